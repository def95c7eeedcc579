package com.fenterio.main.explore.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.StartHost
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The explore tab, picked in the signed-in tab host: its characters page loads GET /personas/v2
 * (ChatBotUseCaseImpl.fetchScenes) and shows the seeded characters.
 */
@RunWith(AndroidJUnit4::class)
class ExploreFragmentTest {

    @Test
    fun theExploreTabShowsTheSeededCharacters() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val tabs = (host.fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout
            tabs.getTabAt(3)!!.select()
            fun texts() = host.fragments().filterIsInstance<ExplorePageFragment>().filter { it.isResumed }
                .flatMap { it.view?.let { v -> StartHost.visibleTexts(v) } ?: emptyList() }
            val shown = host.settleUntil(15_000) { texts().containsAll(listOf("Mina", "Theo")) }
            assertTrue("shown: ${texts()}", shown)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
