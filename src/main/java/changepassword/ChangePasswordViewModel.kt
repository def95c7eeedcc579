/*
 * Derives form state for a password change from three text fields, newPassword, confirmPassword
 * and supportInput, each held in a MutableStateFlow. Each field feeds small hand-written Flow
 * classes whose collectors map every emitted string to a Boolean flag or an integer resource id.
 * These are passed through mutableStateIn in viewModelScope with a seed value. Two combine calls
 * pair confirmPassword with supportInput to check that they match, and submitEnable joins the
 * validity flags.
 */
package changepassword

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import app.extension.isTrue
import app.extension.mutableStateIn
import app.bundle2.InputType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class ChangePasswordViewModel(val useCase: ChangePasswordUseCase) : BaseViewModel(null) {
    /**
     * Writing value here re-runs the empty check, the validity check and the message mapping
     * below, since all three collect this flow.
     */
    val newPassword = MutableStateFlow("")

    /**
     * A cold Flow: each collect subscribes to source again and wraps the downstream collector, so
     * every string that source emits becomes exactly one Boolean.
     */
    class PasswordNotEmptyFlow(private val source: MutableStateFlow<String>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(PasswordNotEmptyCollector(collector))
        }

        class PasswordNotEmptyCollector<T>(private val collector: FlowCollector<Boolean>) :
            FlowCollector<T> {
            override suspend fun emit(value: T) {
                // T is only ever String here because source is a MutableStateFlow<String>; an
                // empty string maps to false.
                collector.emit((value as String).isNotEmpty())
            }
        }
    }

    /**
     * Seeded false, which agrees with the empty string the field starts with.
     */
    val newPasswordNotEmpty = PasswordNotEmptyFlow(newPassword).mutableStateIn(viewModelScope, false)

    class PasswordValidFlow(private val source: MutableStateFlow<String>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(PasswordValidCollector(collector))
        }

        class PasswordValidCollector<T>(private val collector: FlowCollector<Boolean>) :
            FlowCollector<T> {
            override suspend fun emit(value: T) {
                // Any result other than Invalid passes, so a value that is neither Invalid nor the
                // valid case still counts as valid.
                collector.emit(InputType.Password.validate(value as String) != InputType.ValidationResult.Invalid)
            }
        }
    }

    val newPasswordValid = PasswordValidFlow(newPassword).mutableStateIn(viewModelScope, false)

    class PasswordMismatchMessageFlow(private val source: MutableStateFlow<String>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(PasswordMismatchMessageCollector(collector))
        }

        class PasswordMismatchMessageCollector<T>(private val collector: FlowCollector<Int>) :
            FlowCollector<T> {
            override suspend fun emit(value: T) {
                // Same string resource for every input
                collector.emit(2131953602)
            }
        }
    }

    /**
     * Seeded null before the first emission, so the message type is nullable until then.
     */
    val newPasswordMessage = PasswordMismatchMessageFlow(newPassword).mutableStateIn(viewModelScope, null)

    val confirmPassword = MutableStateFlow("")

    class ConfirmNotEmptyFlow(private val source: MutableStateFlow<String>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(ConfirmNotEmptyCollector(collector))
        }

        class ConfirmNotEmptyCollector<T>(private val collector: FlowCollector<Boolean>) :
            FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The nullable cast lets null count as empty, though a StateFlow<String> never
                // emits null.
                collector.emit(!(value as String?).isNullOrEmpty())
            }
        }
    }

    /**
     * Seeded true, while the other not-empty flags are seeded false.
     */
    val confirmPasswordNotEmpty = ConfirmNotEmptyFlow(confirmPassword).mutableStateIn(viewModelScope, true)

    class ConfirmValidFlow(private val source: StateFlow<String>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(ConfirmValidCollector(collector))
        }

        class ConfirmValidCollector<T>(private val collector: FlowCollector<Boolean>) :
            FlowCollector<T> {
            override suspend fun emit(value: T) {
                collector.emit(InputType.Password.validate(value as String) != InputType.ValidationResult.Invalid)
            }
        }
    }

    /**
     * asStateFlow passes a read-only view, matching the StateFlow parameter that ConfirmValidFlow
     * takes.
     */
    val confirmPasswordValid = ConfirmValidFlow(confirmPassword.asStateFlow()).mutableStateIn(viewModelScope, false)

    class ConfirmMessageFlow(private val source: MutableStateFlow<String>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(ConfirmMessageCollector(collector))
        }

        class ConfirmMessageCollector<T>(private val collector: FlowCollector<Int>) :
            FlowCollector<T> {
            override suspend fun emit(value: T) {
                // Only an exact match with Vaild picks the first id; Invalid and every other
                // result get the second.
                collector.emit(if (InputType.Password.validate(value as String) == InputType.ValidationResult.Vaild) {
                    2131953438
                } else {
                    2131953601
                })
            }
        }
    }

    val confirmPasswordMessage = ConfirmMessageFlow(confirmPassword).mutableStateIn(viewModelScope, null)

    val supportInput = MutableStateFlow("")

    /**
     * Empties one field: the current password is held in newPassword, the new one in
     * confirmPassword and its confirmation in supportInput (the server's error codes name them so).
     */
    fun resetInputField(field: PasswordInputField) {
        when (field) {
            PasswordInputField.CurrentPassword -> newPassword.value = ""
            PasswordInputField.NewPassword -> confirmPassword.value = ""
            PasswordInputField.ConfirmPassword -> supportInput.value = ""
        }
    }

    class SupportNotEmptyFlow(private val source: MutableStateFlow<String>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(SupportNotEmptyCollector(collector))
        }

        class SupportNotEmptyCollector<T>(private val collector: FlowCollector<Boolean>) :
            FlowCollector<T> {
            override suspend fun emit(value: T) {
                collector.emit((value as String).isNotEmpty())
            }
        }
    }

    /**
     * Same mapping as newPasswordNotEmpty, applied to the confirmation field.
     */
    val supportInputNotEmpty = SupportNotEmptyFlow(supportInput).mutableStateIn(viewModelScope, false)

    // An empty confirmation counts as matching
    val confirmCorrect =
        combine(confirmPassword.asStateFlow(), supportInput) { confirm, input ->
            (if (confirm.isEmpty()) true else confirm == input)
        }.mutableStateIn(viewModelScope, true)

    /**
     * Picks one of three fixed ids: confirm "" gives the first id whatever support holds, "abc"
     * with "abc" gives the second, and "abc" with "abd" gives the third.
     */
    val confirmSupportMessage =
        combine(confirmPassword.asStateFlow(), supportInput) { confirm, support ->
            when {
                confirm.isEmpty() -> {
                    2131953596
                }
                confirm == support -> {
                    2131953597
                }
                else -> 2131953598
            }
        }.mutableStateIn(viewModelScope, null)

    /**
     * All three flags must be true. For example, valid entries of "abc12345" and "abc1234x" still
     * leave submit disabled, because confirmCorrect is false.
     */
    val submitEnable = combine(
        newPasswordValid,
        confirmPasswordValid,
        confirmCorrect) { newPswd, confirmPswd, cf ->
        newPswd.isTrue() && confirmPswd.isTrue() && cf.isTrue()
    }.mutableStateIn(viewModelScope, false)
}
