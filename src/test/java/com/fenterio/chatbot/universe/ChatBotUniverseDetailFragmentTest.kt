package com.fenterio.chatbot.universe

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.chatbot.detail.openFromExplore
import com.fenterio.chatbot.detail.tapButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The universe detail as the signed-in member opens it from the explore tab's Universes page: the served universe and its review show. */
@RunWith(AndroidJUnit4::class)
class ChatBotUniverseDetailFragmentTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun theDetailShowsTheUniverse() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotUniverseDetailFragment::class.java, "v1") { it.viewModel.universe.value != null }
        val texts = StartHost.visibleTexts(detail.requireView())
        assertTrue(texts.toString(), "Harbor town" in texts)
        // The universe's served review follows in the detail's review list.
        assertTrue(host.await { detail.reviewAdapter.currentList.any { it.review == "The harbor at night is worth the trip" } })
    }

    /**
     * The Like button beside the description: the stand-in keeps the member's like, and the header takes it (its liked
     * state, handed to the toggle, hidden here, as leftSelected).
     */
    @Test
    fun theLikeIsStoredAndShown() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotUniverseDetailFragment::class.java, "v1") { it.viewModel.universe.value != null }
        val like = detail.binding!!.header.rightToggle
        assertTrue(!like.leftSelected)

        host.tapButton(detail.binding!!.header.actionButton, "Like")
        assertTrue(host.await { server.store().get("universes", "v1").getAsJsonArray("_likedBy")?.size() == 1 })
        assertEquals("3", server.store().get("universes", "v1").getAsJsonArray("_likedBy")[0].asString)
        assertTrue(host.await { detail.binding!!.header.rightToggle.leftSelected })
    }
}
