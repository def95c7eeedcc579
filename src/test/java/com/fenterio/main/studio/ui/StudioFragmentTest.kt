package com.fenterio.main.studio.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.EditFormBinding
import com.fenterio.StartHost
import com.fenterio.signing.sign_in.ui.SignInFragment
import com.fenterio.signing.sign_in.ui.SignInPasswordFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StudioFragmentTest {

    /** The studio tab's character card opens the character form (ScreenActionHandler 20) for a signed-in user. */
    @Test
    fun theCharacterCardOpensTheCharacterForm() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            (host.fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout.getTabAt(2)!!.view.performClick()
            assertTrue(host.settleUntil { fragment("StudioFragment")?.isResumed == true })
            (host.fragment("StudioFragment") as StudioFragment).binding!!.titleView.root.performClick()
            assertTrue(host.settleUntil { fragment("CreatePersonaFragment")?.isResumed == true })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /**
     * Someone who left the sign-in with back sees the studio's sign-in prompt instead of the cards; the prompt opens the
     * sign-in screen (ViewActionHandler 15, no dialog); once the member has signed in there, its result (LambdaHandler 19)
     * shows the cards. This is also the sign-in check's sign-in carried through (the My tab's button opens the same
     * CheckSignInFragment -> SignInFragment path): the sign-in screens close over the tabs.
     */
    @Test
    fun theSignInPromptSignsInAndShowsTheCards() {
        val server = BackendServer.start()
        try {
            val host = StartHost().launch()
            check(host.settleUntil { fragment("SignInFragment")?.isResumed == true }) { "sign-in not shown: ${host.fragments()}" }
            (host.shown as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            check(host.settleUntil { fragment("NavigationFragment")?.isResumed == true }) { "tabs not shown: ${host.fragments()}" }
            (host.fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout.getTabAt(2)!!.view.performClick()
            check(host.settleUntil { fragment("StudioFragment")?.isResumed == true }) { "studio not shown" }
            val studio = (host.fragment("StudioFragment") as StudioFragment).binding!!
            // The binding applies the loading flag on its next frame.
            assertTrue(host.await { studio.textView.isShown && !studio.titleView.root.isShown })

            studio.textView.performClick()
            check(host.settleUntil { fragment("SignInFragment")?.isResumed == true }) { "sign-in not shown: ${host.fragments()}" }
            (host.fragment("SignInFragment") as SignInFragment).binding!!.subtitleText.performClick()
            check(host.settleUntil { fragment("SignInPasswordFragment")?.isResumed == true }) { "password screen not shown" }
            val form = (host.fragment("SignInPasswordFragment") as SignInPasswordFragment).binding as EditFormBinding
            form.emailField.setText("member")
            form.inputEdit.setText("member2026")
            host.settle()
            form.submitButton.performClick()

            assertTrue(host.await {
                fragment("SignInFragment") == null && fragment("SignInPasswordFragment") == null && studio.titleView.root.isShown && !studio.textView.isShown
            })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
