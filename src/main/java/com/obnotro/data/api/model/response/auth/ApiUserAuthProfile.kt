/*
 * Groups gender, name, country, age and media strings with nullable opentok credentials and a
 * required, non-null account.
 */
package com.obnotro.data.api.model.response.auth

data class ApiUserAuthProfile(
    val gender: Int,
    val name: String?,
    val country: String?,
    val age: Int,
    val user_id: Int,
    val opentok: ApiUserAuthOpentok?,
    val account: ApiUserAccount,
    val avatar: String?,
    val photo: String?,
    val video: String?
)
