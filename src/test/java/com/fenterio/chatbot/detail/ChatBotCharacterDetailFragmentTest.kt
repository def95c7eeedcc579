package com.fenterio.chatbot.detail

import android.content.DialogInterface
import android.graphics.Rect
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.message.BrowseItem
import com.fenterio.BackendRule
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.review.pickOption
import com.fenterio.main.explore.ui.ExplorePageFragment
import com.fenterio.main.ui.NavigationFragment
import explore.ui.callbacks.AdapterClickHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The character detail as the signed-in member opens it from the explore tab's Characters page: the served persona
 * shows with its like toggle and like count, and the like button's request reaches the server, which stores the member's
 * like; the count goes up by one.
 */
@RunWith(AndroidJUnit4::class)
class ChatBotCharacterDetailFragmentTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun theDetailShowsThePersonaAndTheLikeIsStored() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotCharacterDetailFragment::class.java, "4") { it.viewModel.personaFlow.value != null }
        val texts = StartHost.visibleTexts(detail.requireView())
        assertTrue(texts.toString(), "Ines" in texts && "Keeps a flower stall by the harbor steps and names every plant she sells." in texts)

        // The like/bookmark toggle shows, and the footer counts the served likes (3), one more after the like.
        assertEquals(android.view.View.VISIBLE, detail.binding!!.personaView.toggle.root.visibility)
        assertTrue(host.await { detail.binding!!.footer.statusText.text.toString() == "3" })
        host.tapButton(detail.binding!!.personaView.toggle.rightButton, "Like")
        assertTrue(host.await { server.store().get("personas", "4").getAsJsonArray("_likedBy")?.size() == 1 })
        assertEquals("3", server.store().get("personas", "4").getAsJsonArray("_likedBy")[0].asString)
        assertTrue(host.await { detail.binding!!.footer.statusText.text.toString() == "4" })
    }

    /** The see-more button beside the introduction shows, and a tap on it lifts the introduction's three-line limit. */
    @Test
    fun seeMoreOpensTheWholeIntroduction() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotCharacterDetailFragment::class.java, "4") { it.viewModel.personaFlow.value != null }
        val seeMore = detail.binding!!.personaView.iconView
        assertTrue(host.await { seeMore.isShown && seeMore.width > 0 && seeMore.height > 0 })
        seeMore.performClick()
        assertTrue(host.await { detail.binding!!.personaView.headerText.maxLines == Int.MAX_VALUE })
    }

    /**
     * On a phone-sized screen the page scrolls under the toolbar: the reviews link at the page's end scrolls into the
     * screen, and the toolbar's action button shows inside it; its tap (APPLY) opens the custom chat room.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theToolbarActionIsReachableOnAPhoneSizedScreen() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotCharacterDetailFragment::class.java, "4") { it.viewModel.personaFlow.value != null }
        val reviews = detail.binding!!.listState.secondLabel
        assertTrue(host.await { reviews.isShown && reviews.height > 0 })
        reviews.requestRectangleOnScreen(Rect(0, 0, reviews.width, reviews.height), true)
        assertTrue(host.await { insideTheScreen(reviews) })
        val action = detail.binding!!.toolbar.primaryButton
        assertTrue(host.await { action.isShown && action.width > 0 && insideTheScreen(action) })
        action.performClick()
        assertTrue(host.await { fragments().any { it is CustomChatRoomFragment && it.isResumed } })
    }

    /** The user-persona row under the description names the persona the member chats as (the member's Noa). */
    @Test
    fun theUserPersonaRowNamesTheMembersPersona() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotCharacterDetailFragment::class.java, "4") { it.viewModel.personaFlow.value != null }
        val row = detail.binding!!.personaView.titleLayout.root
        assertTrue(StartHost.visibleTexts(row).toString(), host.await { "Noa" in StartHost.visibleTexts(row) })
    }

    /** A character with no reviews: the reviews card says so under its "Reviews" link. */
    @Test
    fun theReviewsCardOfACharacterWithoutReviewsSaysSo() {
        val detail = StartHost().signIn().openFromExplore(ChatBotCharacterDetailFragment::class.java, "1") { it.viewModel.personaFlow.value != null }
        val card = StartHost.visibleTexts(detail.binding!!.listState.root)
        assertEquals(card.toString(), listOf("Reviews", "No reviews yet"), card)
    }

    /**
     * The toolbar's more menu (its more button shows, with a size) offers Block for another member's character: once
     * confirmed, the stand-in keeps the member's block, and the screen shows the block's message.
     */
    @Test
    fun theCharacterBlockedFromItsMenuIsStored() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotCharacterDetailFragment::class.java, "4") { it.viewModel.personaFlow.value != null }
        val more = detail.binding!!.toolbar.iconView
        assertTrue("${more.isShown} ${more.width}x${more.height}", host.await { more.isShown && more.width > 0 && more.height > 0 })
        more.performClick()
        host.pickOption(R.string.action_assets_block)
        assertTrue(host.await { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(host.await { server.store().get("personaBlocks", "3:4") != null })
        val message = host.app.getString(R.string.character_block_success)
        assertTrue(host.await { StartHost.snackbarTexts(shown!!.window.decorView).contains(message) })
    }
}

/**
 * A detail as the explore tab opens it: its pages list the served personas, universes and scenes, and a row's click
 * goes through the page's AdapterClickHandler (type 0), which puts the detail in place of the tabs. (The page's list
 * shows no rows under Robolectric: fragment_explore_page's RecyclerView has no layout manager; so the handler is
 * called with the row's item, as the row's click does.)
 */
internal fun <T : Fragment> StartHost.openFromExplore(type: Class<T>, id: String, loaded: (T) -> Boolean): T {
    val tabs = (fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout
    tabs.getTabAt(3)!!.select()
    val row = {
        fragments().filterIsInstance<ExplorePageFragment>()
            .firstNotNullOfOrNull { page -> page.adapter.snapshot().items.firstOrNull { (it as BrowseItem).id == id }?.let { page to it } }
    }
    check(await { row() != null }) { "$id not listed" }
    val (page, item) = row()!!
    AdapterClickHandler(page, 0)(item, null, 0)
    check(await { fragments().any { type.isInstance(it) && it.isResumed } }) { "detail not shown: ${fragments()}" }
    val detail = type.cast(fragments().first { type.isInstance(it) })!!
    check(await { loaded(detail) }) { "$id not loaded" }
    return detail
}

/** A user's tap on a detail's button: it shows, with a size and its word. */
internal fun StartHost.tapButton(button: TextView, word: String) {
    check(await { button.isShown && button.width > 0 && button.height > 0 && button.text.toString() == word }) { "${button.isShown} ${button.width}x${button.height} '${button.text}'" }
    button.performClick()
}

/** The view lies wholly inside its window (the screen), where a user can tap it. */
internal fun insideTheScreen(view: android.view.View): Boolean {
    val at = IntArray(2).also(view::getLocationInWindow)
    return at[1] >= 0 && at[1] + view.height <= view.rootView.height
}
