/*
 * Each factory definition builds a new dialog factory on every lookup, so screens never share one,
 * and none of them needs arguments from the graph.
 */
package com.obnotro.di

import com.obnotro.screens.dialog.FirstStartCameraDialogFactory
import com.obnotro.screens.dialog.GetNotMicroCameraDialogFactory
import com.obnotro.screens.dialog.GetNotificationPermissionDialogFactory
import com.obnotro.screens.dialog.SearchUserDialogFactory
import org.koin.dsl.module

/**
 * The dialog factories at root level, where KoinJavaComponent.inject looks them up.
 */
val MainModule = module {
    factory { FirstStartCameraDialogFactory() }
    factory { GetNotMicroCameraDialogFactory() }
    factory { GetNotificationPermissionDialogFactory() }
    factory { SearchUserDialogFactory() }
}
