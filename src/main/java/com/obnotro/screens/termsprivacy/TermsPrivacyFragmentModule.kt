/*
 * Registers the view model in the fragment's scope, resolving Analytics with get().
 */
package com.obnotro.screens.termsprivacy

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val TermsPrivacyFragmentModule = module {
    scope<TermsPrivacyFragment> {
        viewModel {
            TermsPrivacyFragmentViewModel(get())
        }
    }
}
