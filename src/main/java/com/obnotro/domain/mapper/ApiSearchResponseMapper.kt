/*
 * Performs the same conversion as ApiSearchAllResponseMapper: each match goes through
 * ApiUserResponseMapper in order, and an empty list stays empty.
 */
package com.obnotro.domain.mapper

import com.obnotro.data.api.model.response.ApiSearchResponse
import com.obnotro.domain.model.SearchResponse

class ApiSearchResponseMapper(private val apiUserResponseMapper: ApiUserResponseMapper) {

    fun map(value: ApiSearchResponse): SearchResponse {
        return SearchResponse(
                matches = value.matches.map { apiUserResponseMapper.map(it) }
        )
    }

}
