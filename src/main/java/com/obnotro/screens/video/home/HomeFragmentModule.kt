/*
 * Registers, within a Koin scope tied to HomeFragment, its view model built from four injected
 * dependencies and two dialog factories that are created anew on each request.
 */
package com.obnotro.screens.video.home

import com.obnotro.screens.dialog.GetNotMicroCameraDialogFactory
import com.obnotro.screens.dialog.SearchUserDialogFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val HomeFragmentModule = module {
  scope<HomeFragment> {
    viewModel { HomeFragmentViewModel(get(), get(), get(), get()) }
    factory { GetNotMicroCameraDialogFactory() }
    factory { SearchUserDialogFactory() }
  }
}
