/*
 * Single callback that uses arity to pick one of several unrelated actions, casting target and the
 * argument to the types each branch expects, so a mismatched pair fails at the cast. The branches
 * configure a dialog, call navigateBack, open the license screen, substitute regex quote matches,
 * post a fragment result, show progress, reset a profile name, prompt studio sign-in or open a
 * chat. Only the quote branch returns something other than Unit.
 */
package app.ui.callbacks

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.chatbot.mychats.ChatBotMyChatsListUiEvent as MyChatItem
import app.dialog.DialogClickListener
import app.extension.navigateBack
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseFragment
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsFragment
import com.fenterio.chatbot.user_note.ChatBotUserNoteFragment
import com.fenterio.main.explore.ui.ExploreSettingFragment
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.main.studio.ui.StudioFragment
import app.dispatch.LambdaHandler
import com.fenterio.setting.ui.SettingFragment
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.fenterio.main.my.edit.profile.EditProfileFragment

/**
 * Shared single-argument callback; [arity] selects which handler of [target] runs.
 */
class ViewActionHandler(target: Any?, arity: Int) : (Any?) -> Any? {
    @JvmField
    val arity: Int = arity

    @JvmField
    val target: Any? = target

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        val target = this.target
        // Any arity without its own branch falls to else, which needs a ChatBotMyChatsFragment
        // target.
        return when (arity) {
            5 -> {
                // obj is the builder being configured: the dialog is not cancelable, its positive
                // button goes to DialogClickListener with code 1, and its negative button has no
                // listener.
                val builder = obj as AlertDialog.Builder
                builder.setMessage(2131952404)
                builder.setCancelable(false)
                val fragment = target as ChatBotUserNoteFragment
                builder.setPositiveButton(2131952835, DialogClickListener(fragment, 1))
                builder.setNegativeButton(2131952725, null)
                Unit
            }
            6 -> {
                (target as ExploreSettingFragment).navigateBack()
                Unit
            }
            8 -> {
                // The title is set before the license activity starts, so the opened screen uses
                // it.
                OssLicensesMenuActivity.setActivityTitle("Open Source License")
                val fragment = target as SettingFragment
                val context = fragment.requireContext()
                fragment.startActivity(Intent(context, OssLicensesMenuActivity::class.java))
                Unit
            }
            10 -> {
                // Stores the quoted text and replaces it with an indexed placeholder
                val matchResult = obj as MatchResult
                val value = matchResult.value
                // target is the list shared across matches, and the placeholder index is the new
                // entry's position, so the third match makes size 3 and returns __QUOTE2__.
                val quotes = target as ArrayList<String>
                quotes.add(value)
                "__QUOTE${quotes.size - 1}__"
            }
            11 -> {
                val childFragmentManager = (target as MyFragment).childFragmentManager
                val bundle = bundleOf()
                bundle.putBoolean("my-bookmarks-sort", true)
                // Listeners for key my-bookmarks on the child fragment manager receive
                // my-bookmarks-sort set to true.
                childFragmentManager.setFragmentResult("my-bookmarks", bundle)
                Unit
            }
            12 -> {
                (target as UpdateUniverseFragment).showProgressDialog()
                Unit
            }
            9 -> {
                val confirmed = obj as Boolean
                val viewModel = (target as EditProfileFragment).viewModel
                // The name field is reset to the stored writer name only when confirmed.
                if (confirmed) {
                    val nickname = viewModel.userState.writerName
                    viewModel.nameField.value = nickname
                }
                Unit
            }
            15 -> {
                // The studio's sign-in prompt: the sign-in screen without the dialog; its result sets the cards' loading.
                val fragment = target as StudioFragment
                // Each result builds a new LambdaHandler with arity 19 on this fragment and passes
                // the result to it.
                fragment.showSignInDialog(false, onResult = { LambdaHandler(fragment, 19)(it) })
                Unit
            }
            else -> {
                val item = obj as MyChatItem?
                val viewModel = (target as ChatBotMyChatsFragment).viewModel
                // A null item still calls openChat, with an empty id.
                val id = item?.id ?: ""
                viewModel.openChat(id)
                Unit
            }
        }
    }
}
