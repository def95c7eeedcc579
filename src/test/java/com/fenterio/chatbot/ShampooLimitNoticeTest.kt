package com.fenterio.chatbot

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bundle2.DisplayOrderType
import com.fenterio.BackendRule
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.chatbot.super_shampoo.SuperShampooAlertFragment
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * What the chat room shows when a member sends the message that spends the last of the gauge (the stream's final event
 * says so: upShampooAlert): on the spare plan (OLDBIE) the status line's limit notice, on super shampoo (NEWBIE) the alert.
 */
@RunWith(AndroidJUnit4::class)
class ShampooLimitNoticeTest {

    @get:Rule
    val backend = BackendRule()

    /** The member's recent chat with one unit of a [type] gauge left; its room sends a message. */
    private fun sendTheLastGauge(type: String): Pair<StartHost, ChatBotFragment> {
        backend.server.store().get("shampoos", "3").apply {
            addProperty("type", type)
            addProperty("remainGage", 1)
            addProperty("currentPercentage", 10)
        }
        val host = StartHost().signIn()
        val pager = (host.fragment("BelviViaFragment") as BelviViaFragment).binding!!.onboarding.pager
        fun row() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
        check(host.settleUntil { row()?.let { "Mina" in StartHost.visibleTexts(it) } == true }) { "no recent chat" }
        row()!!.performClick()
        fun room() = host.fragment("ChatBotFragment") as ChatBotFragment?
        check(host.settleUntil { room()?.viewModel?.loadStatusFlow?.value?.shampooType == DisplayOrderType.valueOf(type) }) {
            "room's shampoo: ${room()?.viewModel?.loadStatusFlow?.value}"
        }
        val room = room()!!
        room.binding!!.chatInput.messageInput.setText("One more cup, please.")
        host.settle()
        room.binding!!.chatInput.sendButton.performClick()
        return host to room
    }

    @Test
    fun lastSpareGaugeSpentShowsTheLimitNotice() {
        val (host, room) = sendTheLastGauge("OLDBIE")
        val notice = host.app.getString(R.string.chat_bot_shampoo_limit_notice)
        assertTrue("gauge ${backend.server.store().get("shampoos", "3")}",
            host.await(20_000) { notice in StartHost.visibleTexts(room.requireView()) })
    }

    /** The super shampoo alert's button closes it. */
    @Test
    fun lastGaugeSpentShowsTheAlert() {
        val (host, _) = sendTheLastGauge("NEWBIE")
        fun alert() = (host.fragment("SuperShampooAlertFragment") as SuperShampooAlertFragment?)?.takeIf { it.isResumed }
        assertTrue("gauge ${backend.server.store().get("shampoos", "3")} ${host.fragments()}", host.await(20_000) { alert() != null })
        assertTrue(StartHost.visibleTexts(alert()!!.requireView()).toString(), "Super shampoo \ud83d\ude2d" in StartHost.visibleTexts(alert()!!.requireView()))

        alert()!!.binding!!.labelOne.performClick()
        assertTrue(host.settleUntil { host.fragment("SuperShampooAlertFragment") == null })
    }
}
