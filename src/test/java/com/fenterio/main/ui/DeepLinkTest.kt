package com.fenterio.main.ui

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import com.fenterio.StartHost
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.fcm.FirebaseMessageService
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.RemoteMessage
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListBaseBinding
import com.fenterio.common.model.NavigationType
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.setting.notification.ui.NotificationSettingFragment
import com.fenterio.webview.ui.WebViewActivity
import app.webpage.ToastMessage2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class DeepLinkTest {

    /**
     * A push while the member is signed in: the app's messaging service posts the notification with the push's data
     * in its intent; the intent reaches the running MainActivity (singleTop: onNewIntent), whose "path" goes through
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
            // The manifest's singleTop: the notification's intent goes to the MainActivity on top (onNewIntent) rather
            // than a second one, as the host hands it on here.
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, host.app.packageManager.getActivityInfo(host.shown!!.componentName, 0).launchMode)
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

    /**
     * A link that reaches the running MainActivity as a new intent's data (Airbridge reads it on resume): once the
     * activity resumes (back from the web view), the link selects its tab.
     */
    @Test
    fun aNewIntentsLinkRoutesWhenTheActivityResumes() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val main = host.shown!!
            val tabs = host.fragment("NavigationFragment") as NavigationFragment
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, Intent(main, MainActivity::class.java).setData(Uri.parse("belvivia:///studio")))
            tabs.handleDeepLink(Uri.parse("/chat/support/inquiries/7"))
            assertTrue(host.await { shown is WebViewActivity })
            host.shown!!.finish()
            assertTrue(host.await { shown === main && tabs.binding!!.viewPager.currentItem == NavigationType.TAB_STUDIO.ordinal })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /**
     * The universe and scene links (as a notification's or a push's path reaches the tab host): each opens its detail
     * with what the stand-in serves; back returns to the tabs.
     */
    @Test
    fun theUniverseAndSceneLinksOpenTheirDetails() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            (host.fragment("NavigationFragment") as NavigationFragment).handleDeepLink(Uri.parse("/chat/universes/v1"))
            assertTrue(host.await {
                (fragment("ChatBotUniverseDetailFragment") as ChatBotUniverseDetailFragment?)
                    ?.takeIf { it.isResumed && it.viewModel.universe.value?.id == "v1" }
                    ?.let { "Harbor town" in StartHost.visibleTexts(it.requireView()) } == true
            })
            (host.shown as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            assertTrue(host.await { fragment("NavigationFragment")?.isResumed == true && fragment("ChatBotUniverseDetailFragment") == null })

            (host.fragment("NavigationFragment") as NavigationFragment).handleDeepLink(Uri.parse("/chat/scenes/s1"))
            assertTrue(host.await {
                (fragment("ChatBotSceneDetailFragment") as ChatBotSceneDetailFragment?)
                    ?.takeIf { it.isResumed && it.viewModel.sceneState.value != null }
                    ?.let { "Corner cafe" in StartHost.visibleTexts(it.requireView()) } == true
            })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /**
     * The settings-side links a notification row hands the tab host, one after the other with back between them:
     * /my/profile/edit opens the profile editor on the My tab with the member's served profile, /setting/push-notification
     * the push settings with the served options, /chat/my/histories (the member has an e-mail) the member's chats, and
     * /chat/support/inquiries/{id} the inquiry's page on the web site in the app's web view.
     */
    @Test
    fun theSettingsAndHistoryLinksOpenTheirScreens() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val tabs = host.fragment("NavigationFragment") as NavigationFragment
            fun back() {
                (host.shown as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                check(host.await { tabs.isResumed }) { "tabs not back: ${host.fragments()}" }
            }

            tabs.handleDeepLink(Uri.parse("/my/profile/edit"))
            assertTrue(host.await {
                (fragment("EditProfileFragment") as EditProfileFragment?)?.takeIf { it.isResumed && it.viewModel.userField.value != null }
                    ?.let { "Member" in StartHost.visibleTexts(it.requireView()) } == true
            })
            assertEquals(NavigationType.TAB_MY.ordinal, tabs.binding!!.tabLayout.selectedTabPosition)
            back()

            tabs.handleDeepLink(Uri.parse("/setting/push-notification"))
            assertTrue(host.await {
                (fragment("NotificationSettingFragment") as NotificationSettingFragment?)?.takeIf { it.isResumed }
                    ?.let { StartHost.visibleTexts(it.requireView()).containsAll(listOf("Benefits and events", "Chat replies")) } == true
            })
            back()

            tabs.handleDeepLink(Uri.parse("/chat/my/histories"))
            assertTrue(host.await {
                fragment("ChatBotMyChatsFragment")?.takeIf { it.isResumed }?.let { "Mina" in StartHost.visibleTexts(it.requireView()) } == true
            })
            back()

            tabs.handleDeepLink(Uri.parse("/chat/support/inquiries/7"))
            assertTrue(host.await { shown is WebViewActivity })
            @Suppress("DEPRECATION")
            val page = host.shown!!.intent.getParcelableExtra<ToastMessage2>("contractInput")!!
            assertEquals("https://www.chats.example/chat/support/inquiries/7", page.url)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** The tab links (/my/profile, /studio, /notification, /chat; /explore: NotificationFragmentTest) each select their tab. */
    @Test
    fun theTabLinksSelectTheirTabs() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val tabs = host.fragment("NavigationFragment") as NavigationFragment
            listOf(
                "/my/profile" to (NavigationType.TAB_MY to "MyFragment"),
                "/studio" to (NavigationType.TAB_STUDIO to "StudioFragment"),
                "/notification" to (NavigationType.TAB_NOTIFICATION to "NotificationFragment"),
                "/chat" to (NavigationType.TAB_CHAT to "BelviViaFragment"),
            ).forEach { (link, tab) ->
                tabs.handleDeepLink(Uri.parse(link))
                assertTrue(link, host.await { tabs.binding!!.viewPager.currentItem == tab.first.ordinal && fragment(tab.second)?.isResumed == true })
            }
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /**
     * Someone who left the sign-in with back (tabs, no member): the history link is dropped (no e-mail), the next
     * link (/studio) still routes.
     */
    @Test
    fun aSignedOutUsersHistoryLinkIsDropped() {
        val server = BackendServer.start()
        try {
            val host = StartHost().launch()
            check(host.settleUntil { fragment("SignInFragment")?.isResumed == true }) { "sign-in not shown: ${host.fragments()}" }
            (host.shown as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            check(host.settleUntil { fragment("NavigationFragment")?.isResumed == true }) { "tabs not shown: ${host.fragments()}" }
            val tabs = host.fragment("NavigationFragment") as NavigationFragment
            tabs.handleDeepLink(Uri.parse("/chat/my/histories"))
            tabs.handleDeepLink(Uri.parse("/studio"))
            assertTrue(host.await { tabs.binding!!.viewPager.currentItem == NavigationType.TAB_STUDIO.ordinal && fragment("StudioFragment")?.isResumed == true })
            assertTrue(host.fragment("ChatBotMyChatsFragment") == null && tabs.isResumed)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
