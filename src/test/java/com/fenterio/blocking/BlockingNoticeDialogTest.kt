/*
 * Signs a member in, walks from the main tabs through settings to the account-deletion screen and
 * submits it while the backend's record for that user carries a block, then reads the dialog that
 * comes back. Each step waits with settleUntil for the next screen to resume before touching its
 * views, so the launches, clicks and checks must run in this order.
 */
package com.fenterio.blocking

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.ListItemBinding3
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.common.component.Base2Fragment
import com.fenterio.delete_account.ui.*
import com.fenterio.setting.ui.SettingFragment
import com.fenterio.setting.ui.deleteAccount as deleteAccountRow
import com.google.gson.JsonObject
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The notice a blocked account gets when the stand-in refuses it with BLOCKED (here: closing the account from the
 * settings' delete row): the dialog shows whose account is blocked, the served reason and until when.
 */
@RunWith(AndroidJUnit4::class)
class BlockingNoticeDialogTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun blockedAccountsRefusalShowsTheReasonAndPeriod() {
        // The block is stored before sign-in, in the same user record the last assertion reads.
        backend.server.store().get("users", "3").add("_blocked", JsonObject().apply {
            addProperty("comment", "Spam in the community")
            // This date is the one expected below as the dialog's ending "2027.01.31".
            addProperty("endAt", "2027-01-31T00:00:00Z")
        })
        val host = StartHost().signIn()
        (host.fragment("NavigationFragment") as Base2Fragment<*>).settingLauncher.launch(Unit)
        // check throws with its message when the wait gives up, naming the screen that never
        // showed.
        check(host.settleUntil { fragment("SettingFragment")?.isResumed == true }) { "settings not shown" }
        (host.fragment("SettingFragment") as SettingFragment).binding.contentSetting.deleteAccountRow.performClick()
        check(host.settleUntil { fragment("DeleteAccountFragment")?.isResumed == true }) { "delete screen not shown" }
        val panel = ((host.fragment("DeleteAccountFragment") as DeleteAccountFragment).binding as ListItemBinding3).panel
        panel.inputField.setText("member2026")
        listOf(panel.textAgreeMessageStory, panel.textAgreeMessagePost, panel.textAgreeMessageRevenue,
            panel.textAgreeMessageDelete, panel.textAgreeMessageShampoo).forEach { it.performClick() }
        // Waiting here confirms the typed input and the five agreement clicks were taken before
        // the submit.
        check(host.settleUntil { panel.deleteAccount.isEnabled }) { "delete stays disabled" }
        panel.deleteAccount.performClick()

        // A function, not a value: the dialog does not exist yet when the wait starts, so each
        // call looks it up again.
        fun notice() = host.fragment("BlockingNoticeDialog") as BlockingNoticeDialog?
        check(host.settleUntil { notice()?.dialog?.isShowing == true }) { "no notice: ${host.fragments()}" }
        // The dialog has its own window, so its texts are read from that window's decor view.
        val texts = StartHost.visibleTexts(notice()!!.dialog!!.window!!.decorView)
        assertTrue("$texts", "The account of member is blocked." in texts)
        assertTrue("$texts", "Spam in the community" in texts)
        assertTrue("$texts", texts.any { it.endsWith("2027.01.31") })
        // No closing time on the record shows the refusal left the account open.
        assertNull(backend.server.store().get("users", "3").get("_closedAt"))
    }
}
