package com.fenterio.signing.sign_in.ui

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.ComponentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class SignInFragmentTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * The Kakao button (shown for the Korean region, the default): the Kakao SDK's stand-in (stubs/com/kakao) answers
     * "not signed in"; the screen toasts its message, asks the backend nothing and stays on sign-in, no one signed in.
     */
    @Test
    fun kakaoSignInShowsTheSdksRefusal() {
        val host = StartHost().launch()
        assertTrue(host.settleUntil { fragment("SignInFragment")?.isResumed == true })
        val screen = host.fragment("SignInFragment") as SignInFragment
        val kakao = screen.binding!!.kakaoSignIn.root
        assertEquals(View.VISIBLE, kakao.visibility)
        kakao.performClick()
        assertTrue(host.settleUntil { ShadowToast.getTextOfLatestToast() == "Kakao sign-in is not available" })
        assertTrue(screen.isResumed)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    /**
     * The terms line under the sign-in buttons reads with its spaces; its link opens the policy page in the app's web view (WebViewActivity through
     * captureLauncher); back from it closes the page with no result and the sign-in screen shows again.
     */
    @Test
    fun backFromTheTermsPageReturnsToSignIn() {
        val host = StartHost().launch()
        assertTrue(host.settleUntil { fragment("SignInFragment")?.isResumed == true })
        val terms = (host.fragment("SignInFragment") as SignInFragment).binding!!.regionText
        assertEquals("By continuing you agree to the Terms of Service and Privacy Policy", terms.text.toString())
        (terms.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).first().onClick(terms) }
        assertTrue(host.settleUntil { shown?.javaClass?.simpleName == "WebViewActivity" })

        (host.shown as ComponentActivity).onBackPressedDispatcher.onBackPressed()

        assertTrue(host.settleUntil { shown?.javaClass?.simpleName == "SigningActivity" && fragment("SignInFragment")?.isResumed == true })
    }
}
