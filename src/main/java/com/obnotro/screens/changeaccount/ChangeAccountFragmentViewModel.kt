/*
 * Holds the state and one-shot events for a screen that edits the user's account: name validity,
 * gender choice, photo and UI visibility. Each public method either copies the current State with
 * one field changed through produceState, or emits an Event through produceEvent for the view to
 * act on. Creating the view model logs an analytics event. Saving persists the account and
 * navigates back only after checkNameUser has set nameUser to true. A new photo path is written to
 * AppDataStorage before State is updated.
 */
package com.obnotro.screens.changeaccount

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.obnotro.arch.core.StatefulViewModel
import com.obnotro.data.AppDataStorage
import com.obnotro.data.analytics.Analytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChangeAccountFragmentViewModel(
    private val appDataStorage: AppDataStorage,
    private val analytics: Analytics
    ) : StatefulViewModel<ChangeAccountFragmentViewModel.State, ChangeAccountFragmentViewModel.Event>(State()) {

    init {
        load()
    }

    private fun load() = viewModelScope.launch {
        analytics.editProfileOpen()
    }


    /**
     * Does nothing unless checkNameUser(true) ran earlier, so with an invalid name no save happens
     * and no Back event is sent.
     */
    fun saveAccount() = viewModelScope.launch {
        if (state.nameUser) {
            appDataStorage.saveAccountState(true)
            produceEvent(Event.Back)
        }
    }

    /**
     * Stores the inverse of the argument, so passing the current value toggles it: passing true
     * stores false; setGender stores its value unchanged.
     */
    fun genderChoice(genderChoices: Boolean) = viewModelScope.launch {
        produceState(state.copy(genderChoices = !genderChoices))
    }

    fun addPhoto(uri: Uri) = viewModelScope.launch {
        produceState(state.copy(userPhoto = uri))
    }

    fun openGalleryClicked() {
        produceEvent(Event.OpenGallery)
    }

    fun outApp() {
        produceEvent(Event.OutApp)
    }

    fun cleanPhotoTaker() = viewModelScope.launch {
        produceState(state.copy(userPhoto = null))
    }

    fun checkNameUser(nameUser: Boolean) {
        produceState(state.copy(nameUser = nameUser))
    }

    fun setGender(gender: Boolean) = viewModelScope.launch {
        produceState(state.copy(genderChoices = gender))
    }

    fun backClicked() {
        produceEvent(Event.Back)
    }

    fun noInternet() {
        produceEvent(Event.OpenOopsScreen)
    }

    fun loadUserPhotoPath() = viewModelScope.launch {
        produceState(state.copy(loadPhotoPath = appDataStorage.loadPhotoPath()))
    }


    /**
     * The path is saved to storage first, so a later loadUserPhotoPath reads back this same path.
     */
    fun updatePhoto(path: String) = viewModelScope.launch {
        appDataStorage.savePhotoPath(path)
        produceState(state.copy(loadPhotoPath = path))
    }



    fun uiVisibility(uiVisibility: Boolean) = viewModelScope.launch {
        produceState(state.copy(uiVisibility = uiVisibility))
    }



    sealed class Event{

        object Back : Event()

        object OpenHomeScreen : Event()

        object OpenOopsScreen : Event()

        object OutApp : Event()

        object OpenGallery : Event()

    }

    /**
     * Defaults are name not yet valid, no photo, genderChoices true and UI hidden.
     */
    data class State(
        val nameUser: Boolean = false,
        val userPhoto: Uri? = null,
        var genderChoices: Boolean = true,
        val loadPhotoPath : String? = null,
        val uiVisibility : Boolean = false
    )
}
