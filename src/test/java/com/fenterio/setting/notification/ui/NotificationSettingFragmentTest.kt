package com.fenterio.setting.notification.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.ListBaseBinding
import app.notification.NotificationAdapter
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.common.component.Base2Fragment
import com.fenterio.setting.ui.SettingFragment
import com.fenterio.setting.ui.textNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A signed-in user's settings (opened as the app opens them) -> the notification row opens the push settings: the
 * served configurations are listed, and turning a switch off is stored by the stand-in and shows on the next open.
 */
@RunWith(AndroidJUnit4::class)
class NotificationSettingFragmentTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun servedConfigurationsAreListedAndASwitchIsStored() {
        val host = StartHost().signIn()
        val rows = open(host)
        assertEquals(listOf("Benefits and events", "Chat replies"), rows.map { it.valueView.text.toString() })

        rows[1].toggle.performClick()
        assertTrue(host.settleUntil { server.store().get("pushOptions", "3")?.getAsJsonObject("disabledCode")?.get("chatReply")?.asBoolean == false })

        // The next read: the settings closed and opened again; the new push-settings screen's rows are paged once the
        // stored option has loaded, so the switched-off row shows off.
        host.shown!!.finish()
        check(host.settleUntil { shown?.javaClass?.simpleName == "MainActivity" }) { "settings not closed" }
        assertFalse(open(host)[1].toggle.isChecked)
    }

    /** The system back on the push settings goes back to the settings (SettingFragment put it on the activity's stack). */
    @Test
    fun backReturnsToTheSettings() {
        val host = StartHost().signIn()
        open(host)
        (host.shown as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(host.settleUntil { fragment("NotificationSettingFragment") == null && fragment("SettingFragment")?.isResumed == true })
    }

    /** Opens the settings, taps their notification row and returns the push settings' two rows once they show. */
    private fun open(host: StartHost): List<app.databinding.SwitchRowBinding2> {
        (host.fragment("NavigationFragment") as Base2Fragment<*>).settingLauncher.launch(Unit)
        check(host.settleUntil { fragment("SettingFragment")?.isResumed == true }) { "settings not shown" }
        (host.fragment("SettingFragment") as SettingFragment).binding.contentSetting.textNotification.performClick()
        check(host.settleUntil { fragment("NotificationSettingFragment")?.isResumed == true }) { "push settings not shown" }
        val list: RecyclerView = ((host.fragment("NotificationSettingFragment") as NotificationSettingFragment).binding as ListBaseBinding).recyclerView
        check(host.settleUntil { list.childCount == 2 }) { "rows not shown" }
        return (0 until 2).map { (list.findViewHolderForAdapterPosition(it) as NotificationAdapter.NotificationViewHolder).binding }
    }
}
