/*
 * Converts an ApiBalance response into a domain Balance by copying coins and gifts unchanged.
 */
package com.obnotro.domain.mapper

import com.obnotro.data.api.model.response.ApiBalance
import com.obnotro.domain.model.Balance

class ApiBalanceMapper {

    fun map(value: ApiBalance): Balance {
        return Balance(
            coins = value.coins,
            gifts = value.gifts
        )
    }
}
