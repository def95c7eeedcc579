package com.fenterio.setting.notification.ui

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import app.databinding.ListBaseBinding
import app.di2.UserState
import app.notification.NotificationAdapter
import com.fenterio.setting.ui.SettingActivity
import com.fenterio.setting.ui.SettingFragment
import com.fenterio.setting.ui.textNotification
import com.fenterio.stub.server.BackendServer
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import setting.SettingActivityContract

/** The settings' notification row opens the push settings, which list the served push configurations. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingFragmentTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun servedConfigurationsAreListed() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        GlobalContext.get().get<UserState>().userId = "1"
        val intent = SettingActivityContract(0).createIntent(ApplicationProvider.getApplicationContext(), null)
        val activity = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        idle()
        activity.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
            .binding.contentSetting.textNotification.performClick()
        val screen = idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<NotificationSettingFragment>().singleOrNull() }
        val list: RecyclerView = (screen.binding as ListBaseBinding).recyclerView
        idleUntil { list.childCount.takeIf { it == 2 } }

        val rows = (0 until 2).map { (list.findViewHolderForAdapterPosition(it) as NotificationAdapter.NotificationViewHolder).binding }
        assertEquals(listOf("Benefits and events", "Chat replies"), rows.map { it.valueView.text.toString() })

    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> idleUntil(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            value()?.let { return it }
            idle()
            Thread.sleep(20)
        }
        return checkNotNull(value()) { "not reached in 10 s" }
    }
}
