/*
 * Sends the sign-up request through Api and maps the reply to UserWithToken; errors from either
 * step reach the caller, because nothing here catches them.
 */
package com.obnotro.domain.usecase

import com.obnotro.data.api.Api
import com.obnotro.data.api.model.request.ApiSignUpRequest
import com.obnotro.domain.mapper.auth.ApiUserWithTokenMapper
import com.obnotro.domain.model.auth.UserWithToken

class SignUpUseCase(
    private val api: Api,
    private val apiUserWithTokenMapper: ApiUserWithTokenMapper
) {
    suspend fun execute(request: ApiSignUpRequest): UserWithToken =
        apiUserWithTokenMapper.map(api.signUp(request))
}
