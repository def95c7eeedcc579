package com.fenterio.community.post

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.DetailCardBinding
import app.databinding.MyPageBinding
import app.databinding.RecyclerBaseBinding
import app.profile.AssetSource
import app.profile.ProfileIntentContract
import app.profile2.ProfileInput
import com.fenterio.BackendRule
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.StartHost.Companion.visibleTexts
import com.fenterio.community.edit_post.ui.EditPostFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.main.ui.tap
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pages.Tab
import picker.PickerBottomSheet

/**
 * The post rows and their more menu. Another user's post (that user's profile, posts tab): the like area likes it;
 * the menu offers Block, which the stand-in keeps as the member's block of the post's writer. The member's own post
 * (My tab, posts tab): the menu offers Edit (the editor opens on the post's text; the changed text is stored and
 * shown in the row) and Delete (the stand-in drops the post, the row goes).
 */
@RunWith(RobolectricTestRunner::class)
class PostListScreenTest {

    @get:Rule
    val backend = BackendRule()

    private fun rows(host: StartHost) =
        ((host.fragment("PostListFragment") as PostListFragment?)?.binding as RecyclerBaseBinding?)?.recyclerView

    private fun rowTexts(host: StartHost) = rows(host)?.let { visibleTexts(it).joinToString() }.orEmpty()

    private fun openUsersPosts(host: StartHost, text: String) {
        host.shown!!.startActivity(ProfileIntentContract(0).createIntent(host.shown!!, ProfileInput("2", AssetSource.Liked)))
        check(host.settleUntil { text in rowTexts(host) }) { "no post row" }
    }

    private fun openMyPosts(host: StartHost) {
        (host.fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout.getTabAt(4)!!.view.performClick()
        check(host.settleUntil { (fragment("MyFragment") as MyFragment?)?.isResumed == true }) { "${host.fragments()}" }
        val my = (host.fragment("MyFragment") as MyFragment).binding as MyPageBinding
        // As in EditPostScreenTest: the page's sync may put the pager back on its first page; the page resumes once
        // the pager's smooth scroll ends, on the looper's clock (await moves it).
        check(host.await(15_000) {
            if (my.pager.currentItem != Tab.Posts.position) my.tabLayout.getTabAt(Tab.Posts.position)!!.view.performClick()
            fragment("PostListFragment")?.isResumed == true && "Reading The Lighthouse tonight" in rowTexts(this)
        }) { "${host.fragments().map { it.javaClass.simpleName }} rows: ${rowTexts(host)}" }
    }

    /** Opens the first row's more menu and taps the option labelled [label]. */
    private fun pick(host: StartHost, label: Int) {
        tap(host, DetailCardBinding.bind(rows(host)!!.getChildAt(0)).badgeIcon)
        val text = host.app.getString(label)
        fun find(view: View): TextView? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        fun option() = host.fragments().filterIsInstance<PickerBottomSheet>().firstNotNullOfOrNull { it.view?.let(::find) }
        check(host.settleUntil { option() != null }) { "no option $text" }
        option()!!.performClick()
    }

    @Test
    fun moreMenuBlocksThePostsWriter() {
        val host = StartHost().signIn()
        openUsersPosts(host, "Chapter two of The Lighthouse is out")

        pick(host, R.string.action_block)

        fun blocked() = backend.server.store().all("userHates").map { it.getAsJsonObject("toUser")?.get("id")?.asString }
        check(host.settleUntil { "2" in blocked() }) { "blocks ${blocked()}" }
    }

    @Test
    fun likeAreaLikesThePost() {
        val host = StartHost().signIn()
        openUsersPosts(host, "Chapter two of The Lighthouse is out")

        val like = DetailCardBinding.bind(rows(host)!!.getChildAt(0)).detailContent
        tap(host, like)

        fun likedBy() = backend.server.store().get("posts", "1").get("_likedBy")?.toString()
        check(host.settleUntil { likedBy()?.contains("\"3\"") == true }) { "likedBy ${likedBy()}" }
        check(host.settleUntil { DetailCardBinding.bind(rows(host)!!.getChildAt(0)).detailContent.isSelected }) { "row not shown liked" }
    }

    @Test
    fun moreMenuEditsTheMembersPost() {
        val host = StartHost().signIn()
        openMyPosts(host)

        pick(host, R.string.action_edit)
        fun editor() = host.fragment("EditPostFragment") as EditPostFragment?
        check(host.settleUntil { editor()?.isResumed == true && editor()!!.binding!!.container.callback.text.toString() == "Reading The Lighthouse tonight" }) {
            "${host.fragments().map { it.javaClass.simpleName }} text ${editor()?.binding?.container?.callback?.text}"
        }
        editor()!!.binding!!.container.callback.setText("Reading The Lighthouse again")
        check(host.settleUntil { editor()!!.binding!!.titleText.isEnabled }) { "submit stays disabled" }
        editor()!!.binding!!.titleText.performClick()

        fun content() = backend.server.store().get("posts", "2").get("content")?.asString
        check(host.settleUntil { content() == "Reading The Lighthouse again" }) { "content ${content()}" }
        check(host.settleUntil { editor() == null && "Reading The Lighthouse again" in rowTexts(host) }) { "rows: ${rowTexts(host)}" }
    }

    @Test
    fun moreMenuDeletesTheMembersPost() {
        val host = StartHost().signIn()
        openMyPosts(host)

        pick(host, R.string.action_delete)

        check(host.settleUntil { backend.server.store().get("posts", "2") == null }) { "post kept" }
        check(host.settleUntil { "Reading The Lighthouse tonight" !in rowTexts(host) }) { "rows: ${rowTexts(host)}" }
    }
}
