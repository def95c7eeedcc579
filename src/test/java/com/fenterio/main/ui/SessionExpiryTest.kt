package com.fenterio.main.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bundle2.LoadStatus
import app.main.RemovePushListener
import com.fenterio.StartHost
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.json.JSONObject

@RunWith(AndroidJUnit4::class)
class SessionExpiryTest {

    /**
     * The backend ends the signed-in user's sessions; the app's next request is refused (401), its
     * authenticator's forced token refresh fails as for a revoked user, the session counts as expired
     * and MainActivity opens the splash again, which shows sign-in.
     */
    @Test
    fun anEndedSessionBringsSignInBack() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            // The My tab loads the shampoo plan as the tabs open; refused by the ended session, that load leaves the tab
            // no plan, and its binding asks for a label of none (Resources.NotFoundException): end them once it is in.
            fun plan() = (host.fragment("MyFragment") as MyFragment?)?.takeIf { it.view != null }?.viewModel?.uiStateFlow?.value?.shampooWithGaugeType
            check(host.settleUntil { plan().let { it != null && it != LoadStatus.LOADING } }) { "My tab's plan: ${plan()}" }
            server.store().endSessions("seed-user-3")
            val tabs = host.fragment("NavigationFragment") as NavigationFragment
            tabs.binding!!.tabLayout.getTabAt(1)!!.view.performClick()
            assertTrue(host.settleUntil { fragment("SignInFragment")?.isResumed == true })
            assertEquals("SigningActivity", host.shown?.javaClass?.simpleName)
            assertNull(FirebaseAuth.getInstance().currentUser)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /**
     * The push socket: the member's tokens expire while the app waits on its tabs (it sends no request); the push
     * server drops the joined socket, the client connects again with its token, the join is answered 401, and
     * MainViewModel's RedoSignIn opens the splash again, which renews the session (the refresh still stands) and
     * shows the tabs anew.
     */
    @Test
    fun aRefusedSocketJoinRunsTheSplashAgain() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val tabs = host.fragment("NavigationFragment") as NavigationFragment
            // joined: check-push has answered the member's unread pushes
            assertTrue(host.settleUntil { tabs.viewModel.alarmPushState.value })
            // The My tab's plan is in before the tokens expire (a refused plan load leaves the tab's binding no label).
            fun plan() = (host.fragment("MyFragment") as MyFragment?)?.takeIf { it.view != null }?.viewModel?.uiStateFlow?.value?.shampooWithGaugeType
            check(host.settleUntil { plan().let { it != null && it != LoadStatus.LOADING } }) { "My tab's plan: ${plan()}" }
            server.store().expireTokens("seed-user-3")
            assertTrue(host.settleUntil(10_000) { fragment("NavigationFragment")?.let { it !== tabs && it.isResumed } == true })
            assertEquals("MainActivity", host.shown?.javaClass?.simpleName)
            assertEquals("seed-user-3", FirebaseAuth.getInstance().currentUser?.uid)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** A remove-push answered 401 asks for a fresh sign-in: the splash runs again and shows the tabs anew. */
    @Test
    fun aRefusedRemovePushRunsTheSplashAgain() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val tabs = host.fragment("NavigationFragment") as NavigationFragment
            RemovePushListener(tabs.viewModel).call(JSONObject().put("statusCode", 401))
            assertTrue(host.settleUntil(10_000) { fragment("NavigationFragment")?.let { it !== tabs && it.isResumed } == true })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
