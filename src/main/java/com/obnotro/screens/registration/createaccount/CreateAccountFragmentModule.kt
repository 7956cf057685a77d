/*
 * Registers, per CreateAccountFragment scope, a view model built from storage and a sign-up use
 * case.
 */
package com.obnotro.screens.registration.createaccount

import com.obnotro.screens.dialog.FirstStartCameraDialogFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val CreateAccountFragmentModule = module {
    scope<CreateAccountFragment> {
        viewModel {
            CreateAccountFragmentViewModel(
                appDataStorage = get(),
                signUpUseCase = get()
            )
        }

        // factory yields a new dialog factory on every request instead of sharing one.
        factory {
            FirstStartCameraDialogFactory()
        }
    }
}
