package com.fenterio.main.notification.ui

import alarm.adapter.AlarmItem
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import app.databinding.RefreshableListBinding
import com.fenterio.StartHost
import com.fenterio.core.model.common.AlarmType
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.main.ui.tap
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The notification tab over the push server's socket.io connection (the stand-in's PushSocket): its title
 * reads every notification (remove-pushes), a tap on a notification reads that one (remove-push); a notification's
 * link opens its place (NavigationFragment's deep-link routes, HandleDeepLinkCoroutine); the main socket's check-push
 * marks unread pushes.
 */
@RunWith(AndroidJUnit4::class)
class NotificationFragmentTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    private fun read(id: String) = server.store().get("pushes", id)!!.get("read").asBoolean

    /** Opens the notification tab and returns its first page's list once the member's three notifications show. */
    private fun open(host: StartHost): RecyclerView {
        val navigation = host.fragment("NavigationFragment") as NavigationFragment
        navigation.binding!!.tabLayout.getTabAt(1)!!.view.performClick()
        check(host.settleUntil { fragment("NotificationPageFragment")?.isResumed == true }) { "notifications not shown" }
        val page = host.fragments().first { it is NotificationPageFragment && it.isResumed } as NotificationPageFragment
        val list = (page.binding as RefreshableListBinding).recyclerView
        check(host.settleUntil { list.childCount == 3 }) { "rows not shown" }
        return list
    }

    @Test
    fun theTitleReadsEveryNotification() {
        val host = StartHost().signIn()
        val list = open(host)
        val screen = host.fragment("NotificationFragment") as NotificationFragment
        check(host.settleUntil { screen.viewModel.socket?.connected == true }) { "push socket not connected" }
        tap(host, screen.binding!!.titleText)
        assertTrue(host.settleUntil(15_000) { read("n2") && read("n3") && read("n4") })
        val page = host.fragments().first { it is NotificationPageFragment && it.isResumed } as NotificationPageFragment
        fun allRead() = page.adapter.snapshot().items.all { (it as AlarmItem.Alarm).read == true }
        // The page's reload on resume may answer after the marking, with the rows as they were before it: tap the title again then.
        assertTrue(host.settleUntil(15_000) {
            allRead() || run {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
                screen.binding!!.titleText.performClick()
                false
            }
        })
        assertEquals(false, read("n1"))
        assertEquals(3, list.childCount)
    }

    @Test
    fun aTapReadsThatNotification() {
        val host = StartHost().signIn()
        val list = open(host)
        val navigation = host.fragment("NavigationFragment") as NavigationFragment
        check(host.settleUntil { navigation.viewModel.socket?.connected == true }) { "push socket not connected" }
        val page = host.fragments().first { it is NotificationPageFragment && it.isResumed } as NotificationPageFragment
        val position = page.adapter.snapshot().items.indexOfFirst { it.id == "n2" }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertTrue(host.settleUntil { read("n2") })
        assertEquals(false, read("n3"))
    }

    /** A push's intent (its path and pushId) reaching the running MainActivity reads that push. */
    @Test
    fun aPushsIntentReadsItsPush() {
        val host = StartHost().signIn()
        val navigation = host.fragment("NavigationFragment") as NavigationFragment
        check(host.settleUntil { navigation.viewModel.socket?.connected == true }) { "push socket not connected" }
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(host.shown, Intent().putExtra("path", "/explore").putExtra("pushId", "n3"))
        assertTrue(host.settleUntil { read("n3") })
    }

    @Test
    fun aNotificationsLinkOpensItsTab() {
        val host = StartHost().signIn()
        val list = open(host)
        val navigation = host.fragment("NavigationFragment") as NavigationFragment
        val page = host.fragments().first { it is NotificationPageFragment && it.isResumed } as NotificationPageFragment
        // n4's link is /explore.
        val position = page.adapter.snapshot().items.indexOfFirst { it.id == "n4" }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertTrue(host.settleUntil { navigation.binding!!.viewPager.currentItem == 3 && fragment("ExploreFragment")?.isResumed == true })
    }

    /** A type's tab asks the server for that type only: the event tab lists the member's one event, not the two bubble pushes. */
    @Test
    fun aTypesTabListsOnlyThatType() {
        val host = StartHost().signIn()
        open(host)
        val screen = host.fragment("NotificationFragment") as NotificationFragment
        screen.binding!!.tabs.getTabAt(AlarmType.EVENT.ordinal)!!.view.performClick()
        fun eventPage() = host.fragments().firstOrNull {
            it is NotificationPageFragment && it.isResumed && it.viewModel.alarmTypeFlow.value == AlarmType.EVENT
        } as NotificationPageFragment?
        assertTrue(host.await { eventPage()?.adapter?.snapshot()?.items?.isNotEmpty() == true })
        assertEquals(listOf("n4"), eventPage()!!.adapter.snapshot().items.map { it.id })
    }

    /** After sign-in the main socket joins and checks for pushes: the member's unread ones turn the tabs' push mark on. */
    @Test
    fun unreadPushesMarkTheTabs() {
        val host = StartHost().signIn()
        val navigation = host.fragment("NavigationFragment") as NavigationFragment
        assertTrue(host.settleUntil { navigation.viewModel.tapLayoutPushState.value && navigation.viewModel.alarmPushState.value })
    }
}
