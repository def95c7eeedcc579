package app.forgotpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.extension.isTrue
import app.extension.mutableStateIn
import app.ui.callbacks.ThunkDispatcher
import app.usecase.RemoteUseCaseBase
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    savedStateHandle: SavedStateHandle,
    internal val useCase: RemoteUseCaseBase,
) : BaseViewModel(null) {

    /**
     * Null until the user types; submit treats null the same as empty.
     */
    val usernameState: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Starts at true so the username field is not flagged before the first validation emits.
     */
    val usernameValidState: MutableStateFlow<Boolean> =
        UsernameValidFlow(usernameState).mutableStateIn(viewModelScope, true)
    /**
     * Null means no message is shown; non-null is a string resource id.
     */
    val usernameErrorState: MutableStateFlow<Int?> =
        UsernameErrorFlow(usernameState).mutableStateIn(viewModelScope, null)

    val emailState: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Starts at true, like the username flag, so an untouched field is not flagged.
     */
    val emailValidState: MutableStateFlow<Boolean> =
        EmailValidFlow(emailState.asStateFlow()).mutableStateIn(viewModelScope, true)
    val emailErrorState: MutableStateFlow<Int?> =
        EmailErrorFlow(emailState).mutableStateIn(viewModelScope, null)

    // Submit is enabled only when both fields are filled in and neither is invalid.
    val submitEnabledState: MutableStateFlow<Boolean> =
        combine(
            usernameState, usernameValidState,
            emailState, emailValidState,
        ) { username, usernameValid, email, emailValid ->
            !username.isNullOrEmpty().isTrue() && !email.isNullOrEmpty().isTrue() &&
                usernameValid.isTrue() && emailValid.isTrue()
        }.mutableStateIn(viewModelScope, false)

    /** Sends the reset request for the typed username and email; [onDone] runs once it went through. */
    fun submit(onDone: ThunkDispatcher) {
        viewModelScope.launch { ForgotPasswordSubmit(this@ForgotPasswordViewModel, onDone).submit() }
    }

    // The end icons of the two fields clear the username (1) and the email (2).
    fun clearText1() {
        usernameState.value = null
    }

    fun clearText2() {
        emailState.value = null
    }
}
