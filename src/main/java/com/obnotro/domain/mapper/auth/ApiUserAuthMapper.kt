/*
 * Builds a UserAuth from id, username and a profile converted by ApiUserAuthProfileMapper; the
 * arguments are positional, so they must follow UserAuth's constructor order.
 */
package com.obnotro.domain.mapper.auth

import com.obnotro.data.api.model.response.auth.ApiUserAuth
import com.obnotro.domain.model.auth.UserAuth

class ApiUserAuthMapper(private val apiUserAuthProfileMapper: ApiUserAuthProfileMapper) {
    fun map(value: ApiUserAuth): UserAuth {
        return UserAuth(value.id, value.username, apiUserAuthProfileMapper.map(value.profile))
    }
}
