/*
 * User profile parsed by Gson where the user_id key maps to userId, an opentok object and the
 * account balance sit nested inside, and the name, country and media links may be null.
 */
package com.obnotro.data.api.model.response

import com.google.gson.annotations.SerializedName
import com.obnotro.data.api.model.response.auth.ApiUserAuthOpentok

data class ApiUser(
    val gender: Int,
    val name: String?,
    val country: String?,
    val age: Int,
    @SerializedName("user_id") val userId: Int,
    val opentok: ApiUserAuthOpentok?,
    val account: ApiBalance,
    val avatar: String?,
    val photo: String?,
    val video: String?,
)
