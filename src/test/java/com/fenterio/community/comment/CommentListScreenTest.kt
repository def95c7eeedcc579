package com.fenterio.community.comment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ChatScreenBinding
import app.databinding.DetailCardBinding
import app.databinding.DetailPanelBinding
import app.databinding.PersonaDetailBinding3
import app.databinding.RecyclerBaseBinding
import app.databinding.TopupFragmentBinding
import app.profile.AssetSource
import app.profile.ProfileIntentContract
import app.profile2.ProfileInput
import com.fenterio.BackendRule
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.StartHost.Companion.visibleTexts
import com.fenterio.community.post.PostListFragment
import com.fenterio.community.reply.ReplyListFragment
import com.fenterio.profile.ui.ProfileActivity
import app.report2.ReportTarget
import com.fenterio.main.ui.tap
import com.fenterio.report.ui.ReportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import picker.PickerBottomSheet

/**
 * The comments of a post, as a post row opens them (another user's profile on its posts tab, the row tapped): the
 * post heads the comment page; a comment typed and sent is stored by the stand-in under that post and listed; its
 * row opens its replies, where a reply sent is stored under the comment and listed. A comment row's like area (and the
 * post row's) likes it, and takes the like back once it is liked; its avatar opens its writer's profile; the member's own comment's menu deletes it. Another user's comment's menu reports it (the report screen opens
 * for it) or blocks its writer (the block is stored; the list reloads without the comment).
 */
@RunWith(RobolectricTestRunner::class)
class CommentListScreenTest {

    @get:Rule
    val backend = BackendRule()

    private fun page(host: StartHost) =
        (host.fragment("CommentListFragment") as CommentListFragment?)?.takeIf { it.isResumed }?.binding as ChatScreenBinding?

    private fun listed(host: StartHost) = page(host)?.messageRecyclerView?.let { visibleTexts(it).joinToString() }.orEmpty()

    private fun row(host: StartHost, text: String): View {
        val list = page(host)!!.messageRecyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in visibleTexts(it).joinToString() }
    }

    /** Opens post 1's comments from its row (another user's profile, its posts tab); the post and its seed comment show. */
    private fun openComments(host: StartHost) {
        host.shown!!.startActivity(ProfileIntentContract(0).createIntent(host.shown!!, ProfileInput("2", AssetSource.Liked)))
        fun rows() = ((host.fragment("PostListFragment") as PostListFragment?)?.binding as RecyclerBaseBinding?)?.recyclerView
        check(host.settleUntil { rows()?.let { "Chapter two of The Lighthouse is out" in visibleTexts(it).joinToString() } == true }) { "no post row" }

        rows()!!.getChildAt(0).performClick()
        check(host.settleUntil {
            page(this)?.typingView?.isShown == true && listOf("Chapter two of The Lighthouse is out", "Thanks for reading along").all { it in listed(this) }
        }) { "${host.fragments().map { it.javaClass.simpleName }} listed: ${listed(host)}" }
    }

    /** Opens post 1's comments and sends [comment]; it is stored under the post and listed. */
    private fun openCommentsAndSend(host: StartHost, comment: String) {
        openComments(host)
        page(host)!!.typingView.input.setText(comment)
        page(host)!!.typingView.sendButton.performClick()
        fun comments() = backend.server.store().all("comments").map { it.get("comment")?.asString to it.get("_parentId")?.asString }
        check(host.settleUntil { (comment to "1") in comments() }) { "comments ${comments()}" }
        check(host.settleUntil { comment in listed(this) }) { "listed: ${listed(host)}" }
    }

    /** The row's more button opens its menu (PickerBottomSheet); the entry [label] is picked. */
    private fun pick(host: StartHost, rowText: String, label: Int) {
        tap(host, DetailPanelBinding.bind(row(host, rowText)).badgeIcon)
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

    private fun commentId(comment: String) =
        backend.server.store().all("comments").first { it.get("comment")?.asString == comment }.get("id").asString

    @Test
    fun postRowOpensItsCommentsWhereACommentAndAReplyAreSentAndListed() {
        val host = StartHost().signIn()
        openCommentsAndSend(host, "Looking forward to chapter three")

        // The comment's row opens its replies; a reply sent there is stored under the comment and listed.
        val commentId = commentId("Looking forward to chapter three")
        row(host, "Looking forward to chapter three").performClick()
        fun replies() = (host.fragment("ReplyListFragment") as ReplyListFragment?)?.takeIf { it.isResumed }?.binding as ChatScreenBinding?
        fun replyTexts() = replies()?.messageRecyclerView?.let { visibleTexts(it).joinToString() }.orEmpty()
        check(host.settleUntil { replies()?.typingView?.isEnabled == true && "Looking forward to chapter three" in replyTexts() }) {
            "${host.fragments().map { it.javaClass.simpleName }} replies: ${replyTexts()}"
        }
        replies()!!.typingView.input.setText("Me too")
        replies()!!.typingView.sendButton.performClick()
        fun stored() = backend.server.store().all("replies").map { it.get("comment")?.asString to it.get("_parentId")?.asString }
        check(host.settleUntil { ("Me too" to commentId) in stored() }) { "replies ${stored()}" }
        check(host.settleUntil { "Me too" in replyTexts() }) { "replies listed: ${replyTexts()}" }
    }

    /**
     * Back from the comments after sending one: the post row's comment count reads 2 (the seed's 1 and the new one,
     * CommentListFragment.onDestroy's update); ending the activity with the comments open again does not crash it.
     */
    @Test
    fun backFromCommentsUpdatesThePostRowsCountAndEndingTheActivityWithCommentsOpenDoesNotCrash() {
        val host = StartHost().signIn()
        openCommentsAndSend(host, "Counted")
        fun post() = (host.fragment("PostListFragment") as PostListFragment).binding as RecyclerBaseBinding
        host.shown!!.let { (it as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        fun count() = DetailCardBinding.bind(post().recyclerView.getChildAt(0)).captionText.text.toString()
        check(host.settleUntil { host.fragment("CommentListFragment") == null && count() == "2" }) { "count ${count()}" }

        // The row's tap is debounced for 500 ms on the main looper's clock.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        post().recyclerView.getChildAt(0).performClick()
        check(host.settleUntil { page(this)?.typingView?.isShown == true }) { "comments not reopened" }
        host.shown!!.finish()
        host.settle()
    }

    /** The loaded comment page shows none of its load-state blocks: each shows only in the state LoadStateBinder sets. */
    @Test
    fun aLoadedCommentPageShowsNoLoadStateBlock() {
        val host = StartHost().signIn()
        openComments(host)
        assertEquals(emptyList<String>(), shownLoadStateBlocks(page(host)!!.emptyStateView))
    }

    @Test
    fun commentRowsLikeAreaLikesIt() {
        val host = StartHost().signIn()
        openCommentsAndSend(host, "Worth a like")
        val commentId = commentId("Worth a like")

        tap(host, DetailPanelBinding.bind(row(host, "Worth a like")).container)

        fun likedBy() = backend.server.store().get("comments", commentId).get("_likedBy")?.toString()
        check(host.settleUntil { likedBy()?.contains("\"3\"") == true }) { "likedBy ${likedBy()}" }
    }

    /** The like area of a comment shown liked takes the like back. */
    @Test
    fun likedCommentRowsLikeAreaUnlikesIt() {
        val host = StartHost().signIn()
        openCommentsAndSend(host, "Liked, then not")
        val commentId = commentId("Liked, then not")
        fun likeArea() = DetailPanelBinding.bind(row(host, "Liked, then not")).container
        fun likedBy() = backend.server.store().get("comments", commentId).get("_likedBy")?.toString()

        tap(host, likeArea())
        check(host.settleUntil { likedBy()?.contains("\"3\"") == true && likeArea().isSelected }) { "likedBy ${likedBy()}" }

        tap(host, likeArea())
        check(host.settleUntil { likedBy() == "[]" && !likeArea().isSelected }) { "likedBy ${likedBy()}" }
    }

    /** The post heading the comments (the parent row) is liked from its like area, and a second tap takes the like back. */
    @Test
    fun parentRowsLikeAreaLikesThePostAndUnlikesIt() {
        val host = StartHost().signIn()
        openComments(host)
        fun likeArea() = DataBindingUtil.getBinding<PersonaDetailBinding3>(row(host, "Chapter two of The Lighthouse is out"))!!.container
        fun likedBy() = backend.server.store().get("posts", "1").get("_likedBy")?.toString()

        tap(host, likeArea())
        check(host.settleUntil { likedBy()?.contains("\"3\"") == true && likeArea().isSelected }) { "likedBy ${likedBy()}" }

        tap(host, likeArea())
        check(host.settleUntil { likedBy() == "[]" && !likeArea().isSelected }) { "likedBy ${likedBy()}" }
    }

    @Test
    fun ownCommentsMenuDeletesIt() {
        val host = StartHost().signIn()
        openCommentsAndSend(host, "To be withdrawn")
        val commentId = commentId("To be withdrawn")

        pick(host, "To be withdrawn", R.string.action_delete)

        check(host.settleUntil { backend.server.store().get("comments", commentId) == null }) { "comment kept" }
        check(host.settleUntil { "To be withdrawn" !in listed(this) }) { "listed: ${listed(host)}" }
    }

    @Test
    fun otherUsersCommentMenuReportOpensTheReportScreenForIt() {
        val host = StartHost().signIn()
        openComments(host)

        pick(host, "Thanks for reading along", R.string.action_report)
        fun report() = (host.fragment("ReportFragment") as ReportFragment?)?.takeIf { it.isResumed }
        check(host.settleUntil { host.shown!!.javaClass.simpleName == "ReportActivity" && report() != null }) {
            "${host.shown} ${host.fragments().map { it.javaClass.simpleName }}"
        }
        assertEquals("cm1", (report()!!.viewModel.input as ReportTarget.Comment).getMessageItem()!!.id)
    }

    @Test
    fun otherUsersCommentMenuBlocksItsWriterAndTheListDropsTheComment() {
        val host = StartHost().signIn()
        openComments(host)

        pick(host, "Thanks for reading along", R.string.action_block)

        fun blocked() = backend.server.store().all("userHates").map { it.getAsJsonObject("toUser")?.get("id")?.asString }
        check(host.settleUntil { "2" in blocked() }) { "blocks ${blocked()}" }
        // The list reloads (Refreshing); the stand-in leaves the blocked writer's comment out.
        check(host.settleUntil { "Thanks for reading along" !in listed(this) && "Chapter two of The Lighthouse is out" in listed(this) }) {
            "listed: ${listed(host)}"
        }
    }

    /** A comment's avatar (the row's GoProfile, read by the comment handler as Profile) opens its writer's profile. */
    @Test
    fun aCommentsAvatarOpensItsWritersProfile() {
        val host = StartHost().signIn()
        openComments(host)
        val from = host.shown
        DetailPanelBinding.bind(row(host, "Thanks for reading along")).avatarView.performClick()
        fun texts() = visibleTexts(host.shown!!.window.decorView)
        assertTrue("${host.shown} ${texts()}", host.await {
            shown !== from && shown is ProfileActivity && texts().containsAll(listOf("Studio", "Writes the characters of the seed data."))
        })
    }
}

/** The blocks of a layout_state include (empty, failed, no connection, progress, ...) that show, by id. */
fun shownLoadStateBlocks(state: TopupFragmentBinding): List<String> = state.rootView.let { root ->
    (0 until root.childCount).map { root.getChildAt(it) }.filter { it.isShown }.map { root.resources.getResourceEntryName(it.id) }
}
