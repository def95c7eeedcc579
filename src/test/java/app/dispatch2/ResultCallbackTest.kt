/*
 * Opens another user's profile from the signed-in app against a local backend and checks the
 * profile tabs' titles and what the posts tab loads. Each step waits through settleUntil, and the
 * finally block signs out and stops the server.
 */
package app.dispatch2

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.StartHost
import com.fenterio.community.post.PostListFragment
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import app.profile2.ProfileInput
import app.profile.ProfileIntentContract

/**
 * The tab and page callbacks (ResultCallback ...): another user's profile, opened signed in through
 * ProfileIntentContract, hands its tabs to ResultCallback (kind 4), which titles them; a tap on the
 * posts tab shows the user's served post.
 */
@RunWith(AndroidJUnit4::class)
class ResultCallbackTest {

    @Test
    fun theProfileTabsAreTitledAndThePostsTabShowsThePost() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            // The contract only builds the intent here; it is started from the shown activity
            // rather than launched for a result.
            host.shown!!.startActivity(ProfileIntentContract(0).createIntent(host.shown!!, ProfileInput("2")))
            check(host.settleUntil { (host.fragment("ProfileFragment") as? ProfileFragment)?.isResumed == true })
            val tabs = (host.fragment("ProfileFragment") as ProfileFragment).binding!!.tabLayout
            val app = host.app
            // Checks both the count and the order of the tabs: assets first, then posts.
            assertEquals(
                listOf(app.getString(com.fenterio.R.string.profile_tab_assets), app.getString(com.fenterio.R.string.profile_tab_posts)),
                (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() },
            )

            // Index 1 is the posts tab, as the title check above shows.
            tabs.getTabAt(1)!!.view.performClick()

            // Empty until the post list fragment and its adapter exist.
            fun posts() = (host.fragment("PostListFragment") as? PostListFragment)?.adapter?.snapshot()?.items.orEmpty()
            check(host.settleUntil { posts().any { it.messageItem.content == "Chapter two of The Lighthouse is out" } }) { "${host.fragments()} ${posts()}" }
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
