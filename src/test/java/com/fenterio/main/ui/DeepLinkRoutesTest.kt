package com.fenterio.main.ui

import android.content.DialogInterface
import android.net.Uri
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.ChatScreenBinding
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.StartHost.Companion.visibleTexts
import com.fenterio.community.comment.CommentListFragment
import com.fenterio.community.reply.ReplyListFragment
import com.fenterio.profile.ui.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/**
 * The links of HandleDeepLinkCoroutine that open another user's profile, a post's comments, a comment's replies, a title, the settings and the
 * password screen, handed to the tab host as a notification row or a push's path hands them.
 */
@RunWith(AndroidJUnit4::class)
class DeepLinkRoutesTest {

    @get:Rule
    val backend = BackendRule()

    private fun tabs(host: StartHost) = host.fragment("NavigationFragment") as NavigationFragment

    /** /chat/users/{id}/profile opens that user's profile (the profile launcher) with the served user. */
    @Test
    fun aUsersProfileLinkOpensTheirProfile() {
        val host = StartHost().signIn()
        tabs(host).handleDeepLink(Uri.parse("/chat/users/2/profile"))
        fun texts() = visibleTexts(host.shown!!.window.decorView)
        assertTrue("${host.shown} ${texts()}", host.await {
            shown is ProfileActivity && texts().containsAll(listOf("Studio", "Writes the characters of the seed data."))
        })
    }

    /** /posts/{id}/comments loads the post from the stand-in and opens its comments, the post heading them. */
    @Test
    fun aPostsCommentsLinkOpensItsComments() {
        val host = StartHost().signIn()
        tabs(host).handleDeepLink(Uri.parse("/posts/1/comments"))
        fun listed() = ((host.fragment("CommentListFragment") as CommentListFragment?)?.takeIf { it.isResumed }?.binding as ChatScreenBinding?)
            ?.messageRecyclerView?.let { visibleTexts(it).joinToString() }.orEmpty()
        assertTrue("${host.fragments()} listed: ${listed()}", host.await {
            listOf("Chapter two of The Lighthouse is out", "Thanks for reading along").all { it in listed() }
        })
    }

    /**
     * A title's link (as a notification row hands its path to MainViewModel.handleDeepLink) loads the served title and
     * opens the title screen on it (LaunchTitleCoroutine's ContestEvent, the title launcher).
     */
    @Test
    fun aTitlesLinkOpensTheTitle() {
        val host = StartHost().signIn()
        tabs(host).viewModel.handleDeepLink("/titles/t1")
        fun texts() = visibleTexts(host.shown!!.window.decorView)
        assertTrue("${host.shown} ${texts()}", host.await { shown?.javaClass?.simpleName == "TitleActivity" && texts().any { "The keeper" in it } })
    }

    /** /comments/{id}/replies opens that comment's replies: a reply typed there is stored by the stand-in on the comment. */
    @Test
    fun aCommentsRepliesLinkOpensItsReplies() {
        val host = StartHost().signIn()
        tabs(host).handleDeepLink(Uri.parse("/comments/cm1/replies"))
        fun replies() = (host.fragment("ReplyListFragment") as ReplyListFragment?)?.takeIf { it.isResumed }
        assertTrue("${host.fragments()}", host.await { replies()?.viewModel?.argsState?.value?.id == "cm1" })
        (replies()!!.binding as ChatScreenBinding).typingView.input.setText("Same here")
        (replies()!!.binding as ChatScreenBinding).typingView.sendButton.performClick()
        assertTrue(host.await { backend.server.store().all("replies").any { it.get("_parentId")?.asString == "cm1" && it.get("comment")?.asString == "Same here" } })
    }

    /** /setting opens the settings (the settings launcher) with the signed-in rows. */
    @Test
    fun theSettingLinkOpensTheSettings() {
        val host = StartHost().signIn()
        tabs(host).handleDeepLink(Uri.parse("/setting"))
        assertTrue("${host.shown} ${host.fragments()}", host.await {
            shown?.javaClass?.simpleName == "SettingActivity" && fragment("SettingFragment")?.isResumed == true
        })
    }

    /**
     * /setting/password reads the member's profile from the stand-in: a member with a password gets the change screen,
     * one without (the stand-in's row changed) the register screen.
     */
    @Test
    fun thePasswordLinkOpensChangeOrRegisterByTheServedProfile() {
        val host = StartHost().signIn()
        val tabs = tabs(host)
        tabs.handleDeepLink(Uri.parse("/setting/password"))
        assertTrue("${host.fragments()}", host.await { fragment("ChangePasswordFragment")?.isResumed == true })
        (host.shown as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        check(host.await { fragment("ChangePasswordFragment") == null && tabs.isResumed }) { "tabs not back: ${host.fragments()}" }

        backend.server.store().get("users", "3").addProperty("hasPassword", false)
        tabs.handleDeepLink(Uri.parse("/setting/password"))
        assertTrue("${host.fragments()}", host.await { fragment("RegisterPasswordFragment")?.isResumed == true })
    }

    /** /sign-in for a member who is signed in: the code's notice shows instead of the sign-in; its OK leaves the tabs. */
    @Test
    fun aSignInLinkTellsASignedInMemberSo() {
        val host = StartHost().signIn()
        tabs(host).handleDeepLink(Uri.parse("/sign-in"))
        fun notice() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        assertTrue(host.await { notice() != null })
        assertEquals(
            host.app.getString(com.fenterio.R.string.settings_logout_dialog_message),
            notice()!!.findViewById<TextView>(android.R.id.message)!!.text.toString()
        )
        notice()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(host.await { notice() == null && tabs(this).isResumed && fragment("CheckSignInFragment") == null })
    }
}
