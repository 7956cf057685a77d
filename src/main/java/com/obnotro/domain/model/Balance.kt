/*
 * Holds a user's coins and optional gifts; it is Serializable because the Serializable User holds
 * one.
 */
package com.obnotro.domain.model

import java.io.Serializable

data class Balance(
    val coins: Int,
    val gifts: List<String>?
) : Serializable
