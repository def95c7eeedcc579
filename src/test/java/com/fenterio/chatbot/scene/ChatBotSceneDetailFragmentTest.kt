package com.fenterio.chatbot.scene

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.chatbot.detail.openFromExplore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The scene detail as the signed-in member opens it from the explore tab's Scenes page: the served scene shows. */
@RunWith(AndroidJUnit4::class)
class ChatBotSceneDetailFragmentTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun theDetailShowsTheScene() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotSceneDetailFragment::class.java, "s1") { it.viewModel.sceneState.value != null }
        val texts = StartHost.visibleTexts(detail.requireView())
        assertTrue(texts.toString(), "Corner cafe" in texts)
    }

    /** The like toggle's right button: the stand-in keeps the member's like, and the toggle shows it selected. */
    @Test
    fun theLikeIsStoredAndShown() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotSceneDetailFragment::class.java, "s1") { it.viewModel.sceneState.value != null }
        val like = detail.binding!!.nearbyLayout.chipSelector
        assertTrue(!like.rightSelected)

        like.rightButton.performClick()
        assertTrue(host.await { server.store().get("scenes", "s1").getAsJsonArray("_likedBy")?.size() == 1 })
        assertEquals("3", server.store().get("scenes", "s1").getAsJsonArray("_likedBy")[0].asString)
        assertTrue(host.await { detail.binding!!.nearbyLayout.chipSelector.rightSelected })
    }
}
