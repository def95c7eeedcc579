package com.fenterio.chatbot.notice

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A recent chat of type "notice" (the seed's c4, older than the member's chat, so second in the pager) opens the
 * notice screen (RecentChatClickHandler), which lists the chat's served messages; its back arrow goes back to the tabs.
 */
@RunWith(AndroidJUnit4::class)
class ChatBotNoticeFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun aNoticeChatOpensTheNoticeScreenWithItsMessages() {
        val host = StartHost().signIn()
        val pager = (host.fragment("BelviViaFragment") as BelviViaFragment).binding!!.onboarding.pager
        fun row() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)?.itemView
        check(host.await {
            if ((pager.adapter?.itemCount ?: 0) > 1 && pager.currentItem != 1) pager.setCurrentItem(1, false)
            row() != null
        }) { "no second recent chat" }
        row()!!.performClick()

        assertTrue(host.await { (host.fragment("ChatBotNoticeFragment") as? ChatBotNoticeFragment)?.isResumed == true })
        val screen = host.fragment("ChatBotNoticeFragment") as ChatBotNoticeFragment
        assertTrue(StartHost.visibleTexts(screen.requireView()).toString(),
            host.await { "The lighthouse tours start again this weekend." in StartHost.visibleTexts(screen.requireView()) })

        // The header's back arrow pops the notice back to the tabs.
        screen.binding!!.headerView.iconView.performClick()
        assertTrue(host.await { host.fragments().none { it is ChatBotNoticeFragment } && host.fragment("NavigationFragment")?.isResumed == true })
    }
}
