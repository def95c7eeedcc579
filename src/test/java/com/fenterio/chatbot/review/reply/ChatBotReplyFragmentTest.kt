package com.fenterio.chatbot.review.reply

import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.message.BrowseItemAdapterHelper
import app.chat.message.ReviewItem
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment
import com.fenterio.chatbot.detail.openFromExplore
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.review.openReviews
import com.fenterio.chatbot.review.pickOption
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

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

    /** A tap on a reply's reaction area likes it: the stand-in counts the member's like and the row shows it liked. */
    @Test
    fun aReplysLikeReachesTheStandIn() {
        val host = StartHost().signIn()
        val replies = host.openReplies()
        assertTrue(!host.replyRow(replies).binding.iconView.isSelected)

        host.replyRow(replies).binding.container.performClick()
        assertTrue(host.await { server.store().get("personaReviewReplies", "prr1").getAsJsonArray("_likedBy")?.any { it.asString == "3" } == true })
        assertTrue(host.await { host.replyRow(replies).binding.iconView.isSelected })
    }

    /** Another user's reply offers Block in its option sheet: the stand-in keeps the member's block of its writer and the screen says so. */
    @Test
    fun blockingAReplysWriterIsStoredAndShown() {
        val host = StartHost().signIn()
        val replies = host.openReplies()

        host.replyRow(replies).binding.badgeView.performClick()
        host.pickOption(R.string.action_block)
        assertTrue(host.await { server.store().all("userHates").isNotEmpty() })
        assertEquals("2", server.store().all("userHates").single().getAsJsonObject("toUser").get("id").asString)
        val message = host.app.getString(R.string.block_success)
        assertTrue(host.await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == message })
    }

    /** The member's own reply offers Delete in its option sheet: the stand-in drops it and the list reloads without it. */
    @Test
    fun anOwnReplyIsDeleted() {
        val host = StartHost().signIn()
        val replies = host.openReplies()
        replies.binding!!.typingView.input.setText("Roses next time")
        replies.binding!!.typingView.sendButton.performClick()
        assertTrue(host.await { replies.reviewAdapter3.itemCount == 3 })
        val own = replies.reviewAdapter3.snapshot().items.indexOfFirst { it.isMy }

        host.replyRow(replies, own).binding.badgeView.performClick()
        host.pickOption(R.string.action_delete)
        assertTrue(host.await { server.store().all("personaReviewReplies").none { it.get("review").asString == "Roses next time" } })
        assertTrue(host.await { replies.reviewAdapter3.itemCount == 2 })
    }

    /**
     * The member's own reply offers Modify: the edit screen shows the reply's text and the saved text reaches the
     * stand-in (the update path of the review's kind); the edit screen closes, the replies reload and show it, and so
     * do the replies opened again from the review list.
     */
    @Test
    fun anOwnReplyIsModified() {
        val host = StartHost().signIn()
        val replies = host.openReplies()
        replies.binding!!.typingView.input.setText("Roses next time")
        replies.binding!!.typingView.sendButton.performClick()
        assertTrue(host.await { replies.reviewAdapter3.itemCount == 3 })
        val own = replies.reviewAdapter3.snapshot().items.indexOfFirst { it.isMy }

        host.replyRow(replies, own).binding.badgeView.performClick()
        host.pickOption(R.string.action_modify)
        assertTrue(host.await { host.fragment("ChatBotReviewModifyFragment")?.isResumed == true })
        val modify = host.fragment("ChatBotReviewModifyFragment") as ChatBotReviewModifyFragment
        assertEquals("Roses next time", modify.binding!!.nameEdit.text.toString())
        modify.binding!!.nameEdit.setText("Peonies next time")
        host.settle()
        modify.binding!!.cancelButton.performClick()
        assertTrue(host.await { server.store().all("personaReviewReplies").any { it.get("review").asString == "Peonies next time" } })
        assertTrue(host.await { host.fragment("ChatBotReviewModifyFragment") == null })
        assertTrue(host.await { replies.reviewAdapter3.snapshot().items.any { it?.review == "Peonies next time" } })

        (host.shown as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(host.await { host.fragment("ChatBotReplyFragment") == null })
        val reviews = host.fragment("ChatBotReviewFragment") as ChatBotReviewFragment
        reviews.binding!!.messageList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(host.await {
            (host.fragment("ChatBotReplyFragment") as? ChatBotReplyFragment)?.reviewAdapter3?.snapshot()?.items?.any { it?.review == "Peonies next time" } == true
        })
    }

    /**
     * A scene review's replies (scene detail -> its reviews -> the review's row): my reply's like and delete go to the
     * scene's routes (the scene review likes path, DELETE /scene-review-replies/{id}), and the list reloads without it.
     */
    @Test
    fun aSceneReplyIsLikedAndDeleted() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotSceneDetailFragment::class.java, "s1") { it.viewModel.sceneState.value != null }
        detail.binding!!.sixthItem.secondLabel.performClick()
        assertTrue(host.await { (host.fragment("ChatBotReviewFragment") as? ChatBotReviewFragment)?.reviewAdapter2?.itemCount == 1 })
        val reviews = host.fragment("ChatBotReviewFragment") as ChatBotReviewFragment
        assertTrue(host.await { reviews.binding!!.messageList.findViewHolderForAdapterPosition(0) != null })
        reviews.binding!!.messageList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(host.await { (host.fragment("ChatBotReplyFragment") as? ChatBotReplyFragment)?.reviewAdapter3?.itemCount == 1 })
        val replies = host.fragment("ChatBotReplyFragment") as ChatBotReplyFragment
        replies.binding!!.typingView.input.setText("Best window seat in town")
        replies.binding!!.typingView.sendButton.performClick()
        assertTrue(host.await { replies.reviewAdapter3.itemCount == 2 })
        val id = server.store().all("sceneReviewReplies").single().get("id").asString

        host.replyRow(replies).binding.container.performClick()
        assertTrue(host.await { server.store().get("sceneReviewReplies", id).getAsJsonArray("_likedBy")?.any { it.asString == "3" } == true })
        host.replyRow(replies).binding.badgeView.performClick()
        host.pickOption(R.string.action_delete)
        assertTrue(host.await { server.store().all("sceneReviewReplies").isEmpty() })
        assertTrue(host.await { replies.reviewAdapter3.itemCount == 1 })
    }
}

/** The replies of the served review pr1, as the review list opens them (a tap on its row), with the served reply listed. */
private fun StartHost.openReplies(): ChatBotReplyFragment {
    val reviews: ChatBotReviewFragment = openReviews()
    check(await { reviews.binding!!.messageList.findViewHolderForAdapterPosition(0) != null }) { "review row not laid out" }
    reviews.binding!!.messageList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    check(await { (fragment("ChatBotReplyFragment") as? ChatBotReplyFragment)?.reviewAdapter3?.itemCount == 2 }) { "replies not listed" }
    return fragment("ChatBotReplyFragment") as ChatBotReplyFragment
}

/** The laid-out reply row at [position] (the served reply is at 1, below the review). */
private fun StartHost.replyRow(replies: ChatBotReplyFragment, position: Int = 1): BrowseItemAdapterHelper.SceneViewHolder {
    check(await { replies.binding!!.recyclerView.findViewHolderForAdapterPosition(position) != null }) { "reply row $position not laid out" }
    return replies.binding!!.recyclerView.findViewHolderForAdapterPosition(position) as BrowseItemAdapterHelper.SceneViewHolder
}
