/*
 * Sign-up body where every field must be given except country, which defaults to "WW".
 */
package com.obnotro.data.api.model.request

data class ApiSignUpRequest(
    val username: String,
    val password: String,
    val name: String,
    val gender: Int,
    val age: Int,
    val country: String = "WW"
)
