/*
 * Ties a numeric user id and nullable username to a required profile.
 */
package com.obnotro.data.api.model.response.auth

data class ApiUserAuth(
    val id: Int,
    val username: String?,
    val profile: ApiUserAuthProfile
)
