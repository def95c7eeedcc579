package com.fenterio.main.ui

import android.app.NotificationManager
import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import com.fenterio.StartHost
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.fcm.FirebaseMessageService
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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

    /**
     * A push while the member is signed in: the app's messaging service posts the notification with the push's data
     * in its intent; the intent reaches the running MainActivity (onNewIntent), whose "path" goes through
     * handleDeepLink (needLogin: the member's display language is one of the app's) to the tab host, which opens the
     * character's detail.
     */
    @Test
    fun aPushsPathOpensItsScreenForTheSignedInMember() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val service = Robolectric.buildService(FirebaseMessageService::class.java).create().get()
            service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Ines", "gcm.n.body" to "Ines has news.", "path" to "/chat/characters/4")))
            val notification = shadowOf(host.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(host.shown, shadowOf(notification.contentIntent).savedIntent)
            assertTrue(host.settleUntil {
                (fragment("ChatBotCharacterDetailFragment") as ChatBotCharacterDetailFragment?)?.let { it.isResumed && it.viewModel.personaFlow.value?.name == "Ines" } == true
            })
            assertEquals("MainActivity", host.shown?.javaClass?.simpleName)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
