/*
 * Creates and binds RecyclerView holders for chat messages. The viewType picks one of three
 * data-bound holders, and each holder accepts exactly one ChatMessage subtype. A bind with no
 * payloads goes to the base helper. A partial bind writes each matching payload straight into the
 * holder's binding and flushes it at once.
 */
package app.chatbot.tutorial

import android.view.ViewGroup
import adapter.BaseViewHolder
import com.fenterio.R
import app.chat.message.ChatMessage
import app.databinding.ItemTextBinding
import app.databinding.SelectableItemBinding
import app.databinding.TextItemBinding
import app.extension.inflateView
import com.fenterio.common.model.AdapterItem

class ChatBotItemAdapterHelper : AdapterItem.Helper() {

    override fun bindByItem(
        holder: BaseViewHolder<*>,
        item: AdapterItem,
        payloads: MutableList<Any>
    ) {
        // An unchecked cast: any item that is not a ChatMessage throws a ClassCastException here.
        item as ChatMessage
        // An empty payload list means a full rebind, which the base helper handles.
        if (payloads.isEmpty()) {
            super.bindByItem(holder, item, payloads)
            return
        }
        // Every payload is applied in order, so a later payload of the same type overwrites an
        // earlier one. A payload whose type does not match the holder is skipped silently.
        payloads.forEach { payload ->
            when {
                payload is ChatMessage.PersonaTail -> {
                    if (holder is OptionViewHolder) {
                        holder.binding.item = payload
                        holder.binding.executePendingBindings()
                    }
                }

                payload is ChatMessage.Persona -> {
                    if (holder is CardViewHolder) {
                        holder.binding.item = payload
                        holder.binding.executePendingBindings()
                    }
                }

                payload is ChatMessage.Narrative -> {
                    if (holder is TextMessageViewHolder) {
                        holder.binding.item = payload
                        holder.binding.executePendingBindings()
                    }
                }
            }
        }
    }

    /**
     * Type 2 maps to Narrative, 3 to PersonaTail and 4 to Persona. Any other viewType, such as 0,
     * gets the base empty holder.
     */
    override fun viewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            2 -> TextMessageViewHolder(parent)
            3 -> OptionViewHolder(parent)
            4 -> CardViewHolder(parent)
            else -> emptyViewHolder(parent)
        }

    /**
     * Uses the text_item layout and binds only PersonaTail.
     */
    private inner class OptionViewHolder(parent: ViewGroup) :
        BaseViewHolder<ChatMessage>(parent.inflateView(R.layout.text_item)) {
        val binding = TextItemBinding.bind(itemView)

        override var item: ChatMessage?
            get() = binding.item

            set(item) {
            // Assigning any other subtype throws a ClassCastException, so the viewType must match
            // the message subtype.
            binding.item = item as ChatMessage.PersonaTail
            binding.executePendingBindings()
        }
    }

    /**
     * Uses the item_text layout and binds only Persona.
     */
    private inner class CardViewHolder(parent: ViewGroup) :
        BaseViewHolder<ChatMessage>(parent.inflateView(R.layout.item_text)) {
        val binding = ItemTextBinding.bind(itemView)

        override var item: ChatMessage?
            get() = binding.item

            set(item) {
            binding.item = item as ChatMessage.Persona
            binding.executePendingBindings()
        }
    }

    /**
     * Uses the selectable_item layout and binds only Narrative.
     */
    private inner class TextMessageViewHolder(parent: ViewGroup) :
        BaseViewHolder<ChatMessage>(parent.inflateView(R.layout.selectable_item)) {
        val binding = SelectableItemBinding.bind(itemView)

        override var item: ChatMessage?
            get() = binding.item

            set(item) {
            binding.item = item as ChatMessage.Narrative
            binding.executePendingBindings()
        }
    }
}
