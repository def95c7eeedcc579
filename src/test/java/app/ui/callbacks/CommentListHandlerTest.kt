package app.ui.callbacks

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.profile.ProfileIntentContract
import app.profile2.ProfileInput
import com.fenterio.StartHost
import com.fenterio.community.comment.CommentListFragment
import com.fenterio.community.post.PostListFragment
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The comment-list handlers and coroutines (CommentPageSource, CreateCommentCoroutine ...): a tap on
 * a post row of a profile's posts tab opens the post's comment list (the post list's
 * ItemActionHandler 0); a comment typed there is sent (CreateCommentCoroutine) and stored by the stand-in
 * under the post.
 */
@RunWith(AndroidJUnit4::class)
class CommentListHandlerTest {

    @Test
    fun aPostRowOpensItsCommentsAndATypedCommentIsStored() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            host.shown!!.startActivity(ProfileIntentContract(0).createIntent(host.shown!!, ProfileInput("2")))
            check(host.settleUntil { (host.fragment("ProfileFragment") as? ProfileFragment)?.isResumed == true })
            (host.fragment("ProfileFragment") as ProfileFragment).binding!!.tabLayout.getTabAt(1)!!.select()
            fun postRow() = (host.fragment("PostListFragment") as? PostListFragment)?.binding?.recyclerView
                ?.findViewHolderForAdapterPosition(0)?.itemView
            check(host.settleUntil { postRow() != null }) { "${host.fragments()}" }

            postRow()!!.performClick()
            fun comments() = host.fragment("CommentListFragment") as? CommentListFragment
            check(host.settleUntil { comments()?.binding?.typingView?.isShown == true }) { "${host.fragments()}" }

            val typing = comments()!!.binding!!.typingView
            typing.input.setText("Lovely chapter")
            typing.sendButton.performClick()

            check(host.settleUntil { server.store().all("comments").any { it.get("comment")?.asString == "Lovely chapter" && it.get("_parentId")?.asString == "1" } })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
