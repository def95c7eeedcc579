/*
 * Backs the account-deletion screen: the typed password and five agreement checkboxes are
 * StateFlows, and the other flows here are derived from them. Deletion is enabled only when all
 * five boxes are checked and the trimmed password validates as Vaild. deleteAccount runs a
 * DeleteUserJob on viewModelScope, and outcomes reach the screen through uiState.
 */
package app.deleteaccount

import androidx.lifecycle.viewModelScope
import app.bundle2.InputType
import app.bundle2.ServerErrorInfo
import app.extension.isTrue
import app.extension.mutableStateIn
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.network.ErrorCode
import app.chatbot.flow.createEventFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import com.fenterio.R

class DeleteAccountViewModel (
    val useCase: DeleteAccountUseCase
) : BaseViewModel(){
    /**
     * Outcomes sent on uiState: Error with an optional ErrorCode, Idle, or Content2 carrying a
     * ServerErrorInfo.Detail.
     */
    sealed class DeleteAccountState {
        data class Error(val error: ErrorCode?) : DeleteAccountState()
        data object Idle : DeleteAccountState()
        data class Content2(val result: ServerErrorInfo.Detail) : DeleteAccountState()
    }

    private val _deleteAccountSuccessEvent = createEventFlow<Unit>()
    private val _password = MutableStateFlow("")
    val _isPasswordNotEmpty = _password.map { it.isNotEmpty() }
        .mutableStateIn(viewModelScope, false)
    /**
     * True for every validation result except Invalid, a looser test than _isPasswordValid, which
     * requires Vaild on the trimmed text.
     */
    val _IsPasswordValid = _password.map {
        InputType.Password.validate(it) != InputType.ValidationResult.Invalid
    }.mutableStateIn(viewModelScope,true)

    /**
     * Gives no message only for Vaild; any other result shows the password_check string.
     */
    val _PasswordError = _password.map {
        when (InputType.Password.validate(it)){
            InputType.ValidationResult.Vaild -> null
            else -> R.string.password_check

        }
    }.mutableStateIn(viewModelScope, null)
    val _checkbox1Checked = MutableStateFlow(false)
    val _checkbox2Checked = MutableStateFlow(false)
    val _checkbox3Checked = MutableStateFlow(false)
    val _checkbox4Checked = MutableStateFlow(false)
    val _checkbox5Checked = MutableStateFlow(false)
    /**
     * All five boxes must be checked; unchecking any one of them makes this false again.
     */
    private val isDelete = combine(
        _checkbox1Checked,
        _checkbox2Checked,
        _checkbox3Checked,
        _checkbox4Checked,
        _checkbox5Checked
    ) { c1, c2, c3, c4, c5 ->
        c1.isTrue() && c2.isTrue() && c3.isTrue() && c4.isTrue() && c5.isTrue()
    }.mutableStateIn(viewModelScope, false)
    private val _isPasswordValid = _password.map {
        // Validates the trimmed current value, so leading and trailing spaces are dropped here
        // while the other password checks use the raw text.
        InputType.Password.validate(_password.value.trim()) == InputType.ValidationResult.Vaild
    }.mutableStateIn(viewModelScope,false)

    val isDeleteEnable = combine(
        isDelete,
        _isPasswordValid,
    ) { isAllCheckboxChecked, isPasswordValid ->
        isAllCheckboxChecked.isTrue() && isPasswordValid.isTrue()
    }.mutableStateIn(viewModelScope, false)


    /** The typed password, as the delete job and the screen's clear action read it. */
    val passwordInput get() = _password

    /** The delete request's outcome, for the screen. */
    val uiState = MutableSharedFlow<DeleteAccountState>()
    /**
     * Returns the same MutableSharedFlow; it has no replay, so outcomes emitted while nothing
     * collects are lost.
     */
    val state get() = uiState

    // The screen's five agreement checkboxes, in its order.
    fun toggleAgreeStory() { _checkbox1Checked.value = !_checkbox1Checked.value }
    fun toggleAgreePost() { _checkbox2Checked.value = !_checkbox2Checked.value }
    fun toggleAgreeRevenue() { _checkbox3Checked.value = !_checkbox3Checked.value }
    fun toggleAgreeDelete() { _checkbox4Checked.value = !_checkbox4Checked.value }
    fun toggleAgreeShampoo() { _checkbox5Checked.value = !_checkbox5Checked.value }

    /**
     * Emptying the password re-runs every password-derived flow, isDeleteEnable included.
     */
    fun clearPassword() { _password.value = "" }

    /**
     * Each call launches a new job in viewModelScope, which is cancelled when the view model is
     * cleared; repeated calls can overlap.
     */
    fun deleteAccount() = viewModelScope.launch { DeleteUserJob(this@DeleteAccountViewModel).run() }
}
