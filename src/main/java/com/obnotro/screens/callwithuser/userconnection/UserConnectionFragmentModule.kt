/*
 * Declares a Koin module that provides a new UserConnectionFragmentViewModel, with no
 * dependencies, only inside the scope named after UserConnectionFragment.
 */
package com.obnotro.screens.callwithuser.userconnection

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val UserConnectionFragmentModule = module {
    scope(named<UserConnectionFragment>()) {
        viewModel {
            UserConnectionFragmentViewModel()
        }
    }
}
