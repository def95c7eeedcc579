package com.fenterio.chatbot.assets.update_assets.scene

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
import scene.UpdateSceneArgument

/**
 * Editing one of my scenes: the edit view model as the app's Hilt graph builds it (with the
 * UpdateSceneArgument under its simple name) loads the scene, and the header's save sends the edited
 * name to the local backend's stored scene.
 */
@RunWith(AndroidJUnit4::class)
class UpdateSceneBackendTest {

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
    fun anEditedSceneIsLoadedAndSaved() {
        val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponentImpl
        val cover = CoverImage("https://img.example/pier.png", 0, 512, 512, "img-3")
        val id = onMain {
            component.createSceneUseCaseProvider.get().createScene(
                "Old pier", "A pier at dusk", null, null, null, listOf(cover), "user", listOf(Tag("calm")), false, null,
            ).first().getOrThrow().id
        }
        val viewModel = UpdateSceneViewModel(
            SavedStateHandle(mapOf(UpdateSceneArgument::class.java.simpleName to UpdateSceneArgument(id))),
            component.userServiceProvider.get(), component.censorshipUseCaseProvider.get(),
        )

        onMain { viewModel.findScene() }
        viewModel.name.value = "New pier"
        viewModel.coverImages.value = listOf(cover)
        viewModel.tags.value = listOf(Tag("calm"))
        viewModel.updateScene()
        awaitMain { server.store().get("scenes", id).get("name").asString == "New pier" }

        assertEquals("New pier", server.store().get("scenes", id).get("name").asString)
    }
}
