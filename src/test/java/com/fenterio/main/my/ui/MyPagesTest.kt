package com.fenterio.main.my.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.MyPageBinding
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.main.ui.NavigationFragment
import com.google.gson.JsonArray
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The My tab's library pages, each opened by its tab: they list what the stand-in serves for the member. */
@RunWith(AndroidJUnit4::class)
class MyPagesTest {

    @get:Rule
    val backend = BackendRule()

    private fun StartHost.pageShows(tab: Int, page: String, text: String): Boolean {
        (fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout.getTabAt(4)!!.view.performClick()
        check(settleUntil { (fragment("MyFragment") as MyFragment?)?.isResumed == true }) { "${fragments()}" }
        ((fragment("MyFragment") as MyFragment).binding as MyPageBinding).tabLayout.getTabAt(tab)!!.view.performClick()
        return settleUntil { fragment(page)?.takeIf { it.isResumed }?.view?.let { text in StartHost.visibleTexts(it) } == true }
    }

    /** The assets tab lists the member's own character; its row opens the character's detail. */
    @Test
    fun assetsTabListsTheMembersCharacter() {
        backend.server.store().get("personas", "3").addProperty("createdBy", "3")
        val host = StartHost().signIn()
        assertTrue(host.pageShows(1, "MyAssetsFragment", "Captain Rook"))
        fun rows(view: View): List<View> = if (view is RecyclerView) (0 until view.childCount).map { view.getChildAt(it) }
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { rows(group.getChildAt(it)) } }.orEmpty()
        rows(host.fragment("MyAssetsFragment")!!.requireView()).first { "Captain Rook" in StartHost.visibleTexts(it) }.performClick()
        assertTrue(host.settleUntil { fragment("ChatBotCharacterDetailFragment")?.isResumed == true })
    }

    /** The bookmarks tab lists the character the member bookmarked. */
    @Test
    fun bookmarksTabListsTheBookmarkedCharacter() {
        backend.server.store().get("personas", "2").add("_bookmarkedBy", JsonArray().apply { add("3") })
        assertTrue(StartHost().signIn().pageShows(2, "MyBookmarksFragment", "Theo"))
    }

    /** The purchased tab lists the member's purchased title. */
    @Test
    fun purchasedTabListsThePurchasedTitle() {
        assertTrue(StartHost().signIn().pageShows(4, "MyPurchasedFragment", "The Lighthouse"))
    }
}
