/*
 * Creates and binds the view holders for chat history rows. viewHolder picks a holder by viewType.
 * A bind without payloads goes to the base helper, while each payload that is itself an item
 * rebinds the matching holder with it. Each holder sets its row's click listener when its item is
 * assigned. The listener reports the adapter position and item to the listener's applyCondition.
 */
package chatlist

import adapter.BaseViewHolder
import android.view.ViewGroup
import app.chatbot.flow.ConditionEvaluator
import app.databinding.AbstractChatHeaderBinding
import app.databinding.TextPairBinding
import app.extension.inflateView
import app.extension.setDebouncedClickListener
import chatlist.ChatListItem.DeleteItem
import chatlist.ChatListItem.HistoryItem
import com.fenterio.common.model.AdapterItem
import com.fenterio.R

class ItemBinder(@JvmField val listener: ConditionEvaluator<ChatListItem>) :
    AdapterItem.Helper<ChatListItem>() {

    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChatListItem> {
        return when (viewType) {
            0 -> HistoryViewHolder(parent)

            1 -> DeleteViewHolder(parent)

            else -> emptyViewHolder(parent)
        }
    }

    override fun bindByItem(
        holder: BaseViewHolder<*>,
        item: AdapterItem,
        payloads: MutableList<Any>
    ) {
        val item = item as ChatListItem
        if (payloads.isEmpty()) {
            super.bindByItem(holder, item, payloads)
            return
        }

        // Payloads are applied in order, so a later one overwrites an earlier one; a payload whose
        // type doesn't match the holder, or that is not an item, is ignored.
        for (payload in payloads) {
            if (payload is HistoryItem) {
                val holder = holder as? HistoryViewHolder
                if (holder != null) {
                    holder.binding.setItem(holder.applySpanCount(payload))
                    holder.binding.executePendingBindings()
                }
            } else if (payload is DeleteItem) {
                val holder = holder as? DeleteViewHolder
                if (holder != null) {
                    holder.binding.setItem(payload)
                    holder.binding.executePendingBindings()
                }
            }
        }
    }

    inner class HistoryViewHolder(parent: ViewGroup) : BaseViewHolder<ChatListItem>(
        parent.inflateView(R.layout.view_long_term_history_item)) {
        @JvmField
        val binding = AbstractChatHeaderBinding.bind(
            itemView
        )

        override var item: ChatListItem?
            get() {
                return binding.item
            }
            set(nullable) {
                // A non-null item that is not a HistoryItem throws here.
                val item = nullable as HistoryItem?
                binding.setItem(
                    if (item != null) applySpanCount(item) else null)
                binding.executePendingBindings()
                binding.root.setDebouncedClickListener(0L) {
                    // bindingAdapterPosition is read when the click happens, not when the item is
                    // bound.
                    listener.applyCondition(bindingAdapterPosition, item, null)
                }
            }

        /**
         * Mutates the given item in place and returns it. Selected items get Int.MAX_VALUE lines;
         * others get the max_history_lines integer, or 3 when no context or resources are
         * available. Null in gives null out.
         */
        fun applySpanCount(item: HistoryItem?): HistoryItem? {
            return item?.apply {
                maxLines = if (isSelected) Int.MAX_VALUE
                else context?.resources?.getInteger(R.integer.max_history_lines) ?: 3
            }
        }
    }

    inner class DeleteViewHolder(parent: ViewGroup) : BaseViewHolder<ChatListItem>(
        parent.inflateView(R.layout.view_long_term_history_delete_item)
    ) {
        @JvmField
        val binding = TextPairBinding.bind(
            itemView
        )

        override var item: ChatListItem?
            get() = binding.item
            set(nullable) {
                val item = nullable as DeleteItem?

                binding.setItem(item)
                binding.executePendingBindings()
                binding.root.setDebouncedClickListener(0L) {
                    listener.applyCondition(bindingAdapterPosition, item, null)
                }
            }
    }

}
