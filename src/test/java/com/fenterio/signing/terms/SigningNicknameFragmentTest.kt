package com.fenterio.signing.terms

import android.content.Context
import android.credentials.ICredentialManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.StartHost
import com.fenterio.signing.sign_in.ui.SignInFragment
import com.fenterio.stub.device.GoogleCredentialService
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.util.ReflectionHelpers

@RunWith(AndroidJUnit4::class)
class SigningNicknameFragmentTest {

    /** Signs in from the app's start with a Google account the stand-in does not know; returns the nickname screen it opens. */
    private fun openNickname(host: StartHost, uid: String, email: String): SigningNicknameFragment {
        ShadowServiceManager.addBinderService(
            Context.CREDENTIAL_SERVICE, ICredentialManager::class.java,
            ReflectionHelpers.createDelegatingProxy(ICredentialManager::class.java, GoogleCredentialService(uid, email))
        )
        host.launch()
        assertTrue(host.settleUntil { fragment("SignInFragment")?.isResumed == true })
        (host.fragment("SignInFragment") as SignInFragment).binding!!.googleSignIn.root.performClick()
        assertTrue(
            "shown: ${host.fragments().map { it.javaClass.simpleName }}, signed in: ${FirebaseAuth.getInstance().currentUser?.uid}",
            host.settleUntil(10_000) { fragment("SigningNicknameFragment")?.isResumed == true }
        )
        return host.fragment("SigningNicknameFragment") as SigningNicknameFragment
    }

    /**
     * A Google account the stand-in backend does not know: the sign-in screen's Google button gets its ID token from
     * the device's credential service, Firebase signs in with it, the backend's token exchange answers 403
     * NOT_YET_FENTERIO_USER and the nickname screen opens. A one-letter name keeps the accept button off under the
     * code's own message as an error; a valid one turns it on (the message a helper), and accept creates the user under that
     * name, signs it in and goes on to the new user's tutorial.
     */
    @Test
    fun aNewGoogleAccountIsAskedForAWriterName() {
        val server = BackendServer.start()
        // The tutorial opens while the app is live (the stand-in's /live).
        server.store().config().addProperty("isLive", true)
        try {
            val host = StartHost()
            val nickname = openNickname(host, "google-4711", "newcomer@example.com")
            assertEquals("google-4711", FirebaseAuth.getInstance().currentUser?.uid)

            val form = nickname.binding!!
            form.emailInput.setText("a")
            host.settle()
            assertFalse(form.acceptButton.isEnabled)
            val message = nickname.getString(com.fenterio.R.string.signing_input_helper)
            assertEquals(message, form.inputLayout.error?.toString())

            form.emailInput.setText("Newcomer")
            host.settle()
            assertTrue(form.acceptButton.isEnabled)
            assertEquals(null, form.inputLayout.error)
            assertEquals(message, form.inputLayout.helperText?.toString())
            assertEquals("Create account", form.acceptButton.text.toString())
            form.acceptButton.performClick()
            val tutorial = host.settleUntil { fragment("ChatBotTutorialFragment")?.isResumed == true }
            assertTrue("shown: ${host.shown?.javaClass?.simpleName} ${host.fragments().map { "${it.javaClass.simpleName} ${it.lifecycle.currentState}" }}", tutorial)
            assertEquals(listOf("Newcomer"), server.store().all("users").filter { it.get("externalId")?.asString == FirebaseAuth.getInstance().currentUser?.uid }.map { it.get("writername").asString })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** A registration that fails on the network (the stand-in has stopped) is reported in a dialog, not dropped. */
    @Test
    fun aRegistrationThatFailsIsReported() {
        val server = BackendServer.start()
        try {
            val host = StartHost()
            val nickname = openNickname(host, "google-4712", "late@example.com")
            nickname.binding!!.emailInput.setText("Latecomer")
            host.settle()
            server.stop()
            nickname.binding!!.acceptButton.performClick()
            assertTrue(host.settleUntil { nickname.dialog?.isShowing == true })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
