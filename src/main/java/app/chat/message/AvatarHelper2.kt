package app.chat.message

import adapter.BaseViewHolder
import android.view.ViewGroup
import app.databinding.IconCardBinding
import app.extension.inflateView
import com.fenterio.common.model.AdapterItem
import com.fenterio.R

class AvatarHelper : AdapterItem.Helper<AvatarItem>() {

    /**
     * viewType is ignored, so every item gets the same holder and layout.
     */
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AvatarItem> {
        return AvatarViewHolder(
            parent = parent,
        )
    }

    private inner class AvatarViewHolder(
        parent: ViewGroup,
    ) : BaseViewHolder<AvatarItem>(parent.inflateView(R.layout.icon_card)) {

        private val binding: IconCardBinding = IconCardBinding.bind(itemView)

        override fun getItem(): AvatarItem? {
            return binding.item
        }

        override fun setItem(item: AvatarItem) {
            // Only ChatBotRoomAvatar can be bound here. An Avatar fails this cast.
            binding.item = item as AvatarItem.ChatBotRoomAvatar
            binding.B()
        }
    }
}
