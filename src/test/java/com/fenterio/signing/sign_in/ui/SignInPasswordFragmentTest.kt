/*
 * Checks the error messages of the e-mail/password sign-in screen, reached from the sign-in
 * screen's subtitle. Unlike the tests that use BackendRule, each test here starts BackendServer
 * itself. It wraps its body in try/finally, which signs Firebase out and stops the server, so
 * neither a session nor a running server carries over to the next test. Field errors are read from
 * the form's TextInputLayouts and compared with the screen's own string resources.
 */
package com.fenterio.signing.sign_in.ui

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.EditFormBinding
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class SignInPasswordFragmentTest {

    /**
     * The e-mail/password screen, opened from sign-in: the stand-in refuses a wrong password (INVALID_CREDENTIAL)
     * and an unknown username (USER_NOT_FOUND), and the screen shows the code's message on the field at fault.
     */
    @Test
    fun aWrongPasswordAndAnUnknownUserShowTheCodesMessages() {
        val server = BackendServer.start()
        try {
            val host = StartHost().launch()
            assertTrue(host.settleUntil { fragment("SignInFragment")?.isResumed == true })
            (host.fragment("SignInFragment") as SignInFragment).binding!!.subtitleText.performClick()
            assertTrue(host.settleUntil { fragment("SignInPasswordFragment")?.isResumed == true })
            val screen = host.fragment("SignInPasswordFragment") as SignInPasswordFragment
            val form = screen.binding as EditFormBinding

            // "member" with a password the server does not accept for it, so the answer is
            // INVALID_CREDENTIAL rather than USER_NOT_FOUND.
            form.emailField.setText("member")
            form.inputEdit.setText("member2025")
            // Lets the form's validation run so that submit is on before the label check and the
            // click.
            host.settle()
            assertEquals("Sign in", form.submitButton.text.toString())
            form.submitButton.performClick()
            val wrongPassword = screen.getString(R.string.sign_in_wrong_password)
            // The wrong-password message lands on inputLayout, the password field's layout.
            assertTrue(host.settleUntil { form.inputLayout.error?.toString() == wrongPassword })

            form.emailField.setText("nobody")
            form.inputEdit.setText("member2026")
            // past the submit button's debounce (500 ms of the looper's clock)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            host.settle()
            // Without the idle above, this second click would fall inside the debounce window and
            // be dropped.
            form.submitButton.performClick()
            val unknownUser = screen.getString(R.string.sign_in_user_not_found)
            // The unknown-user message shows on confirmLayout, not on inputLayout where the
            // wrong-password message went.
            assertTrue(host.settleUntil { form.confirmLayout.error?.toString() == unknownUser })
            // Neither refused attempt leaves anyone signed in to Firebase.
            assertTrue(FirebaseAuth.getInstance().currentUser == null)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** A password the form's rule refuses (too short, no digit): the field shows the code's message and submit stays off. */
    @Test
    fun aShortPasswordShowsTheFormsMessage() {
        val server = BackendServer.start()
        try {
            val host = StartHost().launch()
            assertTrue(host.settleUntil { fragment("SignInFragment")?.isResumed == true })
            (host.fragment("SignInFragment") as SignInFragment).binding!!.subtitleText.performClick()
            assertTrue(host.settleUntil { fragment("SignInPasswordFragment")?.isResumed == true })
            val screen = host.fragment("SignInPasswordFragment") as SignInPasswordFragment
            val form = screen.binding as EditFormBinding

            form.emailField.setText("member")
            // Three letters with no digit, which breaks both the length part and the digit part of
            // the form's rule.
            form.inputEdit.setText("abc")
            val message = screen.getString(R.string.input_password_error)
            assertTrue(host.settleUntil { form.inputLayout.error?.toString() == message })
            // This is read right after the error shows, so submit has stayed off while the error
            // is present.
            assertTrue(!form.submitButton.isEnabled)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
