package com.fenterio.chatbot.long_term_memories

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chatbot.detail2.awaitMain
import app.chatbot.longtermmemories.HistoriesDeleteViewModel
import app.di2.AppComponentImpl
import app.memories.LongTermMemoriesArgs
import com.fenterio.App
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A chat's long-term memory on the memory screens, with the view models as the app's Hilt graph
 * builds them: written and then edited on the memory screen, and deleted on the histories' delete
 * screen, each reaching the local backend.
 */
@RunWith(AndroidJUnit4::class)
class LongTermMemoriesBackendTest {

    private lateinit var server: BackendServer
    private lateinit var component: AppComponentImpl

    @Before
    fun start() {
        server = BackendServer.start()
        FirebaseAuth.getInstance().signInWithCustomToken("seed-user-1")
        component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponentImpl
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    private fun memoryScreen() = LongTermMemoriesViewModel(
        SavedStateHandle(mapOf(LongTermMemoriesArgs::class.java.simpleName to LongTermMemoriesArgs("chat-1", "chat-1", false))),
        component.censorshipUseCaseProvider.get(), component.longTermMemoriesUseCaseProvider.get(),
    )

    private fun stored() = server.store().all("longTermMemories").filter { it.get("chatId").asString == "chat-1" }

    /** Runs [block] on the main thread as the screen would, letting the main looper run until it ends. */
    private fun <T> onMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.Main).async { block() }
        awaitMain { result.isCompleted }
        return runBlocking { result.await() }
    }

    @Test
    fun aWrittenMemoryIsStoredAndTheActiveOneIsEdited() {
        val viewModel = memoryScreen()
        viewModel.setContent("Likes tea")
        viewModel.save()
        awaitMain { stored().isNotEmpty() }
        val id = stored().single().get("id").asString
        assertEquals("Likes tea", stored().single().get("content").asString)

        // The histories screen applies it as the chat's active memory; the memory screen reloads it.
        assertTrue(onMain { component.longTermMemoriesUseCaseProvider.get().updatePost(id).first() }.isSuccess)
        viewModel.refreshActive()
        awaitMain { viewModel.uiState.value.id == id }
        viewModel.setContent("Likes green tea")
        viewModel.save()
        awaitMain { stored().single().get("content").asString == "Likes green tea" }

        assertEquals("Likes green tea", stored().single().get("content").asString)
    }

    @Test
    fun aDeletedHistoryLeavesTheBackend() {
        assertTrue(onMain { component.longTermMemoriesUseCaseProvider.get().createLongTermMemories("chat-1", "Likes tea").first() }.isSuccess)
        val id = stored().single().get("id").asString

        val screen = HistoriesDeleteViewModel(SavedStateHandle(), component.longTermMemoriesUseCaseProvider.get())
        val deleted = onMain { screen.deleteHistories(listOf(id)) }

        assertTrue(deleted)
        assertNull(server.store().get("longTermMemories", id))
    }
}
