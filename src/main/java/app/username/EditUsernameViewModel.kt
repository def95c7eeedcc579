/*
 * Follows an edited username and compares it with the user's current one. From it the view model
 * derives a validity flag, an error message id and a button-enabled flag, each held as state in
 * the view model scope. The button flag is built on the validity flag, not directly on the text.
 */
package app.username

import app.bundle2.InputType
import app.common.ViewModelSetup
import app.extension.mutableStateIn
import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import com.fenterio.R

class EditUsernameViewModel @Inject constructor(
    editUsernameUseCase: EditUsernameUseCase
) : BaseViewModel(null) {
    init {
        // Property initializers run after this block in declaration order, so prepare() runs
        // before any getUserState() call below.
        ViewModelSetup.prepare()
    }

    /**
     * Starts at the current username, so an unchanged name is the baseline.
     */
    private val usernameState = MutableStateFlow(getUserState().username.orEmpty())

    /**
     * True only when the text differs from the current username and passes username validation; it
     * reads true until the first value is mapped.
     */
    private val hasValidUsernameState =
        usernameState
            .asStateFlow()
            .map { newUsernameState ->
                newUsernameState != getUserState().username &&
                        InputType.Username.validate(newUsernameState) == InputType.ValidationResult.Vaild
            }.mutableStateIn(viewModelScope, true)

    /**
     * Any value other than the current username maps to the already-taken error.
     */
    private val usernameErrorState = usernameState
        .map { newUsernameState ->
            when (newUsernameState) {
                getUserState().username -> null
                else -> R.string.error_already_taken
            }
        }.mutableStateIn(viewModelScope, null)

    /**
     * Enabled only when validity holds and the text is not the stored username, so the unchanged
     * starting name maps to false even though the initial value is true.
     */
    private val isButtonEnabledState = hasValidUsernameState
        .map { hasValidUsername ->
            when {
                !hasValidUsername ||
                        usernameState.value == getUserState().username -> false
                else -> true
            }
        }.mutableStateIn(viewModelScope, true)
}
