/*
 * Offers two helpers for fragments: a lazily opened Koin scope for each fragment, which that
 * fragment's onDestroy closes, and a reader for a JWT's subject claim.
 */
package com.obnotro.ext.koin

import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.obnotro.domain.jwt.Jwt
import org.koin.android.ext.android.getKoin
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.core.scope.Scope

/**
 * The Koin scope named after this fragment's class, which holds its `scope<Fragment> { }`
 * definitions. It needs no activity, so it can be read while the fragment is constructed, and it
 * is closed when the fragment is destroyed.
 */
fun Fragment.koinScope(): Lazy<Scope> = lazy {
    // getOrCreateScope reuses a scope that is already open for this scope id instead of failing;
    // the closing observer is added when the lazy value is first read.
    getKoin().getOrCreateScope(getScopeId(), getScopeName(), this).also { scope ->
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                scope.close()
            }
        })
    }
}

/**
 * The "sub" claim of this JWT: its payload (the part between the two dots) is base64url JSON.
 */
fun String.decodeJwtSub(): String {
    // A string with no dot throws IndexOutOfBoundsException; for example, "x.y.z" decodes only
    // "y".
    val payload = Base64.decode(split(".")[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    return Gson().fromJson(String(payload), Jwt::class.java).sub
}
