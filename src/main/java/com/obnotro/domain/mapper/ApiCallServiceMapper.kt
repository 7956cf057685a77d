/*
 * Copies token, apiKey and sessionId from an ApiCallService response into a domain CallService,
 * field for field, with no checks.
 */
package com.obnotro.domain.mapper

import com.obnotro.data.api.model.response.ApiCallService
import com.obnotro.domain.model.CallService

class ApiCallServiceMapper {
    fun map(value: ApiCallService): CallService {
        return CallService(
            token = value.token,
            apiKey = value.apiKey,
            sessionId = value.sessionId
        )
    }
}
