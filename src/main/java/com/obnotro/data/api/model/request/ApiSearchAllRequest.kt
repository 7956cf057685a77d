/*
 * Request body for a search where Gson writes the fields as country, age_from and age_to,
 * defaulting to "WW" and ages 18 to 100.
 */
package com.obnotro.data.api.model.request

import com.google.gson.annotations.SerializedName

data class ApiSearchAllRequest(
    @SerializedName("country") val region: String = "WW",
    @SerializedName("age_from") val from: Int = 18,
    @SerializedName("age_to") val to: Int = 100
)
