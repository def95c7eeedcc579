package com.fenterio.forgot_password.ui

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chatbot.detail2.awaitMain
import app.databinding.EditProfileBinding
import app.databinding.EditFormBinding
import com.fenterio.StartHost
import com.fenterio.signing.sign_in.ui.SignInFragment
import com.fenterio.signing.sign_in.ui.SignInPasswordFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The password reset, where the app opens it: the password sign-in's "forgot password" link replaces the screen
 * with ForgotPasswordFragment; the typed username and email go to POST /password/forgot, and the sent notice
 * (ForgotPasswordDialog) closes on its OK.
 */
@RunWith(AndroidJUnit4::class)
class ForgotPasswordFragmentTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun theTypedUsernameAndEmailReachTheServer() {
        val screen = openFromTheSignIn()
        // The layout's binding: its two fields write the username and the email states back.
        val binding = screen.binding as EditProfileBinding
        binding.nameField.setText("mina")
        binding.bioField.setText("mina@example.com")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Send reset link", binding.actionButton.text.toString())
        binding.actionButton.performClick()

        awaitMain { server.store().all("passwordResets").isNotEmpty() }
        val sent = server.store().all("passwordResets").single()
        assertEquals("mina", sent.get("username").asString)
        assertEquals("mina@example.com", sent.get("email").asString)

        // the sent notice (ThunkDispatcher 2) says so; its OK button closes it
        awaitMain { screen.childFragmentManager.fragments.any { it is ForgotPasswordDialog } }
        val notice = screen.childFragmentManager.fragments.filterIsInstance<ForgotPasswordDialog>().single()
        assertEquals(listOf("A password reset link was sent to your e-mail.", "OK"), StartHost.visibleTexts(notice.requireView()))
        notice.binding.textView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.childFragmentManager.fragments.none { it is ForgotPasswordDialog })
    }

    /**
     * The start chain's sign-in screen -> its e-mail sign-in (subtitle) -> the password screen's underlined "forgot
     * password" title (SignInPasswordViewModel's ForgotPassword event) replaces it with the reset screen.
     */
    private fun openFromTheSignIn(): ForgotPasswordFragment {
        val host = StartHost().launch()
        check(host.settleUntil { fragment("SignInFragment")?.isResumed == true }) { "sign-in not shown: ${host.fragments()}" }
        (host.fragment("SignInFragment") as SignInFragment).binding!!.subtitleText.performClick()
        check(host.settleUntil { fragment("SignInPasswordFragment")?.isResumed == true }) { "password screen not shown" }
        ((host.fragment("SignInPasswordFragment") as SignInPasswordFragment).binding as EditFormBinding).titleText.performClick()
        check(host.settleUntil { fragment("ForgotPasswordFragment")?.isResumed == true }) { "reset screen not shown: ${host.fragments()}" }
        return host.fragment("ForgotPasswordFragment") as ForgotPasswordFragment
    }

    @Test
    fun aBadEmailShowsTheCodesMessage() {
        val screen = openFromTheSignIn()
        val binding = screen.binding as EditProfileBinding
        binding.nameField.setText("mina")
        binding.bioField.setText("mina@")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(com.fenterio.R.string.forgot_password_email_validation_message), binding.inputLayout.error?.toString())
        assertFalse(binding.actionButton.isEnabled)
    }
}
