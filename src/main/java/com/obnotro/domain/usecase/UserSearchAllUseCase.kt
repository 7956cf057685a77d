/*
 * Sends the search-all request with the saved session token, formatted for a token abc as "Bearer
 * abc", and maps the reply to SearchResponse. With no saved token, null is passed rather than
 * "Bearer null", and errors are not caught.
 */
package com.obnotro.domain.usecase

import com.obnotro.data.SessionStorage
import com.obnotro.data.api.Api
import com.obnotro.data.api.model.request.ApiSearchAllRequest
import com.obnotro.domain.mapper.ApiSearchAllResponseMapper
import com.obnotro.domain.model.SearchResponse

class UserSearchAllUseCase(
    private val api: Api,
    private val apiSearchAllResponseMapper: ApiSearchAllResponseMapper,
    private val sessionStorage: SessionStorage
) {
    suspend fun execute(request: ApiSearchAllRequest): SearchResponse =
        apiSearchAllResponseMapper.map(api.searchAll(sessionStorage.getAuthToken()?.let { "Bearer $it" }, request))
}
