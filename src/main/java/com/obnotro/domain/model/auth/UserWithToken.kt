/*
 * Carries the sign-up result, pairing a required token with the user it belongs to.
 */
package com.obnotro.domain.model.auth

data class UserWithToken(
    val token: String,
    val user: UserAuth
)
