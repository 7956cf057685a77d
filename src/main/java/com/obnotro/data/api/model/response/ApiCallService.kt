/*
 * Holds the token, API key and session ID that a call service response returns.
 */
package com.obnotro.data.api.model.response

data class ApiCallService(
    val token: String,
    val apiKey: String,
    val sessionId: String
)
