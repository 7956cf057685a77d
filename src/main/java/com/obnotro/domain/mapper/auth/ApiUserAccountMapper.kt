/*
 * Copies coins and gifts from the auth-side ApiUserAccount into a domain UserAccount without
 * changing them.
 */
package com.obnotro.domain.mapper.auth

import com.obnotro.data.api.model.response.auth.ApiUserAccount
import com.obnotro.domain.model.auth.UserAccount

class ApiUserAccountMapper {
    fun map(value: ApiUserAccount): UserAccount {
        return UserAccount(
            coins = value.coins,
            gifts = value.gifts
        )
    }
}
