package ui.dialog

import androidx.appcompat.app.AlertDialog
import com.fenterio.R
import com.fenterio.core.model.common.FileConfiguration

/**
 * The sign-in screen's alert dialogs (SignInFragment hands each to createDialog): each fills the
 * builder with its message and a confirm button.
 */
sealed class DialogActions(private val message: Int) : (AlertDialog.Builder) -> Unit {
    companion object {
        /**
         * The by-id dialog lambdas of DialogActions.kt (kind 0 when none is given); kind 2 was the
         * image library's own cleanup lambda (DialogActions.library-branches.kt), kind 4 the delete-report
         * dialog of another version (DialogActions.other-version-branches.kt).
         */
        operator fun invoke(kind: Int = 0): (Any?) -> Unit = { arg ->
            when (kind) {
                0 -> showPersonaNoticeDialogAction(arg as AlertDialog.Builder)
                1 -> showNoticeDialogAction(arg as AlertDialog.Builder)
                3 -> ignoreCodeAction(arg as FileConfiguration.Code)
                else -> error("DialogActions: no dialog of kind $kind")
            }
        }
    }

    override fun invoke(builder: AlertDialog.Builder) {
        builder.setMessage(message)
        builder.setPositiveButton(R.string.confirm, null)
    }

    /** The name the user picked is taken. */
    data object DefaultDialog : DialogActions(R.string.sign_in_name_exists)

    /** The device has reached its account limit; the screen's event handler is the caller's. */
    class KickDialog<E>(val onEvent: (E) -> Unit) : DialogActions(R.string.sign_in_registration_limit)

    /** The account is already registered. */
    data object GoUserDialog : DialogActions(R.string.sign_in_go_user)

    /** Signed in with the account. */
    data object SignUpDialog : DialogActions(R.string.sign_in_sign_up)

    /** The Google account could not be read. */
    data object DeleteGoogle : DialogActions(R.string.sign_in_google_failed)
}
