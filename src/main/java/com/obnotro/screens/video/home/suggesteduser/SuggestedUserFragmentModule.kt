/*
 * Koin module that declares, within SuggestedUserFragment's scope, that fragment's view model with
 * three dependencies and a SearchUserDialogFactory; neither can be resolved outside that scope.
 */
package com.obnotro.screens.video.home.suggesteduser

import com.obnotro.screens.dialog.SearchUserDialogFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val SuggestedUserFragmentModule = module {
    // These bindings are scoped to SuggestedUserFragment, and each get() resolves a constructor
    // dependency by type.
    scope<SuggestedUserFragment> {
        viewModel {
            SuggestedUserFragmentViewModel(
                get(),
                get(),
                get()
            )
        }

        // Creates a new instance on every request.
        factory { SearchUserDialogFactory() }

    }
}
