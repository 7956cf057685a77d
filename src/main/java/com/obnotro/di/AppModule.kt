/*
 * Collects the Koin modules for shared services and for each screen's fragment into one list, so
 * they can all be handed to Koin in a single call.
 */
package com.obnotro.di

import com.obnotro.screens.callwithuser.CallWithUserFragmentModule
import com.obnotro.screens.callwithuser.userconnection.UserConnectionFragmentModule
import com.obnotro.screens.changeaccount.ChangeAccountFragmentModule
import com.obnotro.screens.filter.FilterFragmentModule
import com.obnotro.screens.listusers.ListUsersFragmentModule
import com.obnotro.screens.main.MainFragmentModule
import com.obnotro.screens.oops.OopsFragmentModule
import com.obnotro.screens.registration.RegistrationFragmentModule
import com.obnotro.screens.registration.createaccount.CreateAccountFragmentModule
import com.obnotro.screens.settings.SettingsFragmentModule
import com.obnotro.screens.splash.SplashFragmentModule
import com.obnotro.screens.termsprivacy.TermsPrivacyFragmentModule
import com.obnotro.screens.video.home.HomeFragmentModule
import com.obnotro.screens.video.home.suggesteduser.SuggestedUserFragmentModule

import org.koin.core.module.Module

/**
 * The eleven modules from this package come first, then fourteen screen modules; leaving a module
 * out of this list means its definitions cannot be resolved when something asks for them.
 */
val AppModule: List<Module> = listOf(
    SharedPreferencesModule,
    MainModule,
    ConfigModule,
    PickerModule,
    StorageModule,
    SecurityModule,
    VibrationModule,
    AnalyticsModule,
    ApiModule,
    UseCaseModule,
    MapperModule,
    MainFragmentModule,
    SplashFragmentModule,
    TermsPrivacyFragmentModule,
    RegistrationFragmentModule,
    HomeFragmentModule,
    CreateAccountFragmentModule,
    SuggestedUserFragmentModule,
    CallWithUserFragmentModule,
    UserConnectionFragmentModule,
    OopsFragmentModule,
    ChangeAccountFragmentModule,
    ListUsersFragmentModule,
    SettingsFragmentModule,
    FilterFragmentModule
)
