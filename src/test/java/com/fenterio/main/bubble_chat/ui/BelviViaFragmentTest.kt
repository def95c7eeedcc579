package com.fenterio.main.bubble_chat.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.StartHost
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The bubble-chat tab, the first one the signed-in tab host shows: the user's most recent chat from the stand-in (Theo, newer than Mina in the seed) shows. */
@RunWith(AndroidJUnit4::class)
class BelviViaFragmentTest {

    @Test
    fun theChatTabShowsTheRecentChats() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            fun texts() = host.fragments().filterIsInstance<BelviViaFragment>()
                .flatMap { it.view?.let { v -> StartHost.visibleTexts(v) } ?: emptyList() }
            assertTrue("shown: ${texts()}", host.settleUntil(15_000) { "Theo" in texts() })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
