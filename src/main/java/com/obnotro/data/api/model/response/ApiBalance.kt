/*
 * Account balance made of a coin count plus an optional list of gift strings, null when absent.
 */
package com.obnotro.data.api.model.response

data class ApiBalance(
    val coins: Int,
    val gifts: List<String>? = null
)
