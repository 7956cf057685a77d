/*
 * The host's part of the start that Android does before the first activity and Robolectric does
 * not: create the content providers that the manifest declares (Firebase's and androidx.startup's
 * initializers). The FileProvider is left out: getUriForFile reads its paths through the package
 * manager, and Robolectric's provider info lacks the grantUriPermissions that it checks.
 */
package com.obnotro.host

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import org.robolectric.Robolectric

@Suppress("UNCHECKED_CAST")
fun startProviders(context: Context) {
    // Android names the default process after the package; Robolectric leaves it null, and WorkManager runs work only there.
    context.applicationInfo.processName = context.packageName
    val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
    info.providers.orEmpty().filter { it.name != FileProvider::class.java.name }.sortedByDescending { it.initOrder }.forEach {
        Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
    }
}
