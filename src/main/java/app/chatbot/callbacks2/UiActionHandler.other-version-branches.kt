// Branches of UiActionHandler's id switch (id) for another version's screens: no file of this tree builds UiActionHandler with these ids,
// and they name classes this tree lacks. Moved verbatim out of UiActionHandler.kt.
// Moved ids: 3, 5, 6, 7, 8, 9, 10, else, 1.
package app.chatbot.callbacks2

import androidx.appcompat.app.AlertDialog
import app.action.ItemAction
import app.chat.message.ChatListAdapter
import app.chat.message.ChatMessageAdapter
import app.chatbot.fragments.RefillAlertClickListener
import app.content2.ContentAdapter
import app.databinding.EditAlviLorBinding
import app.databinding.ShampooRefillAlertBinding
import app.options.OptionAdapter
import app.options.OptionEvent
import app.options.model.OptionEntry
import app.selection.SelectionAdapter
import com.fenterio.chatbot.super_shampoo.ShampooRefillAlertFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import app.attachment.ActionItem
import app.chat.message.ChatMessage
import app.extension.copyToClipboard
import com.fenterio.chatbot.ChatBotFragment

            // Shampoo refill alert dialog
            3 -> {
                // The refill alert's binding root becomes the dialog body, and the positive button
                // is wired to RefillAlertClickListener with the alert fragment and kind 0.
                val builder = arg as AlertDialog.Builder
                val binding = primary as ShampooRefillAlertBinding
                builder.setView(binding.root)
                builder.setPositiveButton(2131953353, RefillAlertClickListener(secondary as ShampooRefillAlertFragment, 0))
                // With setCancelable(false), a back press or a tap outside does not close the
                // dialog, so the user has to use the positive button.
                builder.setCancelable(false)
            }

            // Clears the persona input
            5 -> {
                (primary as EditAlviLorFragment).viewModel.inputText.value = null
                (secondary as EditAlviLorBinding).inputLayout.editText.setText(null)
            }

            6 -> {
                // The tapped entry's id and value are sent to the adapter as a Select event.
                val adapter = primary as OptionAdapter
                val entry = secondary as OptionEntry.Item
                adapter.onEvent(OptionEvent.Select(entry.id, entry.value))
            }

            7 -> {
                // The holder's bound item and its absoluteAdapterPosition are passed to the
                // adapter's listener. The position is read at click time, so it reflects moves
                // since binding. It is RecyclerView.NO_POSITION (-1) when the holder no longer has
                // an adapter position.
                val listener = (primary as ChatListAdapter).listener
                val holder = secondary as ChatListAdapter.EntryViewHolder
                val item = holder.binding.item
                listener.onItemAction(holder.absoluteAdapterPosition, item, ItemAction.ShowDialog)
            }

            8 -> {
                // Branches 8 and 9 both report Prev. They differ only in the holder type they read
                // the bound message from.
                val listener = (primary as ChatMessageAdapter).listener
                val holder = secondary as ChatMessageAdapter.BotMessageViewHolder
                val message = holder.binding.message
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
                // Nothing happens when no option is bound or the option is already selected, so
                // the listener fires at most once per option object. The flag is set before the
                // listener is called, so the listener already sees the option as selected.
                if (option != null && !option.selected) {
                    option.selected = true
                    (secondary as SelectionAdapter).listener.onItemSelected(holder.absoluteAdapterPosition, null, option)
                    // Setting isSelected on the container updates the view's selected state at
                    // once, without waiting for a rebind.
                    holder.binding.container.isSelected = true
                }
            }

            else -> {
                (primary as ContentAdapter).onItemClick((secondary as ContentAdapter.ViewHolder).binding.item)
            }

            // Message action menu; the raw action ordinals are matched directly
            1 -> {
                val action = arg as ActionItem
                // Matching on ordinal ties this branch to the declaration order of the action
                // type. Reordering its constants would change which action runs. Ordinals other
                // than 7 and 50 do nothing.
                val ordinal = action.type.ordinal
                val fragment = secondary as ChatBotFragment
                val message = primary as ChatMessage
                when (ordinal) {
                    7 -> fragment.openMessage(message.id)
                    // context is null when the fragment is not attached, and then nothing is
                    // copied.
                    50 -> fragment.context?.copyToClipboard(message.content.body.text)
                }
            }
