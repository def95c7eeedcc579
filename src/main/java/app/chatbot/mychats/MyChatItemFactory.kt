/*
 * Turns the my-chats rows into view holders: the adapter's viewType, which each item reports as
 * its own layout id, picks the holder, and each holder binds its item through data binding. Click
 * listeners are set once, when the holder is made, and read the holder's item only at tap time, so
 * a recycled holder reports the item it shows now.
 */
package app.chatbot.mychats

import adapter.BaseViewHolder
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.PersonaItemBinding
import app.databinding.PersonaItemBinding6
import app.extension.inflateView
import app.extension.setDebouncedClickListener
import com.fenterio.R
import com.fenterio.common.model.AdapterItem

/**
 * The rows of the my-chats list: a chat row (view_chat_bot_my_chats) and a notice row
 * (view_chat_bot_my_chats_notice). A tap on either row hands its item to [openChat]; the chat row's edit-title icon
 * (binding slot 4, shown in the list's edit mode) hands it to [editTitle].
 */
class MyChatItemFactory(
    private val openChat: (ChatBotMyChatsListUiEvent?) -> Any?,
    private val editTitle: (ChatBotMyChatsListUiEvent?) -> Any?,
) : AdapterItem.Helper<ChatBotMyChatsListUiEvent>() {

    @Suppress("UNCHECKED_CAST")
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChatBotMyChatsListUiEvent> = when (viewType) {
        // Each holder is typed to its own row subtype; the cast lets it serve as a holder of the
        // sealed row type, and the layout id matched here is the one that row's viewType returns.
        R.layout.view_chat_bot_my_chats -> ListViewHolder(parent) as BaseViewHolder<ChatBotMyChatsListUiEvent>
        R.layout.view_chat_bot_my_chats_notice -> NoticeViewHolder(parent) as BaseViewHolder<ChatBotMyChatsListUiEvent>
        else -> emptyViewHolder(parent)
    }

    inner class ListViewHolder(parent: ViewGroup) :
        BaseViewHolder<ChatBotMyChatsListUiEvent.ListItem>(parent.inflateView(R.layout.view_chat_bot_my_chats)) {
        val binding = DataBindingUtil.bind<PersonaItemBinding6>(itemView)!!.apply { root.setDebouncedClickListener { openChat(item) } }
            .apply { mPlayIcon.setDebouncedClickListener { editTitle(item) } }

        override var item: ChatBotMyChatsListUiEvent.ListItem?
            get() = binding.mItem
            set(value) {
                binding.setItem(value)
                // Applies the new item to the views at once instead of on the next frame, so a
                // rebound row does not measure or draw with the previous item's data.
                binding.executePendingBindings()
            }
    }

    inner class NoticeViewHolder(parent: ViewGroup) :
        BaseViewHolder<ChatBotMyChatsListUiEvent.NoticeItem>(parent.inflateView(R.layout.view_chat_bot_my_chats_notice)) {
        val binding = DataBindingUtil.bind<PersonaItemBinding>(itemView)!!.apply { root.setDebouncedClickListener { openChat(item) } }

        override var item: ChatBotMyChatsListUiEvent.NoticeItem?
            get() = binding.item
            set(value) {
                binding.setItem(value)
                binding.executePendingBindings()
            }
    }
}
