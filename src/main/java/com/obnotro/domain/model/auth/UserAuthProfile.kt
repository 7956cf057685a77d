/*
 * Describes the auth profile with the same fields as User, except that opentok is required and
 * account is a UserAccount.
 */
package com.obnotro.domain.model.auth

data class UserAuthProfile(
    val gender: Int,
    val name: String?,
    val country: String?,
    val age: Int,
    val userId: Int,
    val opentok: UserAuthOpentok,
    val account: UserAccount,
    val avatar: String?,
    val photo: String?,
    val video: String?
)
