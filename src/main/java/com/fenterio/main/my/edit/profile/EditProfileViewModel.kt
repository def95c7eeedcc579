/*
 * Holds the edit-profile screen's state. The form fields are seeded once from userState, there is
 * an event stream for one-shot UI events, and there is loading and verification state. refresh is
 * the only method here that writes state: it stores the result of userUseCase.syncAll in
 * verificationErrorField, and the fragment watches that field to decide whether the verification
 * row is shown.
 */
package com.fenterio.main.my.edit.profile

import androidx.lifecycle.viewModelScope
import app.bundle2.ServerErrorInfo
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.Image
import com.fenterio.core.model.common.UserIdentityVerification
import com.fenterio.core.model.network.ErrorCode
import dagger.hilt.android.lifecycle.HiltViewModel
import app.chatbot.flow.createEventFlow
import app.chatbot.flow.asEventFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.usecase.ProfileUseCase
import app.usecase.RemoteUseCaseBase

@HiltViewModel
class EditProfileViewModel @Inject constructor(
    val useCase: ProfileUseCase,
    val userUseCase: RemoteUseCaseBase
) : BaseViewModel(null) {
    /**
     * Write side of the one-shot events; the fragment only sees profileState below.
     */
    val profileStream = createEventFlow<Event2>()

    val profileState = profileStream.asEventFlow()

    /**
     * Each field copies its userState value when the view model is built; later changes to
     * userState are not picked up.
     */
    val nameField = MutableStateFlow(userState.writerName)
    val descriptionField = MutableStateFlow(userState.description)
    val avatarField = MutableStateFlow(userState.avatarUrl)

    val emailField = MutableStateFlow(userState.email)

    /** The profile the screen's password and verified marks read (the user the app holds). */
    val userField = MutableStateFlow(userState.currentProfile)

    val errorCodeField = MutableStateFlow<ErrorCode?>(null)

    /**
     * Despite its name, this holds the user's verification record; it stays null until refresh
     * succeeds.
     */
    val verificationErrorField = MutableStateFlow<UserIdentityVerification?>(null)
    val verificationErrorFlow: StateFlow<UserIdentityVerification?> = verificationErrorField.asStateFlow()

    val verificationLoadingField = MutableStateFlow(false)
    val verificationLoadingFlow = verificationLoadingField.asStateFlow()

    val passwordLoadingField = MutableStateFlow(false)
    val passwordLoadingFlow = passwordLoadingField.asStateFlow()

    val saveEnabledField = MutableStateFlow(true)
    val saveEnabledFlow = saveEnabledField.asStateFlow()

    /**
     * Each call launches a new coroutine in viewModelScope, so overlapping calls race and the last
     * one to finish sets the value; through getOrNull, a failed sync writes null.
     */
    fun refresh() {
        viewModelScope.launch {
            verificationErrorField.value = userUseCase.syncAll().getOrNull()
        }
    }

    /**
     * Sealed, so the fragment's when over these events must cover all three.
     */
    sealed class Event2 {
        class ShowDialog(val detail: ServerErrorInfo.Detail) : Event2()
        class ShowAvatar(val avatar: Image?) : Event2()
        class ShowMessage(val message: String) : Event2()
    }

}
