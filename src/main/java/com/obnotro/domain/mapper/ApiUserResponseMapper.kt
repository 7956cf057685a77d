/*
 * Maps an ApiUserResponse to a UserResponse, copying id and username and converting the nested
 * profile with ApiUserMapper.
 */
package com.obnotro.domain.mapper

import com.obnotro.data.api.model.response.ApiUserResponse
import com.obnotro.domain.model.UserResponse

data class ApiUserResponseMapper(private val apiUserMapper: ApiUserMapper) {
    fun map(value: ApiUserResponse): UserResponse {
        return UserResponse(
            id = value.id,
            username = value.username,
            profile = apiUserMapper.map(value.profile)
        )
    }
}
