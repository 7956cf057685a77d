package com.obnotro.domain.model.auth

import java.io.Serializable

/**
 * Serializable because User, which travels as a navigation argument, holds one.
 */
data class UserAuthOpentok(
    val token: String?,
    val apiKey: String?,
    val sessionId: String?
) : Serializable
