package com.fenterio.chatbot.review

import androidx.test.ext.junit.runners.AndroidJUnit4
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.chat.message.BrowseItemAdapterHelper
import com.fenterio.R
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment
import picker.PickerBottomSheet
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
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

    /** A tap on the row's reaction area likes the review: the stand-in counts the member's like and the row shows it. */
    @Test
    fun aLikeReachesTheStandIn() {
        val host = StartHost().signIn()
        val reviews = host.openReviews()
        val row = host.reviewRow(reviews, 0)
        assertTrue(!row.binding.likeIcon.isSelected)

        row.binding.layout.performClick()
        assertTrue(host.await { server.store().get("personaReviews", "pr1").getAsJsonObject("statistics").get("numLikes").asInt == 2 })
        assertEquals("3", server.store().get("personaReviews", "pr1").getAsJsonArray("_likedBy").single().asString)
        assertTrue(host.await { host.reviewRow(reviews, 0).binding.likeIcon.isSelected })
    }

    /** The character's creator (studio, given a password here) pins a review with its row's pin icon: the stand-in keeps the pin and the row moves up to the pinned place. */
    @Test
    fun theCreatorPinsAReview() {
        server.store().get("users", "2").apply { addProperty("hasPassword", true); addProperty("_password", "studio2026"); addProperty("email", "studio@localhost") }
        val host = StartHost().signIn("studio", "studio2026")
        val reviews = host.openReviews()
        val pin = host.reviewRow(reviews, 0).binding.pinIcon
        assertTrue("pin icon hidden", pin.isShown)

        pin.performClick()
        assertTrue(host.await { server.store().get("personaReviews", "pr1").has("pinnedAt") })
        assertTrue(host.await { reviews.pinnedReviewAdapter2.itemCount == 1 && reviews.reviewAdapter2.itemCount == 0 })
    }

    /** The member's own review offers Delete in its option sheet: the stand-in drops it and the list reloads without it. */
    @Test
    fun anOwnReviewIsDeleted() {
        val host = StartHost().signIn()
        val reviews = host.openReviews()
        val own = host.writeReview(reviews, "Too many lilies")

        host.reviewRow(reviews, own).binding.moreIcon.performClick()
        host.pickOption(R.string.action_delete)
        assertTrue(host.await { server.store().all("personaReviews").none { it.get("review").asString == "Too many lilies" } })
        assertTrue(host.await { reviews.reviewAdapter2.itemCount == 1 })
    }

    /** Modify opens the edit screen with the review's text; the saved text reaches the stand-in and the list shows it. */
    @Test
    fun anOwnReviewIsModified() {
        val host = StartHost().signIn()
        val reviews = host.openReviews()
        val own = host.writeReview(reviews, "Too many lilies")

        host.reviewRow(reviews, own).binding.moreIcon.performClick()
        host.pickOption(R.string.action_modify)
        assertTrue(host.await { host.fragment("ChatBotReviewModifyFragment")?.isResumed == true })
        val modify = host.fragment("ChatBotReviewModifyFragment") as ChatBotReviewModifyFragment
        assertEquals("Too many lilies", modify.binding!!.nameEdit.text.toString())
        modify.binding!!.nameEdit.setText("Just enough lilies")
        host.settle()
        assertEquals("Save", modify.binding!!.cancelButton.text.toString())
        modify.binding!!.cancelButton.performClick()
        assertTrue(host.await { server.store().all("personaReviews").any { it.get("review").asString == "Just enough lilies" } })
        assertTrue(host.await { reviews.isResumed && reviews.reviewAdapter2.snapshot().items.any { it.review == "Just enough lilies" } })
    }

    /**
     * Another user's review offers Block in its option sheet: the stand-in keeps the member's block of its writer, and the
     * list the screen reloads from it leaves that writer's review out (the app leaves the filtering to the server).
     */
    @Test
    fun blockingAReviewerIsStored() {
        val host = StartHost().signIn()
        val reviews = host.openReviews()

        host.reviewRow(reviews, 0).binding.moreIcon.performClick()
        host.pickOption(R.string.action_block)
        assertTrue(host.await { server.store().all("userHates").isNotEmpty() })
        val hate = server.store().all("userHates").single()
        assertEquals("3", hate.get("createdBy").asString)
        assertEquals("1", hate.getAsJsonObject("toUser").get("id").asString)
        assertTrue(host.await { reviews.reviewAdapter2.itemCount == 0 })
    }
}

/** The character detail of persona 4 as explore opens it, then its review list (the reviews label), with the served review listed. */
internal fun StartHost.openReviews(): ChatBotReviewFragment {
    val detail = openFromExplore(ChatBotCharacterDetailFragment::class.java, "4") { it.viewModel.personaFlow.value != null }
    detail.binding!!.listState.secondLabel.performClick()
    check(await { (fragment("ChatBotReviewFragment") as? ChatBotReviewFragment)?.reviewAdapter2?.itemCount == 1 }) { "reviews not listed" }
    return fragment("ChatBotReviewFragment") as ChatBotReviewFragment
}

/** The laid-out row of the review list at [position]. */
internal fun StartHost.reviewRow(reviews: ChatBotReviewFragment, position: Int): BrowseItemAdapterHelper.UniverseViewHolder {
    check(await { reviews.binding!!.messageList.findViewHolderForAdapterPosition(position) != null }) { "row $position not laid out" }
    return reviews.binding!!.messageList.findViewHolderForAdapterPosition(position) as BrowseItemAdapterHelper.UniverseViewHolder
}

/** Writes a review through the typing view; returns the position of the member's row once the list shows it. */
private fun StartHost.writeReview(reviews: ChatBotReviewFragment, text: String): Int {
    reviews.binding!!.typingView.input.setText(text)
    reviews.binding!!.typingView.sendButton.performClick()
    check(await { reviews.reviewAdapter2.itemCount == 2 }) { "written review not listed" }
    return reviews.reviewAdapter2.snapshot().items.indexOfFirst { it.isMy }
}

/** Taps the option of the shown option sheet (PickerBottomSheet) that reads [label]. */
internal fun StartHost.pickOption(label: Int) {
    val text = app.getString(label)
    fun find(view: View): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    check(await { fragments().filterIsInstance<PickerBottomSheet>().any { it.view?.let(::find) != null } }) { "no option $text" }
    find(fragments().filterIsInstance<PickerBottomSheet>().first().requireView())!!.performClick()
}
