package com.fenterio.chatbot.long_term_memories

import androidx.core.os.bundleOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.memories.LongTermMemoriesArgs
import args.HistoriesArgs
import chatlist.ChatListItem
import com.fenterio.R
import com.fenterio.StartHost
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
