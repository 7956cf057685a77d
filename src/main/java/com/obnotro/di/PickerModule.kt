/*
 * Both classes take no constructor arguments, so these definitions need nothing else from the
 * graph.
 */
package com.obnotro.di

import com.obnotro.extentions.ImagePiker
import com.obnotro.extentions.PermissionChecker
import org.koin.dsl.module

/**
 * Root level, where KoinJavaComponent.inject looks them up; each fragment gets its own, since
 * each registers its result launchers with one fragment.
 */
val PickerModule = module {
    factory { ImagePiker() }
    factory { PermissionChecker() }
}
