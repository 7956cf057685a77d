/*
 * Turns an ApiSearchResponse into a SearchResponse, mapping each match through
 * ApiUserResponseMapper while keeping list order; an empty match list gives an empty result.
 */
package com.obnotro.domain.mapper

import com.obnotro.data.api.model.response.ApiSearchResponse
import com.obnotro.domain.model.SearchResponse

class ApiSearchAllResponseMapper(private val apiUserResponseMapper: ApiUserResponseMapper) {
    fun map(value: ApiSearchResponse): SearchResponse {
        return SearchResponse(
            matches = value.matches.map { apiUserResponseMapper.map(it) }
        )
    }
}
