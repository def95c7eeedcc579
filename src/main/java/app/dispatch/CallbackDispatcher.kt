/*
 * Acts as one Kotlin function value whose branch is picked by the integer state, so a single class
 * can stand in for many callbacks across several fragments. Each branch casts owner to the
 * fragment it expects and casts input to what that caller passes: an AlertDialog.Builder to
 * configure, a clicked View, a flag or a persona item. The dialog branches only configure the
 * builder and return Unit, and none of them calls show. A state without a branch, or an owner or
 * input of the wrong type, throws, so the state and the owner type must be paired by the caller.
 */
package app.dispatch

import android.view.View
import account.AccountType
import androidx.core.os.bundleOf
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.creator_statistics.ui.JalteZaFragment
import pages.Tab
import androidx.appcompat.app.AlertDialog
import app.dispatch.DialogClickListener
import persona.adapter.PersonaItem
import app.extension.navigateBack as closeScreen
import app.extension.openUrl
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.image_detail.CoverImageDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.chatbot.user_persona.detail.AlviLorDetailFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.community.reply.ReplyListFragment
import com.fenterio.R
import com.fenterio.profile.ui.ProfileFragment
import androidx.lifecycle.viewModelScope
import app.profile.hateUser
import kotlinx.coroutines.launch

/** Single-argument callback whose behaviour is selected by [state]; [owner] is the captured object. */
class CallbackDispatcher(
    val owner: Any,
    val state: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (state) {
            1 -> {
                val builder = input as AlertDialog.Builder
                val fragment = owner as ChatBotFragment
                val message = fragment.getString(2131952355) + "\n" + fragment.getString(2131952356)
                builder.setMessage(message)
                builder.setPositiveButton(2131952835, DialogClickListener(fragment, 1))
                // With cancelable set to false, a back press or a tap outside cannot dismiss the
                // dialog, so it ends only through its positive button, which is handled by
                // DialogClickListener case 1 on the same fragment.
                builder.setCancelable(false)
                return Unit
            }
            6 -> {
                // The Boolean is only checked by the cast, so any flag value leads to the same
                // reload, and a non-Boolean input throws ClassCastException.
                input as Boolean
                (owner as ReplyListFragment).loadReplies()
                return Unit
            }
            8 -> {
                val item = input as PersonaItem.Common
                val chatBotUniverseDetailFragment = owner as ChatBotUniverseDetailFragment
                // The persona list is hidden before the edit screen replaces the current content,
                // and the edit screen is given only the id of the converted persona.
                chatBotUniverseDetailFragment.showAlviLorList(false)
                val persona = item.toAlviLor()
                val editFragment = EditAlviLorFragment()
                editFragment.setAlviLorId(persona.id)
                chatBotUniverseDetailFragment.replaceFragment(editFragment, false)
                return Unit
            }
            12 -> {
                val builder = input as AlertDialog.Builder
                builder.setMessage(2131952408)
                builder.setPositiveButton(2131952759, DialogClickListener(owner as AlviLorDetailFragment, 4))
                // A null negative listener lets the dialog close with no further action, while the
                // positive tap is delegated to DialogClickListener case 4 on the same fragment.
                builder.setNegativeButton(2131952725, null)
                return Unit
            }
            15 -> {
                input as View
                // A fragment's context is null while it is not attached, and in that case the
                // click does nothing and no URL is opened.
                val context = (owner as JalteZaFragment).context
                if (context != null) {
                    context.openUrl("https://reward.service.example/dashboard")
                }
                return Unit
            }
            24 -> {
                // ProfileFragment's block confirm (FunctionDispatcher 23, BlockAction; after the other version's twin
                // ActionHandler 24): OK blocks the profile's user (ProfileViewModel.hateUser), Cancel only closes.
                val builder = input as AlertDialog.Builder
                val fragment = owner as ProfileFragment
                builder.setMessage(R.string.unfriend_confirm_msg)
                builder.setPositiveButton(R.string.label_confirm) { _, _ ->
                    val viewModel = fragment.viewModel
                    // If the profile has no loaded user or id, the confirm tap does nothing;
                    // otherwise the call runs in viewModelScope, so it is cancelled if that view
                    // model is cleared.
                    viewModel.user.value?.id?.let { id -> viewModel.viewModelScope.launch { viewModel.hateUser(id) } }
                }
                builder.setNegativeButton(R.string.label_cancel, null)
                return Unit
            }
            26 -> {
                input as View
                (owner as CoverImageDetailFragment).closeScreen()
                return Unit
            }
            19 -> {
                input as View
                val fragment = owner as MyFragment
                // The non-null assertion throws if the binding is gone, so this branch relies on
                // the click arriving while the view still exists.
                val binding = fragment.binding!!
                val currentItem = binding.pager.currentItem
                val userType = AccountType.from(fragment.viewModel.accountTypeName())
                // Both the pager position and the account type go into the lookup, and a null
                // result means no tab is found, so nothing is sent.
                val tab = Tab.fromPosition(currentItem, userType)
                if (tab != null) {
                    // Asks the child fragment of the current tab to retry loading.
                    val requestKey = when (tab.ordinal) {
                        // The key comes from the enum ordinal; for example, ordinal 2 sends
                        // my-bookmarks, and any ordinal above 4 throws, so a new Tab constant also
                        // needs a key here.
                        0 -> "my-user-persona"
                        1 -> "my-assets"
                        2 -> "my-bookmarks"
                        3 -> "post-list"
                        4 -> "my-purchased"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val childFragmentManager = fragment.childFragmentManager
                    val bundle = bundleOf()
                    bundle.putBoolean("retry", true)
                    // Only a child that registered a result listener for this exact key on
                    // childFragmentManager receives the bundle with retry set to true.
                    childFragmentManager.setFragmentResult(requestKey, bundle)
                }
                return Unit
            }
            else -> error("no branch for state $state in this version")
        }
    }
}
