/*
 * Pairs an account id and an optional username with the nested ApiUser profile.
 */
package com.obnotro.data.api.model.response

data class ApiUserResponse(
    val id: Int,
    val username: String?,
    val profile: ApiUser
)
