/*
 * Runs one UI action, chosen by kind, on the held target each time it is invoked, and always
 * returns Unit. Kinds close a dialog, navigate back, turn a sign-in server error into field state,
 * or call a stored function. Any other kind closes a CharacterDialog, so target must have the type
 * its kind expects, or the cast throws.
 */
package app.ui.callbacks

import com.fenterio.chatbot.user_persona.detail.AlviLorDetailFragment
import com.fenterio.domain.ServerError
import com.fenterio.read.ui.CharacterDialog
import com.fenterio.setting.jalvoMex.ui.JalvoMexDialog
import profile.ProfileErrorHandler
import app.signin.SignInPasswordViewModel
import app.extension.navigateBack

class UiActionHandler(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {

            6 -> {
                (target as JalvoMexDialog).dismiss()
                return Unit
            }

            13 -> {
                (target as AlviLorDetailFragment).navigateBack()
                return Unit
            }

            15 -> {
                val error = arg as ServerError
                val status = error.statusCode
                // Only statuses 400, 401 and 404 reach the field mapping; any other status leaves
                // the view model unchanged.
                if (status == 400 || status == 401 || status == 404) {
                    val code = error.errorCode
                    // Branch index of the error code, -1 when the server sent none
                    val branch = if (code == null) {
                        -1
                    } else {
                        // The error code's ordinal indexes the table in
                        // ProfileErrorHandler.Mappings. Branch 1 flags the username, while
                        // branches 2 and 3 flag the password with different message resources;
                        // other branches change nothing.
                        ProfileErrorHandler.Mappings.`$SwitchMap$com$fenterio$core$model$network$ErrorCode`[code.ordinal]
                    }
                    val viewModel = target as SignInPasswordViewModel
                    when (branch) {
                        1 -> {
                            viewModel.updateState(viewModel.usernameValid, false)
                            viewModel.updateState(viewModel.usernameError, 2131953005)
                        }

                        2 -> {
                            viewModel.updateState(viewModel.passwordValid, false)
                            viewModel.updateState(viewModel.passwordError, 2131953003)
                        }

                        3 -> {
                            viewModel.updateState(viewModel.passwordValid, false)
                            viewModel.updateState(viewModel.passwordError, 2131953004)
                        }

                        else -> Unit
                    }
                }
                return Unit
            }

            24 -> {
                (target as Function0<*>?)?.invoke()
                return Unit
            }

            else -> {
                val dialogFragment = target as CharacterDialog
                // Any kind not matched above lands here: the dialog is dismissed, then the
                // fragment is dismissed with state loss allowed.
                dialogFragment.dialog?.dismiss()
                dialogFragment.dismissAllowingStateLoss()
                return Unit
            }
        }
    }
}
