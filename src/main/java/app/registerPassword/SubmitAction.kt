/*
 * Runs one submission of the registration form: it sends the current password to the view model's
 * use case, then either calls onSuccess or routes the failure through the view model's common
 * error handling. Errors left to this class feed back into view model state. A missing code or
 * NEW_PASSWORD_MUST_BE_DIFFERENT marks the password invalid with a fixed message, BLOCKED emits a
 * ServerErrorEvent, and other codes are dropped.
 */
package app.registerPassword

import app.bundle2.ServerErrorInfo
import app.extension.isTrue
import app.ui.callbacks.SwitchSupplier
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError

class SubmitAction(val viewModel: RegisterPasswordViewModel, val onSuccess: SwitchSupplier) {

    suspend operator fun invoke() {
        // Only password.value is sent; confirmPassword is not read here.
        val result = viewModel.useCase.registerPassword(viewModel.password.value)
        if (result.isSuccess) onSuccess.invoke()
        result.exceptionOrNull()?.let {
            val vm = viewModel
            // Error codes shared by all screens are handled by the base view model; the rest falls through to this block.
            vm.handleCommonError(result.exceptionOrNull()) {
                if (it is ServerError) {
                    // Keyword-censorship codes stop here without touching state or events.
                    if (it.errorCode?.isKeywordCensorshipDetected.isTrue()) return@handleCommonError
                    when (it.errorCode) {
                        null, ErrorCode.NEW_PASSWORD_MUST_BE_DIFFERENT -> {
                            with(vm) {
                                launchWithInput(passwordValid, false)
                                launchWithInput(passwordMessage, 2131953599)
                            }
                        }
                        ErrorCode.BLOCKED -> {
                            vm.events.emit(
                                RegisterPasswordViewModel.UiEvent.ServerErrorEvent(
                                    ServerErrorInfo.Detail(
                                        it
                                    )
                                )
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
