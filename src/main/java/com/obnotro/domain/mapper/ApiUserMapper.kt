/*
 * Converts an ApiUser into a domain User by copying the plain fields and handing the nested
 * opentok and account data to the mappers injected through the constructor.
 */
package com.obnotro.domain.mapper

import com.obnotro.data.api.model.response.ApiUser
import com.obnotro.domain.mapper.auth.ApiUserAuthOpentokMapper
import com.obnotro.domain.model.User

class ApiUserMapper(
    private val apiUserAuthOpentokMapper: ApiUserAuthOpentokMapper,
    private val apiBalanceMapper: ApiBalanceMapper
) {

    fun map(value: ApiUser): User {
        return User(
            gender = value.gender,
            name = value.name,
            country = value.country,
            age = value.age,
            userId = value.userId,
            opentok = value.opentok?.let { apiUserAuthOpentokMapper.map(it) },
            account = apiBalanceMapper.map(value.account),
            avatar = value.avatar,
            photo = value.photo,
            video = value.video
        )
    }
}
