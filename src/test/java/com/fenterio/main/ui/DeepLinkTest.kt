package com.fenterio.main.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.StartHost
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DeepLinkTest {

    /**
     * A link to the shampoo shop (as a notification's path reaches MainViewModel.handleDeepLink): the tab host's
     * HandleDeepLinkCoroutine opens the top-up screen on its shampoo page through the top-up launcher.
     */
    @Test
    fun aShampooLinkOpensTheTopUp() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val tabs = host.fragment("NavigationFragment") as NavigationFragment
            tabs.viewModel.handleDeepLink("/chat/payment/item")
            assertTrue(host.settleUntil { shown?.javaClass?.simpleName == "RequiredTopupActivity" })
            assertEquals("SHAMPOO", host.shown!!.intent.getSerializableExtra("topup_type").toString())
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
