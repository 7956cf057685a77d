/*
 * Builds the single Api on first request, using Retrofit with a new OkHttpClient and Gson for JSON
 * bodies. Retrofit's baseUrl throws unless the URL ends with a slash.
 */
package com.obnotro.di

import com.obnotro.R
import com.obnotro.data.api.Api
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The base URL is the string resource api_base_url.
 */
val ApiModule = module {
    single<Api> {
        Retrofit.Builder()
            .baseUrl(androidContext().getString(R.string.api_base_url))
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)
    }
}
