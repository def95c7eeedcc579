package com.fenterio.chatbot.assets.update_assets.universe

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chatbot.detail2.awaitMain
import app.di2.AppComponentImpl
import com.fenterio.App
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Tag
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import updateuniverse.UpdateUniverseArgs

/**
 * Editing one of my universes: the edit view model as the app's Hilt graph builds it (with the
 * UpdateUniverseArgs the edit action stores) loads the universe, and the edited name reaches the
 * local backend's stored universe.
 */
@RunWith(AndroidJUnit4::class)
class UpdateUniverseBackendTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        FirebaseAuth.getInstance().signInWithCustomToken("seed-user-1")
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    /** Runs [block] on the main thread as the screen would, letting the main looper run until it ends. */
    private fun <T> onMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.Main).async { block() }
        awaitMain { result.isCompleted }
        return runBlocking { result.await() }
    }

    @Test
    fun anEditedUniverseIsLoadedAndSaved() {
        val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponentImpl
        val cover = CoverImage("https://img.example/sky.png", 0, 512, 512, "img-1")
        val id = onMain {
            component.createUniverseUseCaseProvider.get().createUniverse(
                "Sky islands", "Floating islands", null, null, null, null, listOf(cover), "user", listOf(Tag("fantasy")), false, null, null,
            ).first().getOrThrow().id
        }
        val viewModel = UpdateUniverseViewModel(
            SavedStateHandle(mapOf(UpdateUniverseArgs::class.qualifiedName!! to UpdateUniverseArgs(id))),
            component.universeUseCaseProvider.get(), component.censorshipUseCaseProvider.get(),
        )

        onMain { viewModel.onFindUniverse() }
        assertEquals("Sky islands", viewModel.universeFlow.value?.name)
        viewModel.name.value = "Sky archipelago"
        viewModel.introduction.value = viewModel.universeFlow.value?.introduction
        viewModel.coverImages.value = listOf(cover)
        viewModel.tags.value = listOf(Tag("fantasy"))
        viewModel.onSendAction()
        awaitMain { server.store().get("universes", id).get("name").asString == "Sky archipelago" }

        assertEquals("Sky archipelago", server.store().get("universes", id).get("name").asString)
    }
}
