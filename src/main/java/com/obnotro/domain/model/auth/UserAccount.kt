/*
 * Has the same fields as Balance, but is not Serializable and belongs to the auth profile.
 */
package com.obnotro.domain.model.auth

data class UserAccount(
    val coins: Int,
    val gifts: List<String>?
)
