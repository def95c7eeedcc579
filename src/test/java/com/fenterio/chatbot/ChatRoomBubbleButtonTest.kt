package com.fenterio.chatbot

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.topup.main.TopupFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The side menu's bubble button, in the room as the chat tab opens it: the toolbar's menu opens the side menu and
 * fetches the member's balance (the stand-in's GET /my/balance: 0 paid + 100 bonus), which the button shows; its tap
 * opens the top-up screen on the paid tab, which shows the same balance.
 */
@RunWith(AndroidJUnit4::class)
class ChatRoomBubbleButtonTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun sideMenuBubbleButtonShowsTheBalanceAndOpensThePaidTopup() {
        val host = StartHost().signIn()
        val room = host.openRecentRoom()

        room.binding!!.toolbar.iconView.performClick()
        val bubble = room.binding!!.options.secondButton
        assertTrue("bubble: ${bubble.text}", host.await { bubble.text.toString() == "100" })

        bubble.performClick()
        check(host.settleUntil { fragment("TopupFragment")?.isResumed == true }) { "top-up not shown: ${host.fragments()}" }
        val topup = host.fragment("TopupFragment") as TopupFragment
        fun paidTexts() = host.fragment("TopupPaidFragment")?.takeIf { it.isResumed }?.view?.let { StartHost.visibleTexts(it) }.orEmpty()
        assertTrue("paid: ${paidTexts()}", host.await { topup.binding!!.tabLayout.selectedTabPosition == 0 && "100" in paidTexts() })
    }
}
