package com.fenterio.chatbot.long_term_memories

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.memories.LongTermMemoriesArgs
import args.HistoriesArgs
import chatlist.ChatListItem
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.main.ui.MainActivity
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The memory screen as the chat room's drawer opens it for a signed-in user (LongTermMemoriesArgs
 * under its simple name, in MainActivity's container): a memory typed and saved is stored for the chat,
 * and the histories screen lists it.
 */
@RunWith(AndroidJUnit4::class)
class LongTermMemoriesScreenTest {

    /**
     * The room's side menu opens the chat's memory screen, which shows the chat's active memory served by the stand-in;
     * its History action (enabled since the chat has memories) opens the histories screen, which lists it.
     */
    @Test
    fun theChatsMemoryShowsAndItsHistoryActionOpensTheHistories() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val tab = host.fragment("BelviViaFragment") as BelviViaFragment
            val pager = tab.binding!!.onboarding.pager
            fun row() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
            assertTrue(host.await { row()?.let { StartHost.visibleTexts(it).contains("Mina") } == true })
            row()!!.performClick()
            assertTrue(host.await { (host.fragment("ChatBotFragment") as? ChatBotFragment)?.viewModel?.chatId?.value == "c3" })
            (host.fragment("ChatBotFragment") as ChatBotFragment).binding!!.options.secondButton.performClick()
            assertTrue(host.await { host.fragment("LongTermMemoriesFragment")?.isResumed == true })
            val screen = host.fragment("LongTermMemoriesFragment") as LongTermMemoriesFragment

            val field = screen.binding!!.includedBar.editText.editText
            assertTrue(host.await { field.text.toString() == "Orders an oat latte every morning" })
            val history = screen.binding!!.contentLayout.subtitleView
            assertTrue(host.await { history.isEnabled })
            history.performClick()

            assertTrue(host.await { host.fragment("LongTermMemoriesHistoriesFragment")?.isResumed == true })
            val histories = host.fragment("LongTermMemoriesHistoriesFragment") as LongTermMemoriesHistoriesFragment
            assertTrue(host.await {
                histories.adapter.snapshot().items.any { (it as? ChatListItem.HistoryItem)?.content == "Orders an oat latte every morning" }
            })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    @Test
    fun aMemoryTypedAndSavedIsStoredAndListedInTheHistory() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val screen = LongTermMemoriesFragment().apply {
                arguments = bundleOf(LongTermMemoriesArgs::class.java.simpleName to LongTermMemoriesArgs("c1", "c1", false))
            }
            (host.shown as MainActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.container, screen).addToBackStack(null).commit()
            assertTrue(host.settleUntil { screen.isResumed })
            // The screen's load finds no memory for the chat (the stand-in's not-exist answer).
            assertTrue(host.settleUntil { screen.viewModel.uiState.value.isNotExistLongTermMemory })

            screen.binding!!.includedBar.editText.editText.setText("Likes tea")
            host.settle()
            screen.binding!!.saveButton.performClick()
            fun stored() = server.store().all("longTermMemories").filter { it.get("chatId").asString == "c1" }
            assertTrue(host.settleUntil { stored().isNotEmpty() })

            assertEquals("Likes tea", stored().single().get("content").asString)
            // The histories screen as the memory screen's history button builds it (openHistories).
            val histories = LongTermMemoriesHistoriesFragment().apply {
                arguments = bundleOf(HistoriesArgs::class.java.simpleName to HistoriesArgs(memoryId = "c1", characterId = ""))
            }
            (host.shown as MainActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.container, histories).addToBackStack(null).commit()
            assertTrue(host.settleUntil { histories.adapter.snapshot().items.any { (it as? ChatListItem.HistoryItem)?.content == "Likes tea" } })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
