package app.chatbot.callbacks2

import android.view.View
import android.view.ViewParent
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.lifecycle.viewModelScope
import app.action.ItemAction
import app.attachment.ActionItem
import app.chat.message.ChatListAdapter
import app.chat.message.ChatMessage
import app.chat.message.ChatMessageAdapter
import app.chatbot.fragments.RefillAlertClickListener
import app.content2.ContentAdapter
import app.databinding.ChatBotFragmentBinding
import app.databinding.EditAlviLorBinding
import app.databinding.ShampooRefillAlertBinding
import app.dialog.DialogClickListener
import app.extension.copyToClipboard
import app.extension.hideKeyboard
import app.options.OptionAdapter
import app.options.OptionEvent
import app.options.model.OptionEntry
import app.selection.SelectionAdapter
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.super_shampoo.ShampooRefillAlertFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import kotlinx.coroutines.launch

/**
 * One callback class serves many UI events: id picks the branch, and primary, secondary and arg
 * must hold the types that branch casts them to, or a ClassCastException is thrown.
 */
class UiActionHandler(
    private val id: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : (Any) -> Unit {

    /**
     * Builds the message-menu handler (id 1), with the message in primary and the fragment in
     * secondary.
     */
    constructor(fragment: ChatBotFragment, message: ChatMessage) : this(1, message, fragment)

    override fun invoke(arg: Any) {
        when (id) {
            // Opens the end drawer after refreshing balance and shampoo
            0 -> {
                val binding = primary as ChatBotFragmentBinding
                binding.root.clearFocus()
                val fragment = secondary as ChatBotFragment
                val viewModel = fragment.viewModel
                // Balance is fetched in the view model scope, so the fetch outlives this click;
                // the shampoo refresh is issued right after, without waiting for the balance.
                viewModel.viewModelScope.launch(block = BalanceFetchTask(viewModel))
                fragment.viewModel.refreshShampoo()
                val drawerLayout = binding.drawerLayout
                val parent: ViewParent = drawerLayout.parent
                (parent as? View)?.hideKeyboard()
                // Checked first so a repeat tap on an already open end drawer does nothing.
                if (!drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.openDrawer(GravityCompat.END)
                }
            }

            // Message action menu; the raw action ordinals are matched directly
            1 -> {
                val action = arg as ActionItem
                val ordinal = action.type.ordinal
                val fragment = secondary as ChatBotFragment
                val message = primary as ChatMessage
                // Only ordinals 7 and 50 act; every other action type is ignored.
                when (ordinal) {
                    7 -> fragment.openMessage(message.id)
                    50 -> fragment.context?.copyToClipboard(message.content.body.text)
                }
            }

            // Send failure
            2 -> {
                val error = arg as Throwable
                val viewModel = primary as ChatBotViewModel
                // Loading stops and the unsent text held in secondary is restored to the input
                // before the error itself is handled.
                viewModel.stopLoading()
                viewModel.sendEvent(ChatBotViewModel.Event.SendFailed)
                viewModel.sendEvent(ChatBotViewModel.Event.RestoreInput(secondary as String))
                viewModel.handleError(error, false, ViewModelCallback(viewModel, 0))
            }

            // Shampoo refill alert dialog
            3 -> {
                val builder = arg as AlertDialog.Builder
                val binding = primary as ShampooRefillAlertBinding
                builder.setView(binding.root)
                builder.setPositiveButton(2131953353, RefillAlertClickListener(secondary as ShampooRefillAlertFragment, 0))
                // Back presses and outside touches can't dismiss this dialog.
                builder.setCancelable(false)
            }

            // Notification setting alert dialog
            4 -> {
                val builder = arg as AlertDialog.Builder
                val title = primary as String?
                if (!title.isNullOrEmpty()) {
                    builder.setTitle(title)
                }
                builder.setMessage(secondary as String?)
                builder.setPositiveButton(2131952835, DialogClickListener())
            }

            // Clears the persona input
            5 -> {
                (primary as EditAlviLorFragment).viewModel.inputText.value = null
                (secondary as EditAlviLorBinding).inputLayout.editText.setText(null)
            }

            6 -> {
                val adapter = primary as OptionAdapter
                val entry = secondary as OptionEntry.Item
                adapter.onEvent(OptionEvent.Select(entry.id, entry.value))
            }

            7 -> {
                val listener = (primary as ChatListAdapter).listener
                val holder = secondary as ChatListAdapter.EntryViewHolder
                val item = holder.binding.item
                // Reports the holder's position at click time along with its bound item.
                listener.onItemAction(holder.absoluteAdapterPosition, item, ItemAction.ShowDialog)
            }

            8 -> {
                val listener = (primary as ChatMessageAdapter).listener
                val holder = secondary as ChatMessageAdapter.BotMessageViewHolder
                val message = holder.binding.message
                // Bot and narration messages both report Prev, each with its own holder position.
                listener.onItemAction(holder.absoluteAdapterPosition, message, ItemAction.Prev)
            }

            9 -> {
                val listener = (primary as ChatMessageAdapter).listener
                val holder = secondary as ChatMessageAdapter.NarrationViewHolder
                val message = holder.binding.message
                listener.onItemAction(holder.absoluteAdapterPosition, message, ItemAction.Prev)
            }

            // Selects an option only once
            10 -> {
                val holder = primary as SelectionAdapter.ViewHolder
                val option = holder.binding.option
                // The selected flag makes this one-shot: a null option or one already selected
                // does nothing on repeat clicks.
                if (option != null && !option.selected) {
                    option.selected = true
                    (secondary as SelectionAdapter).listener.onItemSelected(holder.absoluteAdapterPosition, null, option)
                    holder.binding.container.isSelected = true
                }
            }

            else -> {
                (primary as ContentAdapter).onItemClick((secondary as ContentAdapter.ViewHolder).binding.item)
            }
        }
    }
}
