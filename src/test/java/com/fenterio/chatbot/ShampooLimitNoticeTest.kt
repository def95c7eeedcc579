package com.fenterio.chatbot

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bundle2.DisplayOrderType
import com.fenterio.BackendRule
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The shampoo limit notice as the chat room shows it: a member on the spare plan (OLDBIE, not a newbie user) sends
 * the message that spends the last of the gauge; the stream's final event says so (upShampooAlert) and the room's
 * status line tells the limit is reached.
 */
@RunWith(AndroidJUnit4::class)
class ShampooLimitNoticeTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun lastSpareGaugeSpentShowsTheLimitNotice() {
        backend.server.store().get("shampoos", "3").addProperty("remainGage", 1)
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
        val notice = host.app.getString(R.string.chat_bot_shampoo_limit_notice)
        assertTrue("gauge ${backend.server.store().get("shampoos", "3")}",
            host.settleUntil(20_000) { notice in StartHost.visibleTexts(room.requireView()) })
    }
}
