/*
 * Registers ListUsersFragmentViewModel inside a scope bound to ListUsersFragment, resolving its
 * constructor argument with get().
 */
package com.obnotro.screens.listusers

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ListUsersFragmentModule = module {
    scope<ListUsersFragment> {
        viewModel { ListUsersFragmentViewModel(get()) }
    }
}
