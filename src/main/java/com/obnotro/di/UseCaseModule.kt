/*
 * Builds a new use case on every request, resolving Api, the mappers and SessionStorage by type
 * from the other modules.
 */
package com.obnotro.di

import com.obnotro.domain.usecase.SignUpUseCase
import com.obnotro.domain.usecase.UserSearchAllUseCase
import org.koin.dsl.module

val UseCaseModule = module {
    factory { SignUpUseCase(get(), get()) }
    factory { UserSearchAllUseCase(get(), get(), get()) }
}
