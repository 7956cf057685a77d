/*
 * Koin module that binds SplashFragmentViewModel inside SplashFragment's scope, so only that
 * fragment's scope can provide it.
 */
package com.obnotro.screens.splash

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val SplashFragmentModule = module {
    // AppDataStorage, SessionStorage, Analytics and SignUpUseCase, resolved by type.
    scope<SplashFragment> {
        viewModel { SplashFragmentViewModel(get(), get(), get(), get()) }
    }
}
