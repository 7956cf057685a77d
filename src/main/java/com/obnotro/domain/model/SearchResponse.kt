package com.obnotro.domain.model

import java.io.Serializable

/**
 * Serializable so that it can travel as a navigation argument.
 */
data class SearchResponse(
    val matches: List<UserResponse>
) : Serializable
