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

    /** The member's recent chat c3 -> the room's side menu -> its memory screen, showing the chat's served memory. */
    private fun openChatsMemory(host: StartHost): LongTermMemoriesFragment {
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
        return screen
    }

    /**
     * A history tapped on the histories screen and applied becomes the chat's active memory at the stand-in; the
     * histories screen goes back and the memory screen shows it.
     */
    @Test
    fun anAppliedHistoryBecomesTheChatsMemory() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val screen = openChatsMemory(host)
            val history = screen.binding!!.contentLayout.subtitleView
            assertTrue(host.await { history.isEnabled })
            history.performClick()
            assertTrue(host.await { host.fragment("LongTermMemoriesHistoriesFragment")?.isResumed == true })
            val histories = host.fragment("LongTermMemoriesHistoriesFragment") as LongTermMemoriesHistoriesFragment
            fun row(i: Int) = histories.binding!!.memoryList.findViewHolderForAdapterPosition(i)?.itemView
            assertTrue(host.await { row(1)?.let { StartHost.visibleTexts(it).contains("Asked when the lighthouse tours start") } == true })
            row(1)!!.performClick()
            val apply = histories.binding!!.addButton
            assertTrue(host.await { apply.isEnabled })
            apply.performClick()

            assertTrue(host.await { server.store().get("longTermMemories", "ltm2").get("isActive").asBoolean })
            assertTrue(!server.store().get("longTermMemories", "ltm1").get("isActive").asBoolean)
            // The memory screen's view comes back when the histories screen goes back.
            assertTrue(host.await {
                screen.isResumed && screen.binding?.includedBar?.editText?.editText?.text?.toString() == "Asked when the lighthouse tours start"
            })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** The histories' oldest-first chip reloads the chat's memories oldest first (the latest-first chip is the default). */
    @Test
    fun theOldestChipListsTheOldestMemoryFirst() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val screen = openChatsMemory(host)
            val history = screen.binding!!.contentLayout.subtitleView
            assertTrue(host.await { history.isEnabled })
            history.performClick()
            assertTrue(host.await { host.fragment("LongTermMemoriesHistoriesFragment")?.isResumed == true })
            val histories = host.fragment("LongTermMemoriesHistoriesFragment") as LongTermMemoriesHistoriesFragment
            fun first() = (histories.adapter.snapshot().items.firstOrNull() as? ChatListItem.HistoryItem)?.id
            assertTrue(host.await { first() == "ltm1" && histories.adapter.itemCount == 2 })
            histories.binding!!.filterChip.performClick()
            assertTrue(host.await { first() == "ltm2" && histories.adapter.itemCount == 2 })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** The chat's memory edited on its screen and saved: the stand-in keeps the new text for that memory. */
    @Test
    fun theChatsMemoryEditedAndSavedIsStored() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val screen = openChatsMemory(host)
            screen.binding!!.includedBar.editText.editText.setText("Orders a flat white every morning")
            assertTrue(host.await { screen.binding!!.saveButton.isEnabled })
            screen.binding!!.saveButton.performClick()
            assertTrue(host.await { server.store().get("longTermMemories", "ltm1").get("content").asString == "Orders a flat white every morning" })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** The memory screen's auto-save switch turns the chat's auto-save on at the stand-in. */
    @Test
    fun theAutoSaveSwitchTurnsTheChatsAutoSaveOn() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val screen = openChatsMemory(host)
            val switch = screen.binding!!.toggleSwitch
            assertTrue(!switch.isChecked)
            switch.performClick()
            assertTrue(host.await { server.store().get("memoryAutoSaves", "c3")?.get("isLTMAutoSave")?.asBoolean == true })
            assertTrue(host.await { screen.viewModel.uiState.value.isChecked })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /**
     * The room's side menu opens the chat's memory screen, which shows the chat's active memory served by the stand-in;
     * its History action (enabled since the chat has memories) opens the histories screen, which lists it.
     */
    @Test
    fun theChatsMemoryShowsAndItsHistoryActionOpensTheHistories() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val screen = openChatsMemory(host)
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
