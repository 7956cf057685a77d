/*
 * Koin module that binds SettingsFragmentViewModel inside SettingsFragment's scope, so only that
 * fragment's scope can resolve it.
 */
package com.obnotro.screens.settings

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val SettingsFragmentModule = module {
    // AppDataStorage and UserSearchAllUseCase, resolved by type.
    scope<SettingsFragment> {
        viewModel { SettingsFragmentViewModel(get(), get()) }
    }
}
