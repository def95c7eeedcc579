/*
 * Keeps a password-registration form as flows: password and confirmPassword are the writable
 * inputs, and the other state properties are derived from them. Each derived value comes from a
 * small Flow class whose collector maps every emitted string, or from combine over both fields.
 * mutableStateIn then turns it into state in viewModelScope with a starting value. submitEnable
 * sits at the end of the chain, depending on passwordValid and confirmCorrect.
 */
package app.registerPassword

import androidx.lifecycle.viewModelScope
import app.bundle2.InputType
import app.bundle2.ServerErrorInfo
import app.chatbot.flow.EventFlow
import app.extension.isTrue
import app.extension.mutableStateIn
import app.chatbot.flow.createEventFlow as eventFlow
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class RegisterPasswordViewModel(val useCase: RegisterPasswordUseCase) : BaseViewModel(null) {
    /**
     * Carries one-off notifications; SubmitAction emits a ServerErrorEvent here when the server
     * error code is BLOCKED.
     */
    val events: EventFlow<UiEvent> = eventFlow()
    val password = MutableStateFlow("")
    val passwordNotEmpty = PasswordNotEmptyFlow(password)
        .mutableStateIn(viewModelScope, true)
    val passwordValid = PasswordValidFlow(password)
        .mutableStateIn(viewModelScope, true)
    val passwordMessage = PasswordMessageFlow(password)
        .mutableStateIn(viewModelScope, null)
    val confirmPassword = MutableStateFlow("")

    /** Empties the new-password field (its clear icon). */
    fun clearNewPassword() {
        password.value = ""
    }

    /** Empties the confirmation field (its clear icon). */
    fun clearConfirmPassword() {
        confirmPassword.value = ""
    }
    val confirmNotEmpty = ConfirmNotEmptyFlow(confirmPassword)
        .mutableStateIn(viewModelScope, true)
    /**
     * Equal fields match, and two empty fields also count as a match, so ("", "") gives true while
     * ("abc", "") gives false.
     */
    val confirmCorrect = password.combine(confirmPassword) { pas, confirm ->
        if (pas.isEmpty() && confirm.isEmpty()) {
            return@combine true
        }
        pas == confirm
    }.mutableStateIn(viewModelScope, true)
    /**
     * Picks one of three fixed integers: the first whenever the password is empty, whatever the
     * confirmation holds; the second when both are equal and non-empty; the third otherwise, e.g.
     * ("abc", "abd").
     */
    val confirmSupport = password.combine(confirmPassword) { pas, confirm ->
        if (pas.isEmpty()) {
            return@combine 2131953442
        }
        if (pas == confirm) {
            return@combine 2131953439
        }
        2131953440
    }.mutableStateIn(viewModelScope, null)
    /**
     * Submit needs a password that did not validate as Invalid plus a matching confirmation;
     * starts disabled.
     */
    val submitEnable = passwordValid.combine(confirmCorrect) { a, b ->
        a.isTrue() && b.isTrue()
    }.mutableStateIn(viewModelScope, false)

    /**
     * Yields the first integer only for a Vaild result. PasswordValidFlow accepts every result
     * except Invalid, so a result that is neither gives this flow's second integer while
     * passwordValid stays true.
     */
    class PasswordMessageFlow(private val source: MutableStateFlow<String>): Flow<Int> {
        @InternalCoroutinesApi
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(PasswordMessageCollector(collector))
        }
        // The cast to String holds because the only source is a MutableStateFlow<String>.
        private class PasswordMessageCollector<T>(private val state: FlowCollector<Int>): FlowCollector<T> {
            override suspend fun emit(value: T) {
                var messageRes = if (InputType.Password.validate(value as String) == InputType.ValidationResult.Vaild){
                    2131953438
                }else 2131953601
                state.emit(messageRes)
            }
        }
    }
    class PasswordValidFlow(private val source: MutableStateFlow<String>): Flow<Boolean> {
        @InternalCoroutinesApi
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(PasswordValidCollector(collector))
        }

        private class PasswordValidCollector<T>(private val state: FlowCollector<Boolean>): FlowCollector<T> {
            override suspend fun emit(value: T) {
                val isValid = InputType.Password.validate(value as String) != InputType.ValidationResult.Invalid
                state.emit(isValid)
            }
        }
    }
    class PasswordNotEmptyFlow(private val source: MutableStateFlow<String>): Flow<Boolean> {
        @InternalCoroutinesApi
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(PasswordNotEmptyCollector(collector))
        }

        private class PasswordNotEmptyCollector<T>(private val state: FlowCollector<Boolean>): FlowCollector<T> {
            override suspend fun emit(value: T) {
                val pasLength = (value as String).length
                state.emit(pasLength > 0)
            }
        }
    }
    /**
     * Same length check as PasswordNotEmptyFlow, applied to the confirmation field.
     */
    class ConfirmNotEmptyFlow(private val source: MutableStateFlow<String>): Flow<Boolean> {
        @InternalCoroutinesApi
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(ConfirmNotEmptyCollector(collector))
        }

        private class ConfirmNotEmptyCollector<T>(private val state: FlowCollector<Boolean>): FlowCollector<T> {
            override suspend fun emit(value: T) {
                val pasLength = (value as String).length
                state.emit(pasLength > 0)
            }
        }
    }

    sealed class UiEvent{
        class ServerErrorEvent(val event: ServerErrorInfo.Detail): UiEvent()
    }
}
