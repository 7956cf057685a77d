/*
 * Keeps the privacy-policy and terms-of-use links as compile-time constants, readable without
 * creating an AppConfig.
 */
package com.obnotro.di

import android.content.Context

class AppConfig(private val context: Context) {

    companion object {
        const val LINK_PRIVACY_POLICY = "https://videochat.example/privacy-policy"
        const val LINK_TERMS_OF_USE = "https://videochat.example/terms-of-use"
    }
}
