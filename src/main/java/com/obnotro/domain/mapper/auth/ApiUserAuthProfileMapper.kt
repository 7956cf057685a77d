/*
 * Converts the auth profile model into UserAuthProfile, renaming user_id to userId and delegating
 * opentok and account to the injected mappers.
 */
package com.obnotro.domain.mapper.auth

import com.obnotro.data.api.model.response.auth.ApiUserAuthProfile
import com.obnotro.domain.model.auth.UserAuthProfile

class ApiUserAuthProfileMapper(
    private val apiUserAuthOpentokMapper: ApiUserAuthOpentokMapper,
    private val apiUserAccountMapper: ApiUserAccountMapper
) {

    fun map(value: ApiUserAuthProfile): UserAuthProfile {
        return UserAuthProfile(
            gender = value.gender,
            name = value.name,
            country = value.country,
            age = value.age,
            userId = value.user_id,
            opentok = apiUserAuthOpentokMapper.map(value.opentok),
            account = apiUserAccountMapper.map(value.account),
            avatar = value.avatar,
            photo = value.photo,
            video = value.video
        )
    }
}
