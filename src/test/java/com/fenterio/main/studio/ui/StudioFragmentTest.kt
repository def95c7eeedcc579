package com.fenterio.main.studio.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.StartHost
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
}
