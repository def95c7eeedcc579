package com.fenterio.chatbot.long_term_memories

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import chatlist.ChatListItem
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The memory screens as the room opens them for the member: recent chat c3 (the stand-in holds its memories ltm1,
 * active, and the older ltm2) -> the room's side menu -> the memory screen -> its History action -> the histories.
 */
@RunWith(AndroidJUnit4::class)
class LongTermMemoriesScreenTest {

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

    /** Recent chat c3 -> the room's side menu -> its memory screen, showing the served memory (null: none served). */
    private fun openChatsMemory(host: StartHost, memory: String? = "Orders an oat latte every morning"): LongTermMemoriesFragment {
        val pager = (host.fragment("BelviViaFragment") as BelviViaFragment).binding!!.onboarding.pager
        fun row() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
        assertTrue(host.await { row()?.let { StartHost.visibleTexts(it).contains("Mina") } == true })
        row()!!.performClick()
        assertTrue(host.await { (host.fragment("ChatBotFragment") as? ChatBotFragment)?.viewModel?.chatId?.value == "c3" })
        (host.fragment("ChatBotFragment") as ChatBotFragment).binding!!.options.retryButton.performClick()
        assertTrue(host.await { host.fragment("LongTermMemoriesFragment")?.isResumed == true })
        val screen = host.fragment("LongTermMemoriesFragment") as LongTermMemoriesFragment
        // With no memory, the load's not-exist answer (else it could reset a typed text).
        assertTrue(host.await {
            if (memory == null) screen.viewModel.uiState.value.isNotExistLongTermMemory
            else screen.binding!!.includedBar.editText.editText.text.toString() == memory
        })
        return screen
    }

    /** The memory screen's History action (enabled since the chat has memories) -> the histories, latest first. */
    private fun openHistories(host: StartHost): LongTermMemoriesHistoriesFragment {
        val history = openChatsMemory(host).binding!!.contentLayout.subtitleView
        assertTrue(host.await { history.isEnabled })
        history.performClick()
        assertTrue(host.await { host.fragment("LongTermMemoriesHistoriesFragment")?.isResumed == true })
        val histories = host.fragment("LongTermMemoriesHistoriesFragment") as LongTermMemoriesHistoriesFragment
        assertTrue(host.await { ids(histories) == listOf("ltm1", "ltm2") })
        return histories
    }

    private fun ids(histories: LongTermMemoriesHistoriesFragment) =
        histories.adapter.snapshot().items.map { (it as? ChatListItem.HistoryItem)?.id }

    private fun rowTexts(list: RecyclerView): List<String> =
        (0 until list.childCount).flatMap { StartHost.visibleTexts(list.getChildAt(it)) }

    /** The memory screen's toolbar names it and its field's hint says what to write (its numeric string ids). */
    @Test
    fun theMemoryScreenSaysWhatItIs() {
        val host = StartHost().signIn()
        val screen = openChatsMemory(host)
        assertEquals("Long-term memory", screen.binding!!.contentLayout.titleView.text.toString())
        assertEquals("Write what the character should remember.", screen.binding!!.includedBar.editText.editText.hint.toString())
    }

    /** A memory typed for a chat without one and saved is stored for the chat. */
    @Test
    fun aMemoryTypedAndSavedIsStored() {
        listOf("ltm1", "ltm2").forEach { server.store().remove("longTermMemories", it) }
        val host = StartHost().signIn()
        val screen = openChatsMemory(host, null)
        screen.binding!!.includedBar.editText.editText.setText("Likes tea")
        assertTrue(host.await { screen.binding!!.saveButton.isEnabled })
        assertEquals("Save", screen.binding!!.saveButton.text.toString())
        screen.binding!!.saveButton.performClick()
        assertTrue(host.await { server.store().all("longTermMemories").map { it.get("chatId").asString + it.get("content").asString } == listOf("c3Likes tea") })
    }

    /** The chat's memory edited on its screen and saved: the stand-in keeps the new text for that memory. */
    @Test
    fun theChatsMemoryEditedAndSavedIsStored() {
        val host = StartHost().signIn()
        val screen = openChatsMemory(host)
        screen.binding!!.includedBar.editText.editText.setText("Orders a flat white every morning")
        assertTrue(host.await { screen.binding!!.saveButton.isEnabled })
        screen.binding!!.saveButton.performClick()
        assertTrue(host.await { server.store().get("longTermMemories", "ltm1").get("content").asString == "Orders a flat white every morning" })
    }

    /** The memory screen's auto-save switch turns the chat's auto-save on at the stand-in. */
    @Test
    fun theAutoSaveSwitchTurnsTheChatsAutoSaveOn() {
        val host = StartHost().signIn()
        val screen = openChatsMemory(host)
        val switch = screen.binding!!.toggleSwitch
        assertTrue(!switch.isChecked)
        switch.performClick()
        assertTrue(host.await { server.store().get("memoryAutoSaves", "c3")?.get("isLTMAutoSave")?.asBoolean == true })
        assertTrue(host.await { screen.viewModel.uiState.value.isChecked })
    }

    /** Auto-save turned on at the stand-in is told as done, not as an error. */
    @Test
    fun theAutoSaveSwitchTurnedOnIsToldAsDone() {
        val host = StartHost().signIn()
        val screen = openChatsMemory(host)
        screen.binding!!.toggleSwitch.performClick()
        val decor = host.shown!!.window.decorView
        assertTrue(host.await { StartHost.snackbarTexts(decor).contains(host.app.getString(R.string.successfully)) })
        assertTrue(host.app.getString(R.string.error_something_went_wrong) !in StartHost.snackbarTexts(decor))
    }

    /**
     * A history tapped on the histories screen and applied becomes the chat's active memory at the stand-in; the
     * histories screen goes back and the memory screen shows it.
     */
    @Test
    fun anAppliedHistoryBecomesTheChatsMemory() {
        val host = StartHost().signIn()
        val histories = openHistories(host)
        fun row(i: Int) = histories.binding!!.memoryList.findViewHolderForAdapterPosition(i)?.itemView
        assertTrue(host.await { row(1)?.let { StartHost.visibleTexts(it).contains("Asked when the lighthouse tours start") } == true })
        row(1)!!.performClick()
        val apply = histories.binding!!.addButton
        assertTrue(host.await { apply.isEnabled })
        assertEquals("Apply", apply.text.toString())
        apply.performClick()

        assertTrue(host.await { server.store().get("longTermMemories", "ltm2").get("isActive").asBoolean })
        assertTrue(!server.store().get("longTermMemories", "ltm1").get("isActive").asBoolean)
        assertTrue(host.await {
            val screen = host.fragment("LongTermMemoriesFragment") as LongTermMemoriesFragment
            screen.isResumed && screen.binding?.includedBar?.editText?.editText?.text?.toString() == "Asked when the lighthouse tours start"
        })
    }

    /** The histories' oldest-first chip reloads the chat's memories oldest first (the latest-first chip is the default). */
    @Test
    fun theOldestChipListsTheOldestMemoryFirst() {
        val host = StartHost().signIn()
        val histories = openHistories(host)
        histories.binding!!.filterChip.performClick()
        assertTrue(host.await { ids(histories) == listOf("ltm2", "ltm1") })
    }

    /**
     * The histories toolbar's delete action opens the delete screen, whose row tap selects a memory and whose delete
     * action removes it at the stand-in and goes back to the histories, which no longer list it.
     */
    @Test
    fun theHistoriesDeleteActionRemovesTheSelectedMemory() {
        val host = StartHost().signIn()
        val histories = openHistories(host)
        val content = "Orders an oat latte every morning"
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

        assertTrue(host.await { server.store().all("longTermMemories").map { it.get("id").asString } == listOf("ltm2") })
        assertTrue(host.await { host.fragment("LongTermMemoriesHistoriesDeleteFragment") == null && histories.isResumed })
        assertTrue(host.await { histories.adapter.itemCount == 1 && content !in rowTexts(histories.binding!!.memoryList) })
    }
}
