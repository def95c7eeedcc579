package app.signin

import androidx.fragment.app.Fragment
import callback.ResultCallback
import functions.BinaryFunction

/**
 * Hands the sign-in screen's outcome to [callback] while [fragment], the screen that opened
 * sign-in, is still added.
 */
class SignInResultHandler(
    private val callback: BinaryFunction<Boolean, SignInResult?, Any?>,
    private val fragment: Fragment,
) : ResultCallback {
    override fun onResult(showDialog: Boolean, result: SignInResult?) {
        if (fragment.isAdded) callback.invoke(showDialog, result)
    }
}
