package com.obnotro.domain.model

import java.io.Serializable

/**
 * Serializable so that it can travel as a navigation argument.
 */
data class UserResponse(
    val id: Int,
    val username: String?,
    val profile: User
) : Serializable
