package com.fenterio.main.notification.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.StartHost
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The notification tab, picked in the signed-in tab host: the seed user's pushes from GET /my/pushes show. */
@RunWith(AndroidJUnit4::class)
class NotificationFragmentTest {

    @Test
    fun theNotificationTabShowsTheSignedInUsersPushes() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val tabs = (host.fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout
            tabs.getTabAt(1)!!.select()
            fun texts() = host.fragments().filterIsInstance<NotificationPageFragment>().filter { it.isResumed }
                .flatMap { it.view?.let { v -> StartHost.visibleTexts(v) } ?: emptyList() }
            val shown = host.settleUntil(15_000) { "Welcome back!" in texts() }
            assertTrue("shown: ${texts()}", shown)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
