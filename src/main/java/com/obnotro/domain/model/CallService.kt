/*
 * Keeps a token, an API key and a session id together as one value, all three required.
 */
package com.obnotro.domain.model

data class CallService(
    val token: String,
    val apiKey: String,
    val sessionId: String
)
