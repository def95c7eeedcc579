package com.fenterio.chatbot.scene

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.message.LikeAction
import app.ui.actions.ItemActionHandler
import com.fenterio.BackendRule
import com.fenterio.R
import com.fenterio.chatbot.review.pickOption
import com.fenterio.StartHost
import com.fenterio.chatbot.detail.openFromExplore
import com.fenterio.chatbot.detail.tapButton
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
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

    /** The creator chip beside the description names the scene's writer. */
    @Test
    fun theCreatorChipNamesTheWriter() {
        val host = StartHost().signIn()
        val chip = host.openFromExplore(ChatBotSceneDetailFragment::class.java, "s1") { it.viewModel.sceneState.value != null }.binding!!.nearbyLayout.chip
        host.await { chip.text.isNotEmpty() }
        assertTrue(chip.isShown)
        assertEquals("@Studio", chip.text.toString())
    }

    /**
     * The Like and Bookmark buttons beside the description: the stand-in keeps the member's like and bookmark, and the
     * binding takes the liked state (as its chip selector's, hidden on this screen).
     */
    @Test
    fun theLikeAndBookmarkAreStoredAndShown() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotSceneDetailFragment::class.java, "s1") { it.viewModel.sceneState.value != null }
        val description = detail.binding!!.nearbyLayout
        assertTrue(!description.chipSelector.rightSelected)

        host.tapButton(description.actionButton, "Like")
        assertTrue(host.await { server.store().get("scenes", "s1").getAsJsonArray("_likedBy")?.size() == 1 })
        assertEquals("3", server.store().get("scenes", "s1").getAsJsonArray("_likedBy")[0].asString)
        assertTrue(host.await { description.chipSelector.rightSelected })
        host.tapButton(description.primaryButton, "Bookmark")
        assertTrue(host.await { server.store().get("scenes", "s1").getAsJsonArray("_bookmarkedBy")?.any { it.asString == "3" } == true })
    }

    /**
     * A review row's more action on the detail opens its option sheet; for another member's review Block hides its writer:
     * the stand-in keeps the member's block.
     */
    @Test
    fun blockingAReviewerIsStored() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotSceneDetailFragment::class.java, "s1") { it.viewModel.sceneState.value != null }
        // The preview list lays out no rows under Robolectric (its CommonRecyclerView has no layout manager), so the rows'
        // handler is called with the row's item and the action its more icon sends.
        assertTrue(host.await { detail.previewAdapter.currentList.isNotEmpty() })
        ItemActionHandler(detail, 1)(detail.previewAdapter.currentList[0], LikeAction.ShowPicker.name, 0)
        host.pickOption(R.string.action_block)
        assertTrue(host.await { server.store().all("userHates").any { it.getAsJsonObject("toUser").get("id").asString == "1" } })
    }

    /** A review preview's avatar/writer (GoProfile, read by the detail as Profile) opens the writer's profile. */
    @Test
    fun aReviewersProfileOpensFromThePreview() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotSceneDetailFragment::class.java, "s1") { it.viewModel.sceneState.value != null }
        assertTrue(host.await { detail.previewAdapter.currentList.isNotEmpty() })
        ItemActionHandler(detail, 1)(detail.previewAdapter.currentList[0], LikeAction.GoProfile.name, 0)
        assertTrue(host.await {
            shown?.javaClass?.simpleName == "ProfileActivity" &&
                "A test account of the local server." in StartHost.visibleTexts(shown!!.window.decorView)
        })
    }

    /** A tap on a review preview's row (GoListView, read by the detail as Comment) opens the review's replies. */
    @Test
    fun aReviewsRepliesOpenFromThePreview() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotSceneDetailFragment::class.java, "s1") { it.viewModel.sceneState.value != null }
        assertTrue(host.await { detail.previewAdapter.currentList.isNotEmpty() })
        ItemActionHandler(detail, 1)(detail.previewAdapter.currentList[0], LikeAction.GoListView.name, 0)
        assertTrue(host.await {
            (fragment("ChatBotReplyFragment") as? ChatBotReplyFragment)?.takeIf { it.isResumed }?.reviewAdapter3?.snapshot()
                ?.firstOrNull()?.review == "A scene I come back to"
        })
    }
}
