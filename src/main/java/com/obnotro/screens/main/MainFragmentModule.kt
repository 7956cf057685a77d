package com.obnotro.screens.main

import org.koin.dsl.module

// No screen is named MainFragment, so there is nothing to declare; AppModule only lists it.
val MainFragmentModule = module { }
