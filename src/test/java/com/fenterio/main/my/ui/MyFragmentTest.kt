/*
 * Both tests start their own backend server and sign in through StartHost. Each opens the My tab
 * by clicking tab 4 of the NavigationFragment, then checks the texts visible in MyFragment's view.
 * The finally block signs out of FirebaseAuth and stops the server even when an assertion fails,
 * so the next test starts signed out and with no server left running.
 */
package com.fenterio.main.my.ui

import com.fenterio.StartHost
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyFragmentTest {

    /** The stand-in has no shampoo plan for the member (it answers NOT_EXIST_SHAMPOO): the My tab stays up, with no plan label. */
    @Test
    fun refusedShampooPlanKeepsTheTabUp() {
        val server = BackendServer.start()
        try {
            // The row is removed before sign-in, so the My tab's first load already finds no plan
            // for id 3.
            server.store().remove("shampoos", "3")
            val host = StartHost().signIn()
            (host.fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout.getTabAt(4)!!.view.performClick()
            // A lambda, so each call looks the fragment up again rather than holding one that may
            // not exist yet.
            val my = { host.fragment("MyFragment") as MyFragment? }
            // This waits for a resumed fragment whose uiState is null, and the failure message
            // lists the host's fragments.
            check(host.settleUntil { my()?.isResumed == true && my()!!.viewModel.uiState.value == null }) { "${host.fragments()}" }
            host.settle()
            val texts = StartHost.visibleTexts(my()!!.requireView())
            assertTrue("${my()!!.lifecycle.currentState}", my()!!.isResumed)
            assertTrue("$texts", "Member" in texts)
            assertFalse("$texts", "Spare shampoo" in texts)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** The follower row is titled, as the following row is. */
    @Test
    fun followerRowHasItsTitle() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            (host.fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout.getTabAt(4)!!.view.performClick()
            val my = { host.fragment("MyFragment") as MyFragment? }
            // Here only resumption is awaited, with no uiState condition.
            check(host.settleUntil { my()?.isResumed == true })
            host.settle()
            val texts = StartHost.visibleTexts(my()!!.requireView())
            assertTrue("$texts", "Following" in texts && "Followers" in texts)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
