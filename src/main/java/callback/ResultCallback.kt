package callback

import app.signin.SignInResult

/** Told how the sign-in screen ended: whether to show its dialog, and the sign-in result if any. */
fun interface ResultCallback {
    fun onResult(showDialog: Boolean, result: SignInResult?)
}
