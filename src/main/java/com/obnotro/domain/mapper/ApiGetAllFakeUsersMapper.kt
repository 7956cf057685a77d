/*
 * Builds a GetAllFakeUsers domain value from the API model by copying gender, name, country and
 * age one to one.
 */
package com.obnotro.domain.mapper

import com.obnotro.data.api.model.response.ApiGetAllFakeUsers
import com.obnotro.domain.model.GetAllFakeUsers

class ApiGetAllFakeUsersMapper {
    fun map(value: ApiGetAllFakeUsers): GetAllFakeUsers {
       return GetAllFakeUsers(
            gender = value.gender,
            name = value.name,
            country = value.country,
            age = value.age
        )
    }

}
