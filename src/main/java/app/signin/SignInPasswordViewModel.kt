/*
 * Holds a sign-in form's username and password and turns them into a submit action. Each field is
 * a MutableStateFlow, and derived flows map it through InputType validation into a validity flag
 * and an error string resource, which submitEnabled combines. submit runs
 * authUseCase.updatePersona under withProgressDefaults and sends the returned token, or a
 * forgot-password request, as a UiEvent through store2. Password visibility is a separate local
 * flag.
 */
package app.signin

import com.fenterio.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bundle2.InputType
import app.chatbot.flow.EventFlow
import app.extension.isTrue
import app.extension.mutableStateIn
import app.ui.callbacks.UiActionHandler
import app.usecase.UserUseCase
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SignInPasswordViewModel(

    savedStateHandle: SavedStateHandle,

    private val authUseCase: UserUseCase,
)

    :BaseViewModel(null) {


    val store2 = EventFlow<UiEvent>()

    val username = MutableStateFlow<String?>(null)

    /**
     * This is true for any result other than Invalid, and it is also true before the first value
     * is mapped.
     */
    val usernameValid = username.map {
        InputType.Username.validate(it) !=
            InputType.ValidationResult.Invalid
    }
        .mutableStateIn(viewModelScope, true)

    val usernameError = username.map {
        // Only Vaild clears the message, so every other result, Invalid included, maps to the
        // error string.
        when (InputType.Username.validate(it)) {
            InputType.ValidationResult.Vaild -> null
            else -> R.string.input_username_error
        }
    }
        .mutableStateIn(viewModelScope, null)

    val password = MutableStateFlow<String?>(null)

    /**
     * This is null while there is no subscriber or while the password is null, and it becomes
     * false once clearPassword sets an empty string.
     */
    val passwordNotEmpty = password.map { it?.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(100), null)

    val passwordValid = password.map {
        InputType.Password.validate(it) !=
            InputType.ValidationResult.Invalid
    }
        .mutableStateIn(viewModelScope, true)

    val passwordError = password.map {
        when (InputType.Password.validate(it)) {
            InputType.ValidationResult.Vaild -> null
            else -> R.string.input_password_error
        }
    }
        .mutableStateIn(viewModelScope, null)

    /**
     * For example, a valid username with a password of "" gives false, because the non-empty check
     * fails even if validation passes.
     */
    val submitEnabled = combine(
        username, usernameValid, password, passwordValid
    ) { username, isUsernameValid, password, isPasswordValid ->
        !username.isNullOrEmpty().isTrue() && !password.isNullOrEmpty().isTrue() &&
            isUsernameValid.isTrue() && isPasswordValid.isTrue()
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(100), null)

    fun submit() {
        viewModelScope.launch {
            // If either field is still null, the coroutine ends without a request, but an empty
            // string gets past this point.
            val username = username.value ?: return@launch
            val password = password.value ?: return@launch

            withProgressDefaults { authUseCase.updatePersona(username, password) }
                .collectWithOptionalLambdas(
                    onNext = { store2.emit(UiEvent.ContextReceived(it.token)) },
                    onServerError = { UiActionHandler(this@SignInPasswordViewModel, 15)(it) })
        }
    }

    // The clear icon empties the password; the title link opens the forgot-password screen; the
    // end icon shows or hides the typed password.
    fun clearPassword() {
        password.value = ""
    }

    fun onForgotPasswordClicked() {
        launchWithInput(store2, UiEvent.ForgotPassword)
    }

    val passwordVisible = MutableStateFlow(false)

    fun togglePasswordVisibility() {
        passwordVisible.value = !passwordVisible.value
    }

    sealed class UiEvent {
        class ContextReceived(val token: String) :
            UiEvent()
        data object ForgotPassword : UiEvent()
    }

}
