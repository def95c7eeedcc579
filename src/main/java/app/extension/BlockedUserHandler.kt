/*
 * When invoked, starts a Firebase logout only if the server error is BLOCKED. It passes the
 * activity's lifecycle scope and LogoutCallback.invoke as the callback.
 */
package app.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.bundle2.ServerErrorInfo
import com.fenterio.core.model.network.ErrorCode
import com.google.firebase.auth.auth
import com.google.firebase.Firebase
import functions.NullaryFunction

class BlockedUserHandler(
    private val state: ServerErrorInfo,
    private val fragment: Fragment,
    private val restart: Boolean
) : NullaryFunction<Unit> {
    override fun invoke() {
        // The state must be a ServerErrorInfo.Detail. Any other subtype makes this cast throw
        // ClassCastException.
        if ((state as ServerErrorInfo.Detail).errorCode == ErrorCode.BLOCKED) {
            Firebase.auth.logout(
                fragment.requireActivity().lifecycleScope,
                LogoutCallback(fragment, restart)::invoke
            )
        }
    }
}
