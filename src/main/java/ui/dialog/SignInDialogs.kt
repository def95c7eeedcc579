package ui.dialog

import androidx.appcompat.app.AlertDialog
import com.fenterio.R

/**
 * The sign-in screen's alert dialogs (SignInFragment hands each to createDialog): each fills the
 * builder with its message and a confirm button.
 */
sealed class DialogActions(private val message: Int) : (AlertDialog.Builder) -> Unit {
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
