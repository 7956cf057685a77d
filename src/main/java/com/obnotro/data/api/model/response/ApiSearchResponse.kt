/*
 * Search result that wraps the list of matched users, each held as an ApiUserResponse.
 */
package com.obnotro.data.api.model.response

data class ApiSearchResponse(
    val matches: List<ApiUserResponse>
)
