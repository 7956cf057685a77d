/*
 * Declares the Retrofit calls the app makes; Retrofit builds the implementation and maps the JSON
 * bodies to the request and response models.
 */
package com.obnotro.data.api

import com.obnotro.data.api.model.request.ApiSearchAllRequest
import com.obnotro.data.api.model.request.ApiSignUpRequest
import com.obnotro.data.api.model.response.ApiSearchResponse
import com.obnotro.data.api.model.response.auth.ApiUserWithToken
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The app's backend. Paths are relative to the base URL, the string resource api_base_url.
 *
 * - POST api/auth/signup, body `{"username","password","name","gender","age","country"}`,
 *   answers `{"token": "<JWT>", "user": {"id", "username", "profile": PROFILE}}`.
 * - POST api/search/all, header `Authorization: Bearer <token from sign-up>`, body
 *   `{"country", "age_from", "age_to"}`,
 *   answers `{"matches": [{"id", "username", "profile": PROFILE}]}`.
 *
 * PROFILE is `{"gender" (1 male, 0 female), "name", "country", "age", "user_id",
 * "opentok": {"token", "api_key", "session_id"} or null, "account": {"coins", "gifts"},
 * "avatar", "photo", "video"}`.
 */
interface Api {

    /**
     * As a suspend call, a non-2xx reply throws HttpException and a network failure throws an
     * IOException.
     */
    @POST("api/auth/signup")
    suspend fun signUp(@Body request: ApiSignUpRequest): ApiUserWithToken

    /**
     * The header value is sent exactly as given, so callers must add the Bearer prefix; a null
     * value leaves the header out.
     */
    @POST("api/search/all")
    suspend fun searchAll(@Header("Authorization") authorization: String?, @Body request: ApiSearchAllRequest): ApiSearchResponse
}
