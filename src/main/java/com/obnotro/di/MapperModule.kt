/*
 * Every mapper is a factory, so each request builds a fresh one together with fresh nested
 * mappers. get() resolves each constructor argument by its type when the mapper is built.
 * Declaration order here therefore does not matter, but a type with no definition anywhere fails
 * only at that moment.
 */
package com.obnotro.di

import com.obnotro.domain.mapper.ApiBalanceMapper
import com.obnotro.domain.mapper.ApiSearchAllResponseMapper
import com.obnotro.domain.mapper.ApiUserMapper
import com.obnotro.domain.mapper.ApiUserResponseMapper
import com.obnotro.domain.mapper.auth.ApiUserAccountMapper
import com.obnotro.domain.mapper.auth.ApiUserAuthMapper
import com.obnotro.domain.mapper.auth.ApiUserAuthOpentokMapper
import com.obnotro.domain.mapper.auth.ApiUserAuthProfileMapper
import com.obnotro.domain.mapper.auth.ApiUserWithTokenMapper
import org.koin.dsl.module

/**
 * The mappers behind the two use cases: sign-up (user with token) and search-all (matches).
 */
val MapperModule = module {
    factory { ApiUserAuthOpentokMapper() }
    factory { ApiUserAccountMapper() }
    factory { ApiUserAuthProfileMapper(get(), get()) }
    factory { ApiUserAuthMapper(get()) }
    factory { ApiUserWithTokenMapper(get()) }
    factory { ApiBalanceMapper() }
    factory { ApiUserMapper(get(), get()) }
    factory { ApiUserResponseMapper(get()) }
    factory { ApiSearchAllResponseMapper(get()) }
}
