/*
 * Holds a signed-up user's id, an optional username and a required profile.
 */
package com.obnotro.domain.model.auth

data class UserAuth(
    val id: Int,
    val username: String?,
    val profile: UserAuthProfile
)
