package com.fenterio.chatbot.long_term_memories

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.StartHost
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A chat's memory histories list the stand-in's memories; the histories toolbar's delete action opens the delete
 * screen, whose row tap selects a memory and whose delete action removes it at the stand-in and goes back to the
 * histories, which no longer list it.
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
        // The member's recent chat c3 has two memories at the stand-in (ltm1, the newer, listed first); room -> side menu -> memory screen -> History.
        val tab = host.fragment("BelviViaFragment") as BelviViaFragment
        val pager = tab.binding!!.onboarding.pager
        fun row() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
        assertTrue(host.await { row()?.let { StartHost.visibleTexts(it).contains("Mina") } == true })
        row()!!.performClick()
        assertTrue(host.await { (host.fragment("ChatBotFragment") as? ChatBotFragment)?.viewModel?.chatId?.value == "c3" })
        (host.fragment("ChatBotFragment") as ChatBotFragment).binding!!.options.secondButton.performClick()
        assertTrue(host.await { host.fragment("LongTermMemoriesFragment")?.isResumed == true })
        val memory = host.fragment("LongTermMemoriesFragment") as LongTermMemoriesFragment
        val history = memory.binding!!.contentLayout.subtitleView
        assertTrue(host.await { history.isEnabled })
        history.performClick()
        fun stored() = server.store().all("longTermMemories").filter { it.get("chatId").asString == "c3" }
        assertTrue(host.await { host.fragment("LongTermMemoriesHistoriesFragment")?.isResumed == true })
        val histories = host.fragment("LongTermMemoriesHistoriesFragment") as LongTermMemoriesHistoriesFragment
        val content = "Orders an oat latte every morning"
        assertTrue(host.await { content in rowTexts(histories.binding!!.memoryList) })
        val delete = histories.binding!!.emptyBinding.subtitleView
        assertTrue(host.await { delete.isEnabled })
        delete.performClick()

        assertTrue(host.await { host.fragment("LongTermMemoriesHistoriesDeleteFragment")?.isResumed == true })
        val screen = host.fragment("LongTermMemoriesHistoriesDeleteFragment") as LongTermMemoriesHistoriesDeleteFragment
        val list = screen.binding!!.recyclerView
        assertTrue(host.await { content in rowTexts(list) })
        list.getChildAt(0).performClick()
        val action = screen.binding!!.emptyView.subtitleView
        assertTrue(host.await { action.isEnabled })
        action.performClick()

        assertTrue(host.await { stored().map { it.get("id").asString } == listOf("ltm2") })
        assertTrue(host.await { host.fragment("LongTermMemoriesHistoriesDeleteFragment") == null && histories.isResumed })
        assertTrue(host.await { histories.adapter.itemCount == 1 && content !in rowTexts(histories.binding!!.memoryList) })
    }
}
