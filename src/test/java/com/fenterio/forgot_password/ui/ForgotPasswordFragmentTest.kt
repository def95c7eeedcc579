package com.fenterio.forgot_password.ui

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chatbot.detail2.awaitMain
import app.databinding.EditProfileBinding
import app.extension.createInputIntent
import app.signing.SigningType
import com.fenterio.StartHost
import com.fenterio.common.component.Base2Fragment
import com.fenterio.signing.SigningActivity
import com.fenterio.signing.SigningContract
import com.fenterio.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The password reset, where the app opens it: SigningActivity (its sign-in intent) replaces the shown
 * screen with ForgotPasswordFragment as SignInPasswordFragment does; the typed username and email go to
 * POST /password/forgot, and the sent notice (ForgotPasswordDialog) closes on its OK.
 */
@RunWith(AndroidJUnit4::class)
class ForgotPasswordFragmentTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theTypedUsernameAndEmailReachTheServer() {
        val host = StartHost()
        val intent = host.app.createInputIntent(SigningActivity::class.java, SigningContract.SigningInput(SigningType.SignIn))
        val activity = Robolectric.buildActivity(SigningActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val signIn = activity.supportFragmentManager.fragments.filterIsInstance<Base2Fragment<*>>().last { it.isVisible }
        signIn.replaceFragment(ForgotPasswordFragment())
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.supportFragmentManager.fragments.filterIsInstance<ForgotPasswordFragment>().single()
        // The layout's binding: its two fields write the username and the email states back.
        val binding = screen.binding as EditProfileBinding
        binding.nameField.setText("mina")
        binding.bioField.setText("mina@example.com")
        shadowOf(Looper.getMainLooper()).idle()
        binding.actionButton.performClick()

        awaitMain { server.store().all("passwordResets").isNotEmpty() }
        val sent = server.store().all("passwordResets").single()
        assertEquals("mina", sent.get("username").asString)
        assertEquals("mina@example.com", sent.get("email").asString)

        // the sent notice (ThunkDispatcher 2): its OK button closes it
        awaitMain { screen.childFragmentManager.fragments.any { it is ForgotPasswordDialog } }
        screen.childFragmentManager.fragments.filterIsInstance<ForgotPasswordDialog>().single().binding.textView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.childFragmentManager.fragments.none { it is ForgotPasswordDialog })
    }

    @Test
    fun aBadEmailShowsTheCodesMessage() {
        val host = StartHost()
        val intent = host.app.createInputIntent(SigningActivity::class.java, SigningContract.SigningInput(SigningType.SignIn))
        val activity = Robolectric.buildActivity(SigningActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val signIn = activity.supportFragmentManager.fragments.filterIsInstance<Base2Fragment<*>>().last { it.isVisible }
        signIn.replaceFragment(ForgotPasswordFragment())
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.supportFragmentManager.fragments.filterIsInstance<ForgotPasswordFragment>().single()
        val binding = screen.binding as EditProfileBinding
        binding.nameField.setText("mina")
        binding.bioField.setText("mina@")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(com.fenterio.R.string.forgot_password_email_validation_message), binding.inputLayout.error?.toString())
        assertFalse(binding.actionButton.isEnabled)
    }
}
