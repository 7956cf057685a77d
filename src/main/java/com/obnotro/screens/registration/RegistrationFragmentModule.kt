/*
 * Registers a Koin module that builds RegistrationFragmentViewModel inside each
 * RegistrationFragment scope from container-provided dependencies.
 */
package com.obnotro.screens.registration

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val RegistrationFragmentModule = module {
    scope<RegistrationFragment> {
        viewModel {
            RegistrationFragmentViewModel(
                appDataStorage = get(),
                analytics = get()
            )
        }
    }
}
