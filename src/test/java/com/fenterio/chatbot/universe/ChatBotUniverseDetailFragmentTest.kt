package com.fenterio.chatbot.universe

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.chatbot.detail.openFromExplore
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The universe detail as the signed-in member opens it from the explore tab's Universes page: the served universe shows. */
@RunWith(AndroidJUnit4::class)
class ChatBotUniverseDetailFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theDetailShowsTheUniverse() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotUniverseDetailFragment::class.java, "v1") { it.viewModel.universe.value != null }
        val texts = StartHost.visibleTexts(detail.requireView())
        assertTrue(texts.toString(), "Harbor town" in texts)
    }
}
