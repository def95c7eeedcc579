package com.fenterio.chatbot.review

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.attachment.ActionItem
import app.attachment.ActionType
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.detail.await
import com.fenterio.chatbot.detail.openFromExplore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The review list as the character detail opens it (its reviews label): the served review is listed, and a review
 * typed and sent is stored by the stand-in under the persona and listed after the refresh the screen runs.
 */
@RunWith(AndroidJUnit4::class)
class ChatBotReviewFragmentTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun aWrittenReviewIsStoredAndListed() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotCharacterDetailFragment::class.java, "4") { it.viewModel.personaFlow.value != null }
        detail.binding!!.listState.secondLabel.performClick()
        assertTrue(host.await { host.fragment("ChatBotReviewFragment")?.isResumed == true })
        val reviews = host.fragment("ChatBotReviewFragment") as ChatBotReviewFragment
        assertTrue(host.await { reviews.reviewAdapter2.itemCount == 1 })

        reviews.binding!!.typingView.input.setText("Fresh tulips every time")
        reviews.binding!!.typingView.sendButton.performClick()
        assertTrue(host.await { server.store().all("personaReviews").size == 2 })
        val written = server.store().all("personaReviews").first { it.get("review").asString == "Fresh tulips every time" }
        assertEquals("4", written.get("personaId").asString)
        assertTrue(host.await { reviews.reviewAdapter2.itemCount == 2 })
    }

    /** A row's Block option (what the option sheet hands on for another user's review): the stand-in keeps the block. */
    @Test
    fun blockingAReviewerIsStored() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotCharacterDetailFragment::class.java, "4") { it.viewModel.personaFlow.value != null }
        detail.binding!!.listState.secondLabel.performClick()
        assertTrue(host.await { (host.fragment("ChatBotReviewFragment") as? ChatBotReviewFragment)?.reviewAdapter2?.itemCount == 1 })
        val reviews = host.fragment("ChatBotReviewFragment") as ChatBotReviewFragment
        val item = reviews.reviewAdapter2.snapshot().items.single()

        reviews.viewModel.onMenuSelected(ActionItem.ChatBotReviewItem(ActionType.Block, item), item)
        assertTrue(host.await { server.store().all("userHates").isNotEmpty() })
        val hate = server.store().all("userHates").single()
        assertEquals("3", hate.get("createdBy").asString)
        assertEquals("1", hate.getAsJsonObject("toUser").get("id").asString)
    }
}
