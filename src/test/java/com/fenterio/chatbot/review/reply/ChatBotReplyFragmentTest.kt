package com.fenterio.chatbot.review.reply

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.message.ReviewItem
import com.fenterio.StartHost
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.chatbot.review.openReviews
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The replies of a review as the review list opens them (a tap on the review's row): the review on top and the
 * served reply below it; a reply typed and sent is stored by the stand-in under the review and listed.
 */
@RunWith(AndroidJUnit4::class)
class ChatBotReplyFragmentTest {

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

    @Test
    fun aReviewsRepliesAreListedAndASentReplyIsStored() {
        val host = StartHost().signIn()
        val reviews: ChatBotReviewFragment = host.openReviews()
        assertTrue(host.await { reviews.binding!!.messageList.findViewHolderForAdapterPosition(0) != null })
        reviews.binding!!.messageList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertTrue(host.await { (host.fragment("ChatBotReplyFragment") as? ChatBotReplyFragment)?.reviewAdapter3?.itemCount == 2 })
        val replies = host.fragment("ChatBotReplyFragment") as ChatBotReplyFragment
        val rows = replies.reviewAdapter3.snapshot().items
        assertEquals("pr1", rows[0].id)
        assertEquals("The tulips she picks are even better", (rows[1] as ReviewItem.ReplyItem).review)

        replies.binding!!.typingView.input.setText("Roses next time")
        replies.binding!!.typingView.sendButton.performClick()
        assertTrue(host.await { server.store().all("personaReviewReplies").size == 2 })
        val sent = server.store().all("personaReviewReplies").first { it.get("review").asString == "Roses next time" }
        assertEquals("pr1", sent.get("_reviewId").asString)
        assertEquals("3", sent.get("createdBy").asString)
        assertTrue(host.await { replies.reviewAdapter3.itemCount == 3 })
    }
}
