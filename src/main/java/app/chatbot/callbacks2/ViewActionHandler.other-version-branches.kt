// Branches of ViewActionHandler's id switch (kind) for another version's screens: no file of this tree builds ViewActionHandler with these ids,
// and they name classes this tree lacks or call members the classes it holds lack. Moved verbatim out of ViewActionHandler.kt.
// Moved ids: 2, 3, 4, 5, 6.
package app.chatbot.callbacks2

import action.ItemAction
import chat.ChatAdapter
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import common.LoadAction
import content.ContentRepository
import coroutine.runSync
import databinding.FragmentEditUserPersonaBinding
import store.ProductAdapter

        2 -> {
            (first as EditAlviLorFragment).viewModel.description.value = null
            (second as FragmentEditUserPersonaBinding).descriptionField.editText.setText(null)
            Unit
        }

        3 -> {
            val repository = first as ContentRepository
            val options = second as RequestOptions
            // output is passed into the load action, and this branch returns runSync's result.
            val action = LoadAction(repository, options, output, null)
            runSync(action)
        }

        4 -> {
            val adapter = first as ChatAdapter
            (second as ChatAdapter.BotMessageViewHolder).apply {
                // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) for a holder no longer
                // in the adapter. The listener receives it unchanged.
                adapter.listener.onAction(absoluteAdapterPosition, binding.item, ItemAction.ReRoll)
            }
            Unit
        }

        5 -> {
            val adapter = first as ChatAdapter
            (second as ChatAdapter.ImageViewHolder).apply {
                adapter.listener.onAction(absoluteAdapterPosition, binding.item, ItemAction.ReRoll)
            }
            Unit
        }

        6 -> {
            (first as ProductAdapter).apply {
                val holder = second as ProductAdapter.ProductViewHolder
                // The position and item both come from the clicked holder, with the Purchase
                // action.
                listener.onAction(holder.absoluteAdapterPosition, holder.binding.item, ItemAction.Purchase)
            }
            Unit
        }

// Moved verbatim out of ViewActionHandler.kt: the default branch, written for another version's option list
// (list.OptionAdapter, OptionViewHolder: no file holds them); the only other builder, ViewActionHandler(7, ...) in
// chatbot/ui/handlers/ClickActionDispatcher, passes a selection.SelectableListAdapter no file holds either.
import list.OptionAdapter
        else -> {
            (first as OptionAdapter).onItemClick.invoke((second as OptionAdapter.OptionViewHolder).binding.item)
            Unit
        }
