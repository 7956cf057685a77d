/*
 * Lists what ChangeAccountFragment resolves from its own Koin scope; these instances exist only
 * while that scope is open.
 */
package com.obnotro.screens.changeaccount

import com.obnotro.data.AppDataStorage
import com.obnotro.data.analytics.Analytics
import com.obnotro.screens.dialog.FirstStartCameraDialogFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val ChangeAccountFragmentModule = module {
    // Definitions scoped to the ChangeAccountFragment
    scope<ChangeAccountFragment> {
        // viewModel ties this instance to the fragment's lifecycle.
        viewModel {
            // Neither type is declared in this scope, so both lookups fall through to the root
            // singletons.
            ChangeAccountFragmentViewModel(get<AppDataStorage>(),
                get<Analytics>())
        }
        // factory yields a new FirstStartCameraDialogFactory on every request instead of sharing
        // one.
        factory {
            // Inside this scope, this definition is found before the one in MainModule.
            FirstStartCameraDialogFactory()
        }
    }
}
