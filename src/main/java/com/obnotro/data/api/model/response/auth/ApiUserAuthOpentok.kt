/*
 * Carries nullable token, key and session id values; Gson maps the latter two from api_key and
 * session_id.
 */
package com.obnotro.data.api.model.response.auth

import com.google.gson.annotations.SerializedName

data class ApiUserAuthOpentok(
    val token: String?,
    @SerializedName("api_key") val apiKey: String?,
    @SerializedName("session_id") val sessionId: String?
)
