/*
 * Pairs the response's token with its user, converted through ApiUserAuthMapper, which in turn
 * maps the nested profile, opentok and account.
 */
package com.obnotro.domain.mapper.auth

import com.obnotro.data.api.model.response.auth.ApiUserWithToken
import com.obnotro.domain.model.auth.UserWithToken

class ApiUserWithTokenMapper(private val apiUserAuthMapper: ApiUserAuthMapper) {

    fun map(value: ApiUserWithToken): UserWithToken {
        return UserWithToken(
            token = value.token,
            user = apiUserAuthMapper.map(value.user)
        )
    }
}
