package com.fenterio.chatbot.super_shampoo

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bundle2.DisplayOrderType
import app.databinding.CommonListBinding
import app.databinding.ProductListBinding
import app.extension.replaceFragment
import com.fenterio.BackendRule
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.common.model.ShampooRefillAlert
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.topup.shampoo.ShampooPurchaseBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/**
 * The shampoo refill alert, put where the chat room puts it (the activity's container, the gauge's alert under its class
 * name): a signed-in user sees the refill products the stand-in offers; a tapped product opens the purchase sheet, whose
 * row buys it (the stand-in records the purchase unpaid) and the success dialog shows.
 */
@RunWith(AndroidJUnit4::class)
class ShampooRefillAlertFragmentTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * The chat room opens the alert: a newbie user on the spare plan sends the message that spends the last of the
     * gauge; the stream's final event says so (upShampooAlert, isNewbieUser) and the alert shows the plan's percentage
     * and the served refill product. Closing it tells the room (KEY_SHAMPOO_REFILL), which shows the limit notice.
     */
    @Test
    fun newbieUsersLastGaugeSpentOpensTheAlert() {
        backend.server.store().get("shampoos", "3").addProperty("remainGage", 1)
        backend.server.store().get("users", "3").addProperty("_newbieUser", true)
        val host = StartHost().signIn()
        val pager = (host.fragment("BelviViaFragment") as BelviViaFragment).binding!!.onboarding.pager
        fun row() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
        check(host.settleUntil { row()?.let { "Mina" in StartHost.visibleTexts(it) } == true }) { "no recent chat" }
        row()!!.performClick()
        fun room() = host.fragment("ChatBotFragment") as ChatBotFragment?
        check(host.settleUntil { room()?.viewModel?.loadStatusFlow?.value?.shampooType == DisplayOrderType.OLDBIE }) {
            "room's shampoo: ${room()?.viewModel?.loadStatusFlow?.value}"
        }

        val room = room()!!
        room.binding!!.chatInput.messageInput.setText("One more cup, please.")
        host.settle()
        room.binding!!.chatInput.sendButton.performClick()
        fun alert() = (host.fragment("ShampooRefillAlertFragment") as ShampooRefillAlertFragment?)?.takeIf { it.isResumed }
        fun texts() = alert()?.let { StartHost.visibleTexts(it.requireView()) }.orEmpty()
        check(host.await(20_000) { "60%" in texts() && "Shampoo refill" in texts() }) { texts().toString() }

        (alert()!!.binding as CommonListBinding).iconView.performClick()
        val notice = host.app.getString(R.string.chat_bot_shampoo_limit_notice)
        assertTrue(host.settleUntil { alert() == null && notice in StartHost.visibleTexts(room.requireView()) })
    }

    @Test
    fun tappedProductOpensThePurchaseSheetWhichBuysIt() {
        val host = StartHost().signIn()
        val alert = ShampooRefillAlertFragment().apply {
            arguments = Bundle().apply { putSerializable(ShampooRefillAlert::class.simpleName, ShampooRefillAlert(35)) }
        }
        host.fragment("NavigationFragment")!!.replaceFragment(alert)
        check(host.settleUntil { alert.isResumed && (alert.binding as CommonListBinding).recyclerView.childCount == 1 }) { "alert not shown" }

        (alert.binding as CommonListBinding).recyclerView.getChildAt(0).performClick()
        fun sheetList() = (host.fragment("ShampooPurchaseBottomSheet") as ShampooPurchaseBottomSheet?)
            ?.takeIf { it.isResumed }?.binding?.let { (it as ProductListBinding).itemList }
        check(host.settleUntil { sheetList()?.childCount == 1 }) { "sheet ${host.fragments().map { it.javaClass.simpleName }}" }

        sheetList()!!.getChildAt(0).performClick()
        fun purchases() = backend.server.store().all("shampooPurchases")
        check(host.settleUntil { purchases().size == 1 }) { "purchases ${purchases()}" }
        assertEquals("UNPAID", purchases().single().get("status").asString)
        val success = host.app.getString(R.string.purchasing_success_title)
        fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { StartHost.visibleTexts(it.window!!.decorView) }
        check(host.settleUntil { success in dialogTexts() }) { "dialog ${dialogTexts()}" }
    }
}
