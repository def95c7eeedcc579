package app.callbacks2

import app.extension.createDialog
import app.common.FragmentActions
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFromCharacterFragment
import app.databinding.RecyclerListBinding5
import com.fenterio.community.post.PostListFragment
import com.fenterio.read.ui.PreviewFragment
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.profile.unhateUser
import com.fenterio.R
import com.fenterio.profile.ui.ProfileFragment
import kotlinx.coroutines.launch

/**
 * Shared callback that runs the action selected by [index] against [target].
 */
class ActionHandler(
    private val target: Any,
    private val index: Int
) : (Any?) -> Any? {

    /**
     * Each index expects its own target and item types, and a mismatch throws ClassCastException.
     * Any index outside 0..28 falls to the else branch and is treated as a PreviewFragment. Every
     * branch returns Unit.
     */
    override fun invoke(item: Any?): Any? = when (index) {
        6 -> {
            (target as PostListFragment).syncRefreshState()
            Unit
        }
        27 -> {
            // ProfileFragment's unblock confirm (FunctionDispatcher 23, UnblockAction; after the other version's twin
            // CallbackDispatcher 27): OK unblocks the profile's user (ProfileViewModel.unhateUser), Cancel only closes.
            val builder = item as AlertDialog.Builder
            val fragment = target as ProfileFragment
            builder.setMessage(R.string.unblock_confirm_msg)
            builder.setPositiveButton(R.string.label_confirm) { _, _ ->
                val viewModel = fragment.viewModel
                viewModel.user.value?.id?.let { id -> viewModel.viewModelScope.launch { viewModel.unhateUser(id) } }
            }
            builder.setNegativeButton(R.string.label_cancel, null)
            Unit
        }
        12 -> {
            val fragment = target as CreateAlviLorFromCharacterFragment
            // The search button searches the keyword typed in the search bar (trimmed; blank lists all).
            fragment.searchPersonas((fragment.binding as RecyclerListBinding5).toolbarView.searchInput.text?.trim()?.toString())
            Unit
        }
        11 -> {
            val fragment = target as CreateAlviLorCustomFragment
            val dialog = fragment.createDialog(FragmentActions(fragment, 10))
            // createDialog may return null. In that case the field is still assigned and nothing
            // is shown.
            fragment.dialog = dialog
            dialog?.show()
            Unit
        }
        else -> error("no branch for index $index in this version")
    }
}
