/*
 * Holds one user's profile fields, all nullable and mutable, each defaulting to null when omitted.
 */
package com.obnotro.data.database

data class UserProfile(
    var idUser: String? = null,
    var emailUser: String? = null,
    var nameUser: String? = null,
    var birthUser: String? = null,
    var photoUrlUser: String? = null,
    var genderUser: String? = null,
    var genderFilter: String? = null
)
