/*
 * Holds gender, name, country and age, each nullable so that any of them may be absent.
 */
package com.obnotro.domain.model

data class GetAllFakeUsers(
    val gender: Int?,
    val name: String?,
    val country: String?,
    val age: Int?
)
