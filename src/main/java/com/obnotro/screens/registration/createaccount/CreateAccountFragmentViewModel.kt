/*
 * Keeps the create-account screen's form state (whether a name was entered, the picked photo, a
 * gender flag) and turns UI calls into state copies or one-shot events through StatefulViewModel's
 * produceState and produceEvent. Several updates run as viewModelScope coroutines and return their
 * Job. Saving writes an account flag to AppDataStorage before asking for the home screen.
 */
package com.obnotro.screens.registration.createaccount

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.obnotro.arch.core.StatefulViewModel
import com.obnotro.data.AppDataStorage
import com.obnotro.domain.usecase.SignUpUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreateAccountFragmentViewModel(
    private val appDataStorage: AppDataStorage,
    private val signUpUseCase: SignUpUseCase,
) :
    StatefulViewModel<CreateAccountFragmentViewModel.State, CreateAccountFragmentViewModel.Event>(
        State()
    ) {

    data class State(
        val nameUser: Boolean = false,
        val userPhoto: Uri? = null,
        val genderChoices: Boolean = true
    )

    sealed class Event {
        object OpenHomeScreen : Event()
        object OpenGallery : Event()
        object OpenOopsScreen : Event()
    }

    fun genderChoice(genderChoices: Boolean): Job = viewModelScope.launch {
        // Stores the inverse of the argument, so passing true leaves genderChoices false.
        produceState(state.copy(genderChoices = !genderChoices))
    }

    fun addPhoto(uri: Uri): Job = viewModelScope.launch {
        produceState(state.copy(userPhoto = uri))
    }

    fun openGalleryClicked() {
        produceEvent(Event.OpenGallery)
    }

    fun cleanPhotoTaker(): Job = viewModelScope.launch {
        produceState(state.copy(userPhoto = null))
    }

    fun saveAccount(): Job = viewModelScope.launch {
        // Does nothing until a name has been confirmed; the account flag is written before the
        // home event is produced.
        if (state.nameUser) {
            appDataStorage.saveAccountState(true)
            produceEvent(Event.OpenHomeScreen)
        }
    }

    fun checkNameUser(nameUser: Boolean) {
        // Runs synchronously, unlike the launched updates.
        produceState(state.copy(nameUser = nameUser))
    }

    fun noInternet() {
        produceEvent(Event.OpenOopsScreen)
    }

    fun savePhotoPath(photoPath: String?): Job = viewModelScope.launch {
        // A null path goes to storage unchanged.
        appDataStorage.savePhotoPath(photoPath)
    }
}
