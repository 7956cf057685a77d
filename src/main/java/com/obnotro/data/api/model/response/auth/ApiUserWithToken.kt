/*
 * Pairs a non-null token string with an ApiUserAuth user record.
 */
package com.obnotro.data.api.model.response.auth

data class ApiUserWithToken(
    val token: String,
    val user: ApiUserAuth
)
