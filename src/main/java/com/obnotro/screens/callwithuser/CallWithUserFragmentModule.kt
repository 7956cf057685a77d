package com.obnotro.screens.callwithuser

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Registers, in Koin's CallWithUserFragment scope, a view model built from three dependencies
 * resolved by type.
 */
val CallWithUserFragmentModule = module {
    scope<CallWithUserFragment> {
        viewModel {
            CallWithUserFragmentViewModel(
                get(),
                get(),
                get()
            )
        }
    }
}
