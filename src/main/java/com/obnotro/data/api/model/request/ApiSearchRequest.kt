/*
 * Search filter body where gender and country keep their names, while the age bounds are written
 * as age_from and age_to.
 */
package com.obnotro.data.api.model.request

import com.google.gson.annotations.SerializedName

data class ApiSearchRequest(
    val gender: Int = 2,
    val country: String = "WW",
    @SerializedName("age_from") val ageFrom: Int = 18,
    @SerializedName("age_to") val ageTo: Int = 100
)
