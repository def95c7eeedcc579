/*
 * Turns avatar adapter items into one of two bound row views, chosen by view type, and sends taps
 * on each row to a click handler built from this helper and the tapped holder. Each inner holder
 * inflates its layout, binds it, wires the click in init and pushes items into the binding through
 * the item setter.
 */
package app.chat.message

import adapter.BaseViewHolder
import com.fenterio.R
import app.chatbot.callbacks2.UiActionHandler
import chatbot.universe.detail.ClickActionHandler
import app.chatbot.flow.ConditionEvaluator
import app.databinding.BelviViaBinding
import app.databinding.ImageBinding3
import app.extension.inflateView
import app.extension.setDebouncedClickListener
import android.view.ViewGroup
import com.fenterio.common.model.AdapterItem

class AvatarHelper(
    val clickHandler: ConditionEvaluator<AvatarItem>
) : AdapterItem.Helper<AvatarItem>() {

    /**
     * View type 0 gives the link holder, which expects Avatar items, and 1 gives the room holder,
     * which expects ChatBotRoomAvatar items; any other value falls back to emptyViewHolder.
     */
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AvatarItem> = when (viewType) {
        0 -> {
            AvatarLinkHolder(parent)
        }

        1 -> {
            AvatarHolder(parent)
        }

        else -> emptyViewHolder(parent)
    }

    inner class AvatarHolder(parent: ViewGroup) : BaseViewHolder<AvatarItem>(parent.inflateView(R.layout.view_chat_bot_room_avatar)) {

        val binding: BelviViaBinding = BelviViaBinding.bind(itemView)

        init {
            // Only the bubble is clickable, not the whole row; the handler receives both this
            // helper and this holder.
            binding.bubble.setDebouncedClickListener(
                null,
                ClickActionHandler(7, this@AvatarHelper, this)
            )
        }

        override var item: AvatarItem?
            get() = binding.viewModel
            set(value) {
                // The cast throws for any AvatarItem other than ChatBotRoomAvatar, so view type
                // and item subtype must match; null passes. executePendingBindings applies the new
                // item right away instead of on a later frame.
                binding.viewModel = value as AvatarItem.ChatBotRoomAvatar?
                binding.executePendingBindings()
            }
    }

    inner class AvatarLinkHolder(parent: ViewGroup) : BaseViewHolder<AvatarItem>(parent.inflateView(R.layout.view_chat_bot_avatar)) {

        val binding: ImageBinding3 = ImageBinding3.bind(itemView)

        init {
            // Here only the image view is clickable, and it uses a UiActionHandler instead of a
            // ClickActionHandler.
            binding.imageView.setDebouncedClickListener(
                null,
                UiActionHandler(2, this@AvatarHelper, this)
            )
        }

        override var item: AvatarItem?
            get() = binding.photoItem
            set(value) {
                // The same rule applies: only AvatarItem.Avatar or null gets through the cast.
                binding.setAvatar(value as AvatarItem.Avatar?)
                binding.executePendingBindings()
            }
    }
}
