/*
 * Adds a view model factory to the OopsFragment scope, injecting the shared Analytics instance.
 */
package com.obnotro.screens.oops

import com.obnotro.data.analytics.Analytics
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

val OopsFragmentModule = module {
    scope<OopsFragment> {
        viewModel {
            OopsFragmentViewModel(get<Analytics>())
        }
    }
}
