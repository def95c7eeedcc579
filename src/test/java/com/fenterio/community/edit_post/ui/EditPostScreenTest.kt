package com.fenterio.community.edit_post.ui

import app.databinding.MyPageBinding
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.main.ui.NavigationFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pages.Tab

/**
 * Writing a post from the My tab: on its posts tab the write button opens the post editor; the typed text, submitted,
 * is stored by the stand-in as the member's post.
 */
@RunWith(RobolectricTestRunner::class)
class EditPostScreenTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun myPostsWriteButtonPostsTheTypedText() {
        val host = StartHost().signIn()
        (host.fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout.getTabAt(4)!!.view.performClick()
        check(host.settleUntil { (fragment("MyFragment") as MyFragment?)?.isResumed == true }) { "${host.fragments()}" }
        val my = (host.fragment("MyFragment") as MyFragment).binding as MyPageBinding
        // The page's sync (NeedSync) sets the pager's adapter again, which may put it back on its first page: pick the tab again.
        // The pager scrolls to the page smoothly; the page resumes once the scroll ends, on the looper's clock (await moves it).
        check(host.await(15_000) {
            if (my.pager.currentItem != Tab.Posts.position) my.tabLayout.getTabAt(Tab.Posts.position)!!.view.performClick()
            fragment("PostListFragment")?.isResumed == true
        }) { "${host.fragments().map { it.javaClass.simpleName }}" }

        my.menu.iconOne.performClick()
        fun editor() = host.fragment("EditPostFragment") as EditPostFragment?
        check(host.settleUntil { editor()?.isResumed == true && editor()!!.binding?.hasPendingBindings() == false }) {
            "${host.fragments().map { it.javaClass.simpleName }}"
        }
        editor()!!.binding!!.container.callback.setText("Night shift notes are up")
        // The submit view is enabled once the text is in (the binding's next pass).
        check(host.settleUntil { editor()!!.binding!!.titleText.isEnabled }) { "submit stays disabled" }
        editor()!!.binding!!.titleText.performClick()

        fun posts() = backend.server.store().all("posts").map { it.get("content")?.asString }
        check(host.settleUntil { "Night shift notes are up" in posts() }) { "posts ${posts()} text ${editor()?.viewModel?.postText?.value}" }
    }
}
