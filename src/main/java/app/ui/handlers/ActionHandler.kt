/*
 * Turns one function-typed callback into several UI actions, choosing the action by the integer
 * kind fixed at construction. Because the object is itself an (Any?) -> Any?, it can be passed
 * wherever a one-argument listener lambda is expected. On invoke, the argument is cast to the type
 * the chosen kind needs, and target is cast to the screen or dialog that does the work. Target and
 * kind never change, so an instance always runs the same branch.
 */
package app.ui.handlers

import com.fenterio.core.model.common.User
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import com.fenterio.profile.ui.ProfileFragment
import com.fenterio.profile.ui.DescriptionUpdate
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.extension.navigateBack
import com.fenterio.blocking.BlockingNoticeDialog
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotEditTitleFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsFragment
import com.fenterio.chatbot.search.ui.ChatBotSearchFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.chatbot.assets.create_assets.universe.ui.CreateUniverseFragment
import com.fenterio.main.studio.ui.StudioFragment
import com.fenterio.common.model.AdapterItem
import com.fenterio.webview.ui.WebViewFragment
import app.chatbot.mychats.ChatBotMyChatsListUiEvent as MyChatItem

// Runs one of several click, dialog and result callbacks, chosen by [kind], against [target].
class ActionHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    // Bridge-result handler created from WebViewFragment.WebInterface
    constructor(@Suppress("UNUSED_PARAMETER") webInterface: WebViewFragment.WebInterface, f: WebViewFragment) :
        this(f, 25)

    /**
     * Each branch casts target and arg to the types its kind expects, and a mismatch throws
     * ClassCastException. Branches 1, 2 and 18 return a value from their work; every other
     * branch returns Unit.
     */
    override fun invoke(arg: Any?): Any? {
        // Any kind not matched below falls to else, which throws IllegalStateException through
        // error().
        return when (kind) {
            0 -> {
                // The View argument is only cast and never used, so a null or non-View argument
                // throws before the dialog is dismissed.
                arg as View
                (target as BlockingNoticeDialog).dismiss()
                Unit
            }
            7 -> {
                arg as View
                (target as ChatBotSearchFragment).navigateBack()
                Unit
            }
            13 -> {
                arg as View
                (target as StudioFragment).replaceFragment(CreateUniverseFragment(), addSharedElement = false, tag = null)
                Unit
            }
            16 -> {
                // Writing null under this key clears the stored scene in the view model's saved
                // state.
                arg as View
                (target as CustomChatRoomFragment).viewModel.savedStateHandle.set(
                  "KEY_CHAT_CUSTOM_MODEL_SCENE", null
                )
                Unit
            }
            23 -> {
                val chatItem: AdapterItem? = arg as MyChatItem?
                val editFragment: Fragment = ChatBotEditTitleFragment()
                // A null item still opens the edit screen, because the fallback fills chatId
                // instead of failing.
                val chatId = chatItem?.id ?: ""
                val bundle = Bundle()
                bundle.putString("chatId", chatId)
                editFragment.arguments = bundle
                (target as ChatBotMyChatsFragment).replaceFragment(editFragment)
                Unit
            }
            20 -> {
                // The user may be null and is passed on unchecked to the coroutine block, which
                // runs in the fragment's lifecycle scope and is cancelled with it.
                val chapterUser = arg as User?
                val profileFragment = target as ProfileFragment
                profileFragment.lifecycleScope.launch(
                  block = DescriptionUpdate(profileFragment, chapterUser)
                )
                Unit
            }
            else -> error("no branch for kind $kind in this version")
        }
    }
}
