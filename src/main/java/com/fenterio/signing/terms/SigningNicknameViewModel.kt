package com.fenterio.signing.terms

import com.fenterio.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.extension.getOrCreateStateFlow
import app.extension.mutableStateIn
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.CreatedUserInfo
import nickname.SigningNicknameArgs
import app.region.isValidWriterName
import app.usecase.RemoteUseCaseBase

@HiltViewModel
class SigningNicknameViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val useCase: RemoteUseCaseBase,
) : BaseViewModel(null) {
    /**
     * Keyed by the simple class name of SigningNicknameArgs, so the saved name persists across process
     * recreation under that key.
     */
    internal val savedNameState = savedStateHandle.getOrCreateStateFlow<SigningNicknameArgs>(SigningNicknameArgs::class.java.simpleName)
    /**
     * BUFFERED lets sendEvent queue events while nothing collects; receiveAsFlow hands each event
     * to one collector only.
     */
    private val eventChannel22 = Channel<Event2>(Channel.BUFFERED)
    val events = eventChannel22.receiveAsFlow()
    val nameInput = MutableStateFlow<String?>(null)
    val nameInputState = nameInput.asStateFlow()

    /**
     * filterNotNull skips the initial null, so the value stays at its initial true until the first
     * input arrives.
     */
    private val doneEnabled = nameInputState.filterNotNull().map {
        isValidWriterName(currentUserId, it)
    }.mutableStateIn(viewModelScope, true)
    /**
     * Every emission, including the initial null, maps to the same helper text.
     */
    val errorMessage = nameInputState.map {
        R.string.signing_input_helper
    }.mutableStateIn(viewModelScope, null)

    /**
     * What the binding hands setHelperOrError under this name: the message shows as helper when true and as error
     * when false (the forgot-password and top-up forms hand it their fields' validity), so the name's validity.
     */
    val showError = doneEnabled

    /** The name input's length limit, as its binding applies it. */
    val maxLength = 25

    val isRegistering = MutableStateFlow<Boolean>(false)
    /**
     * Done is enabled only when the name is valid and no registration is running: valid true with
     * registering true gives false.
     */
    val doneEnable = combine(doneEnabled, isRegistering.asStateFlow()) { nameValid, registering ->
        nameValid && !registering
    }.mutableStateIn(viewModelScope, true)

    fun sendEvent(event: Event2) {
        viewModelScope.launch { eventChannel22.send(event) }
    }

    sealed class Event2 {
        data class SuccessCreate(val createdUserInfo: CreatedUserInfo) : Event2()
        data object GoBackEvent : Event2()
        data object AlreadyExistWriterName : Event2()
        data object RegistrationLimitReached : Event2()
    }
}
