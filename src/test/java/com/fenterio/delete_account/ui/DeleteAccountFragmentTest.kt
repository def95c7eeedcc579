package com.fenterio.delete_account.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.ListItemBinding3
import com.fenterio.BackendRule
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.common.component.Base2Fragment
import com.fenterio.setting.ui.SettingFragment
import com.fenterio.setting.ui.deleteAccount as deleteAccountRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/**
 * Deleting the account from the settings' delete row: with the five agreements ticked, a wrong password gets the
 * code's message and keeps the account; the member's own password closes it and the screen says so.
 */
@RunWith(AndroidJUnit4::class)
class DeleteAccountFragmentTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Returns right after the delete press without settling, so each caller waits for the outcome
     * it expects.
     */
    private fun deleteWith(password: String): StartHost {
        val host = StartHost().signIn()
        (host.fragment("NavigationFragment") as Base2Fragment<*>).settingLauncher.launch(Unit)
        check(host.settleUntil { fragment("SettingFragment")?.isResumed == true }) { "settings not shown" }
        (host.fragment("SettingFragment") as SettingFragment).binding.contentSetting.deleteAccountRow.performClick()
        check(host.settleUntil { fragment("DeleteAccountFragment")?.isResumed == true }) { "delete screen not shown" }
        val panel = ((host.fragment("DeleteAccountFragment") as DeleteAccountFragment).binding as ListItemBinding3).panel

        panel.inputField.setText(password)
        listOf(panel.textAgreeMessageStory, panel.textAgreeMessagePost, panel.textAgreeMessageRevenue,
            panel.textAgreeMessageDelete, panel.textAgreeMessageShampoo).forEach { it.performClick() }
        // The enabled state is polled after the five clicks rather than read at once; if it never
        // turns on, the check fails with "delete stays disabled".
        check(host.settleUntil { panel.deleteAccount.isEnabled }) { "delete stays disabled" }
        assertEquals("Delete account", panel.deleteAccount.text.toString())
        panel.deleteAccount.performClick()
        return host
    }

    /**
     * Scans every shown dialog, not only the latest, so the message is still found if another
     * dialog opened after it; a timeout makes settleUntil false, which the callers' check turns
     * into a failure.
     */
    private fun StartHost.dialogShows(text: String): Boolean = settleUntil {
        ShadowDialog.getShownDialogs().any { it.isShowing && text in StartHost.visibleTexts(it.window!!.decorView) }
    }

    @Test
    fun wrongPasswordShowsTheCodesMessageAndKeepsTheAccount() {
        val host = deleteWith("member2025")
        check(host.dialogShows(host.app.getString(R.string.delete_account_try_again_later))) { "no message" }
        // A refused password must leave _closedAt absent on record 3.
        assertNull(backend.server.store().get("users", "3").get("_closedAt"))
    }

    @Test
    fun ownPasswordClosesTheAccount() {
        val host = deleteWith("member2026")
        check(host.dialogShows(host.app.getString(R.string.delete_account_completed))) { "no message" }
        // The accepted password must set _closedAt, whatever its value.
        assertNotNull(backend.server.store().get("users", "3").get("_closedAt"))
    }
}
