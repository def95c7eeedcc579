package com.fenterio.chatbot.super_shampoo

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.bundle2.DisplayOrderType
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The super shampoo alert as the chat room shows it: a newbie (super shampoo) member sends the message that spends
 * the last of the gauge; the stream's final event says so (upShampooAlert) and the room shows the alert, whose
 * button closes it.
 */
@RunWith(AndroidJUnit4::class)
class SuperShampooAlertFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun lastGaugeSpentShowsTheAlert() {
        backend.server.store().get("shampoos", "3").apply {
            addProperty("type", "NEWBIE")
            addProperty("remainGage", 1)
            addProperty("currentPercentage", 10)
        }
        val host = StartHost().signIn()
        val pager = (host.fragment("BelviViaFragment") as BelviViaFragment).binding!!.onboarding.pager
        fun row() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
        check(host.settleUntil { row()?.let { "Mina" in StartHost.visibleTexts(it) } == true }) { "no recent chat" }
        row()!!.performClick()
        fun room() = host.fragment("ChatBotFragment") as ChatBotFragment?
        check(host.settleUntil { room()?.viewModel?.loadStatusFlow?.value?.shampooType == DisplayOrderType.NEWBIE }) {
            "room's shampoo: ${room()?.viewModel?.loadStatusFlow?.value}"
        }

        val room = room()!!
        room.binding!!.chatInput.messageInput.setText("One more cup, please.")
        host.settle()
        room.binding!!.chatInput.sendButton.performClick()
        fun alert() = (host.fragment("SuperShampooAlertFragment") as SuperShampooAlertFragment?)?.takeIf { it.isResumed }
        assertTrue("gauge ${backend.server.store().get("shampoos", "3")} ${host.fragments()}", host.settleUntil(20_000) { alert() != null })
        assertTrue(StartHost.visibleTexts(alert()!!.requireView()).toString(), "Super shampoo \ud83d\ude2d" in StartHost.visibleTexts(alert()!!.requireView()))

        alert()!!.binding!!.labelOne.performClick()
        assertTrue(host.settleUntil { host.fragment("SuperShampooAlertFragment") == null })
    }
}
