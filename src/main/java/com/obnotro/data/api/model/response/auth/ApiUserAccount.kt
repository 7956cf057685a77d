/*
 * Holds a user's integer coin count and an optional, nullable list of gift strings.
 */
package com.obnotro.data.api.model.response.auth

data class ApiUserAccount(
    val coins: Int,
    val gifts: List<String>? = null
)
