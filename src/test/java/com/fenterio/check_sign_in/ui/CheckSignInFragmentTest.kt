package com.fenterio.check_sign_in.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.MyPageBinding
import com.fenterio.StartHost
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class CheckSignInFragmentTest {

    /**
     * Someone who leaves the sign-in screen with back lands on the tabs signed out; the My tab's sign-in button
     * (Base2Fragment.showSignInDialog without a dialog) opens the sign-in check, which, for no signed-in user, puts
     * the sign-in screen over the tabs.
     */
    @Test
    fun aSignedOutUsersSignInButtonOpensTheSignInScreen() {
        val server = BackendServer.start()
        try {
            val host = StartHost().launch()
            check(host.settleUntil { fragment("SignInFragment")?.isResumed == true }) { "sign-in not shown: ${host.fragments()}" }
            (host.shown as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            check(host.settleUntil { fragment("NavigationFragment")?.isResumed == true }) { "tabs not shown: ${host.shown} ${host.fragments()}" }
            (host.fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout.getTabAt(4)!!.view.performClick()
            fun signInButton() = ((host.fragment("MyFragment") as MyFragment?)?.takeIf { it.isResumed }?.binding as MyPageBinding?)?.nameView
            check(host.settleUntil { signInButton()?.isShown == true }) { "My tab: ${host.fragments()}" }
            signInButton()!!.performClick()
            assertTrue(host.settleUntil { fragment("CheckSignInFragment") != null && fragment("SignInFragment")?.isResumed == true })
            assertEquals("MainActivity", host.shown?.javaClass?.simpleName)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
