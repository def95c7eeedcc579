package app.signin

import androidx.fragment.app.Fragment
import callback.ResultCallback
import functions.BinaryFunction

/**
 * Hands the sign-in screen's outcome to [callback]; [fragment] is the screen that opened sign-in.
 */
class SignInResultHandler(
    private val callback: BinaryFunction<Boolean, SignInResult?, Any?>,
    private val fragment: Fragment,
) : ResultCallback {
    override fun onResult(showDialog: Boolean, result: SignInResult?) {
        callback.invoke(showDialog, result)
    }
}
