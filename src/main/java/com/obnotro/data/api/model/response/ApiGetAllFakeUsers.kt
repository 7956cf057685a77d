/*
 * Profile fields for one entry, all nullable, and as a plain class it has no copy or equality.
 */
package com.obnotro.data.api.model.response

class ApiGetAllFakeUsers(
    val gender: Int?,
    val name: String?,
    val country: String?,
    val age: Int?,
)
