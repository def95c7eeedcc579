package com.fenterio.chatbot.long_term_memories

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import args.HistoriesArgs
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.main.ui.MainActivity
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A chat's memory histories list the stand-in's memory; the histories toolbar's delete action opens the delete
 * screen, whose row tap selects the memory and whose delete action removes it at the stand-in and goes back to the
 * histories, now empty.
 */
@RunWith(AndroidJUnit4::class)
class LongTermMemoriesHistoriesDeleteScreenTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    private fun rowTexts(list: RecyclerView): List<String> =
        (0 until list.childCount).flatMap { StartHost.visibleTexts(list.getChildAt(it)) }

    @Test
    fun theHistoriesDeleteActionRemovesTheSelectedMemory() {
        val host = StartHost().signIn()
        // A memory of the member's recent chat c3, saved through the room's side menu -> memory screen.
        val tab = host.fragment("BelviViaFragment") as BelviViaFragment
        val pager = tab.binding!!.onboarding.pager
        fun row() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
        assertTrue(host.await { row()?.let { StartHost.visibleTexts(it).contains("Mina") } == true })
        row()!!.performClick()
        assertTrue(host.await { (host.fragment("ChatBotFragment") as? ChatBotFragment)?.viewModel?.chatId?.value == "c3" })
        (host.fragment("ChatBotFragment") as ChatBotFragment).binding!!.options.secondButton.performClick()
        assertTrue(host.await { host.fragment("LongTermMemoriesFragment")?.isResumed == true })
        val memory = host.fragment("LongTermMemoriesFragment") as LongTermMemoriesFragment
        memory.binding!!.includedBar.editText.editText.setText("Likes tea")
        assertTrue(host.await { memory.binding!!.saveButton.isEnabled })
        memory.binding!!.saveButton.performClick()
        fun stored() = server.store().all("longTermMemories").filter { it.get("chatId").asString == "c3" }
        assertTrue(host.await { stored().any { it.get("content").asString == "Likes tea" } })
        // The histories screen as the memory screen's history action builds it (openHistories: HistoriesArgs under its
        // simple name, added over MainActivity's container on the back stack). That action itself stays disabled: its
        // flag (FindLongTermMemoriesAction) is only refreshed on "KEY_REFRESH_ACTIVE", which no file sends.
        val histories = LongTermMemoriesHistoriesFragment().apply {
            arguments = bundleOf(HistoriesArgs::class.java.simpleName to HistoriesArgs(memoryId = "c3", characterId = ""))
        }
        (host.shown as MainActivity).supportFragmentManager.beginTransaction()
            .add(R.id.container, histories).addToBackStack(null).commit()
        assertTrue(host.await { histories.isResumed && "Likes tea" in rowTexts(histories.binding!!.memoryList) })
        val delete = histories.binding!!.emptyBinding.subtitleView
        assertTrue(host.await { delete.isEnabled })
        delete.performClick()

        assertTrue(host.await { host.fragment("LongTermMemoriesHistoriesDeleteFragment")?.isResumed == true })
        val screen = host.fragment("LongTermMemoriesHistoriesDeleteFragment") as LongTermMemoriesHistoriesDeleteFragment
        val list = screen.binding!!.recyclerView
        assertTrue(host.await { "Likes tea" in rowTexts(list) })
        list.getChildAt(0).performClick()
        val action = screen.binding!!.emptyView.subtitleView
        assertTrue(host.await { action.isEnabled })
        action.performClick()

        assertTrue(host.await { stored().isEmpty() })
        assertTrue(host.await { host.fragment("LongTermMemoriesHistoriesDeleteFragment") == null && histories.isResumed })
        assertTrue(host.await { histories.adapter.itemCount == 0 })
    }
}
