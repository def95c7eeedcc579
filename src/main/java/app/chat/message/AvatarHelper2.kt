/*
 * Inflates the chat bot room background avatar layout and binds only ChatBotRoomAvatar items into
 * it through data binding, whatever view type is requested.
 */
package app.chat.message

import adapter.BaseViewHolder
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.IconCardBinding
import app.extension.inflateView
import com.fenterio.common.model.AdapterItem
import com.fenterio.R

class AvatarHelper2 : AdapterItem.Helper<AvatarItem>() {

    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AvatarItem> {
        return AvatarViewHolder(
            parent = parent,
        )
    }

    private inner class AvatarViewHolder(
        parent: ViewGroup,
    ) : BaseViewHolder<AvatarItem>(parent.inflateView(R.layout.view_chat_bot_room_background_avatar)) {

        /**
         * The non-null assertion fails at holder creation if the inflated layout has no data
         * binding attached.
         */
        private val binding: IconCardBinding = DataBindingUtil.bind<IconCardBinding>(itemView)!!

        override var item: AvatarItem?
            get() = binding.item
            set(item) {
            // Any other AvatarItem, or null, makes this cast throw.
            binding.item = item as AvatarItem.ChatBotRoomAvatar
            binding.executePendingBindings()
        }
    }
}
