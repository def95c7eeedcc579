/*
 * Routes a path-only deep link to a screen of the navigation fragment. HandleDeepLinkCoroutine.run
 * waits in repeatOnLifecycle until the fragment is at least CREATED, then hands the Uri to
 * DeepLinkRouteCoroutine. That class compares the whole link string to each known path, then
 * switches a tab, swaps in a detail or list fragment, starts one of the fragment's launchers,
 * shows a sign-in or logout dialog, or opens a web page. Loads that need work off this block are
 * started in the view model's scope.
 */
package app.main.handlers

import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.bundle.emptyBundle
import app.extension.openUrl
import app.extension.setColorRes
import callbacks.DialogClickListener
import com.fenterio.R
import app.main.LoadPostCoroutine
import app.extension.addFragment
import androidx.core.os.bundleOf
import app.message.MessageItem
import com.fenterio.community.reply.ReplyListFragment
import app.main.syncMyProfileContinuation
import app.profile.AssetSource
import app.profile2.ProfileInput
import app.topup.RequiredTopupContract
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.list.ChatBotListFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.model.NavigationType
import com.fenterio.common.model.TopupType
import com.fenterio.main.my.edit.profile.EditProfileFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.setting.email.ui.EmailVerificationFragment
import com.fenterio.setting.notification.ui.NotificationSettingFragment
import kotlinx.coroutines.launch

internal class HandleDeepLinkCoroutine(private val uri: Uri, private val fragment: NavigationFragment) {

    /**
     * A lifecycle only falls below CREATED when it is destroyed and never comes back, so the block
     * routes the link once. run() then stays suspended until the fragment is destroyed.
     */
    suspend fun run() {
        fragment.lifecycle.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            {
                DeepLinkRouteCoroutine(uri, fragment).run()
            }
        )
    }

    private class DeepLinkRouteCoroutine(
        private val uri: Uri,
        private val fragment: NavigationFragment
    ) {
        /**
         * Matching is on the whole uri.toString(), so a link carrying a scheme, host, query or
         * fragment matches no branch and is ignored. Ids come from pathSegments, which drop the
         * leading slash: /chat/characters/abc gives segments chat, characters and abc, so str2 =
         * abc. Every test is an exact equality, so the order of the branches never changes which
         * one fires.
         */
        fun run() {
            val pathSegments = uri.pathSegments
            // str is segment 1, the id in /comments/{id}/replies and /posts/{id}/comments. A
            // missing segment becomes an empty string.
            val str = pathSegments.getOrNull(1)?.trim()?.toString() ?: ""
            val str2 = pathSegments.getOrNull(2)?.trim()?.toString() ?: ""
            // str3 is segment 3, used only by /chat/support/inquiries/{id}.
            val str3 = pathSegments.getOrNull(3)?.trim()?.toString() ?: ""
            val str4 = uri.toString()

            if (str4 == "/chat") {
                fragment.selectTab(NavigationType.TAB_CHAT)
            } else if (str4 == "/notification") {
                fragment.selectTab(NavigationType.TAB_NOTIFICATION)
            } else if (str4 == "/studio") {
                fragment.selectTab(NavigationType.TAB_STUDIO)
            } else if (str4 == "/explore") {
                fragment.selectTab(NavigationType.TAB_EXPLORE)
            } else if (str4 == "/my/profile") {
                fragment.selectTab(NavigationType.TAB_MY)
            } else if (str4 == "/chat/characters/" + str2) {
                val characterDetailFragment = ChatBotCharacterDetailFragment()
                characterDetailFragment.setArgs(str2, false)
                fragment.replaceFragment(characterDetailFragment)
            } else if (str4 == "/chat/universes/" + str2) {
                val universeDetailFragment = ChatBotUniverseDetailFragment()
                universeDetailFragment.setUniverseArgs(str2, false)
                fragment.replaceFragment(universeDetailFragment)
            } else if (str4 == "/chat/scenes/" + str2) {
                val sceneDetailFragment = ChatBotSceneDetailFragment()
                sceneDetailFragment.setSceneArguments(str2, false)
                fragment.replaceFragment(sceneDetailFragment)
            } else if (str4 == "/chat/my/histories") {
                // Chat history opens only when the view model reports an email; otherwise this
                // link does nothing.
                if (fragment.viewModel.hasEmail()) {
                    fragment.replaceFragment(ChatBotMyChatsFragment())
                }
            } else if (str4 == "/my/profile/edit") {
                val editProfileFragment = EditProfileFragment()
                editProfileFragment.listener = ProfileEditListener(fragment)
                fragment.replaceFragment(editProfileFragment)
                // The edit screen is put in place before the My tab is selected, with a
                // ProfileEditListener set as its listener.
                fragment.selectTab(NavigationType.TAB_MY)
            } else if (str4 == "/chat/users/" + str2 + "/profile") {
                // The user's profile opens through the fragment's profile launcher, given segment
                // 2 as the user id and AssetSource.Assets.
                val launcher = fragment.profileLauncher
                launcher.launch(
                    ProfileInput(userId = str2, profileType = AssetSource.Assets),
                    fragment.launchOptions
                )
            } else if (str4 == "/comments/" + str + "/replies") {
                // The comment's replies, as a comment row's reply tap opens them (ReplyListFragment): the link names
                // only the comment, and no API reads one comment, so its row holds the id alone.
                fragment.addFragment(ReplyListFragment().apply {
                    arguments = bundleOf(MessageItem::class.qualifiedName!! to MessageItem(str, "", null, null, null, null, false, null, null, "", null, false))
                })
            } else if (str4 == "/posts/" + str + "/comments") {
                // Segment 1 is the post id; the load runs in viewModelScope, so it does not depend
                // on this lifecycle block.
                val viewModel2 = fragment.viewModel
                viewModel2.viewModelScope.launch {
                    LoadPostCoroutine(viewModel2, str).run()
                }
            } else if (str4 == "/setting") {
                // Settings opens through the fragment's settingLauncher rather than as a replaced
                // fragment.
                with(fragment) { settingLauncher.launchIntent() }
            } else if (str4 == "/setting/push-notification") {
                fragment.replaceFragment(NotificationSettingFragment())
            } else if (str4 == "/setting/email") {
                fragment.replaceFragment(EmailVerificationFragment())
            } else if (str4 == "/setting/password") {
                val viewModel3 = fragment.viewModel
                viewModel3.viewModelScope.launch {
                    // The password link only starts syncMyProfileContinuation in the view model
                    // scope; no screen is put in place here.
                    viewModel3.syncMyProfileContinuation()
                }
            } else if (str4 == "/chat/characters" ||
                str4 == "/chat/universes" ||
                str4 == "/chat/scenes"
            ) {
                // The three list links share one list screen, which receives the full link string
                // under the key uri.
                val currentUriString = uri.toString()
                val chatbotListFragment = ChatBotListFragment()
                val listFragmentBundle = emptyBundle()
                listFragmentBundle.putString("uri", currentUriString)
                chatbotListFragment.arguments = listFragmentBundle
                fragment.replaceFragment(chatbotListFragment)
            } else if (str4 == "/sign-in") {
                // A user with an email gets the logout-message dialog instead of the sign-in
                // dialog; with no context nothing is shown.
                if (fragment.viewModel.hasEmail()) {
                    fragment.context?.let { ctx ->
                        val dlg = AlertDialog.Builder(ctx, R.style.DialogStyle)
                        dlg.setMessage(R.string.settings_logout_dialog_message)
                        dlg.setPositiveButton(
                            R.string.common_ok,
                            DialogClickListener(1)
                        )
                        // The message view exists only after show(), so it is restyled afterwards.
                        // setTextSize unit 1 is TypedValue.COMPLEX_UNIT_DIP, which gives 14dp
                        // text.
                        val shown = dlg.show()
                        shown.findViewById<TextView>(android.R.id.message)?.apply {
                            setTextSize(1, 14.0f)
                            setColorRes(R.color.neonBlueStroke)
                        }
                    }
                } else {
                    fragment.showSignInDialog(true)
                }
            } else if (str4 == "/sign-in/password") {
                // Same as /sign-in, except that a user without an email is sent to password
                // sign-in.
                if (fragment.viewModel.hasEmail()) {
                    fragment.context?.let { ctx ->
                        val dlg = AlertDialog.Builder(ctx, R.style.DialogStyle)
                        dlg.setMessage(R.string.settings_logout_dialog_message)
                        dlg.setPositiveButton(
                            R.string.common_ok,
                            DialogClickListener(1)
                        )
                        val shown = dlg.show()
                        shown.findViewById<TextView>(android.R.id.message)?.apply {
                            setTextSize(1, 14.0f)
                            setColorRes(R.color.neonBlueStroke)
                        }
                    }
                } else {
                    fragment.showSignInDialog(true, goPasswordSignIn = true)
                }
            } else if (str4 == "/chat/payment") {
                // The three payment links differ only in TopupType: PAID for payment, SHAMPOO for
                // item, FREE for free.
                fragment.topupLauncher.launch(
                    RequiredTopupContract.TopupInput(TopupType.PAID), null
                )
            } else if (str4 == "/chat/payment/item") {
                fragment.topupLauncher.launch(
                    RequiredTopupContract.TopupInput(TopupType.SHAMPOO), null
                )
            } else if (str4 == "/chat/payment/free") {
                fragment.topupLauncher.launch(
                    RequiredTopupContract.TopupInput(TopupType.FREE), null
                )
            } else {
                // Only the inquiry link matches here; any other path falls through and is ignored.
                if (str4 == "/chat/support/inquiries/" + str3) {
                    val rawUri = uri.toString()
                    // Joins the web base URL and the link so that a single slash separates them
                    val fullUrl = if (rawUri.startsWith("/", false)) {
                        val baseUrl = "https://www.chats.example/"
                        // The base string is 26 characters and ends in a slash, so take(25) drops
                        // that slash. A link such as /chat/support/inquiries/7, which starts with
                        // a slash, is then appended with a single slash between the two.
                        val base = if (baseUrl.endsWith("/")) {
                            "https://www.chats.example/".take(25)
                        } else {
                            "https://www.chats.example/"
                        }
                        base + uri
                    } else {
                        "https://www.chats.example/" + uri
                    }
                    // The inquiry page opens through openUrl with the joined address.
                    fragment.openUrl(fullUrl)
                }
            }
        }
    }
}
