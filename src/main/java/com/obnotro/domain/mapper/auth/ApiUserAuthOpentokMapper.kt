/*
 * Accepts a nullable ApiUserAuthOpentok and always returns a UserAuthOpentok; when the input is
 * null, token, apiKey and sessionId are all null.
 */
package com.obnotro.domain.mapper.auth

import com.obnotro.data.api.model.response.auth.ApiUserAuthOpentok
import com.obnotro.domain.model.auth.UserAuthOpentok

class ApiUserAuthOpentokMapper {

    fun map(value: ApiUserAuthOpentok?): UserAuthOpentok {
        return UserAuthOpentok(
            token = value?.token,
            apiKey = value?.apiKey,
            sessionId = value?.sessionId
        )
    }

}
