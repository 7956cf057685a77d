/*
 * Only FilterFragment's scope can supply this view model, and it lives only while that scope is
 * open.
 */
package com.obnotro.screens.filter

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val FilterFragmentModule = module {
    // AppDataStorage and UserSearchAllUseCase, resolved by type.
    scope<FilterFragment> {
        viewModel { FilterFragmentViewModel(get(), get()) }
    }
}
