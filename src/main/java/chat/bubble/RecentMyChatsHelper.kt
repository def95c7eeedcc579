/*
 * Creates and binds the recent-chats rows for the AdapterItem helper. viewHolder picks a holder by
 * view type, and each holder inflates its layout, binds data binding to it once and sends clicks
 * to onItem. Setting item pushes the new value into the binding right away.
 */
package chat.bubble

import adapter.BaseViewHolder
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.chatbot.flow.ConditionEvaluator
import app.databinding.NoticeBinding
import app.databinding.RecentChatBinding
import app.extension.inflateView
import com.fenterio.R
import com.fenterio.common.model.AdapterItem
import com.fenterio.common.model.RecentMyChats

/**
 * The home tab's recent chats pager: a chat row (view_recent_my_chat) or a notice row (view_recent_notice),
 * each bound through its binding; a tap goes to [onItem] (RecentChatClickHandler opens the chat or the notice).
 */
class RecentMyChatsHelper(
    private val onItem: ConditionEvaluator<RecentMyChats>
) : AdapterItem.Helper<RecentMyChats>() {

    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RecentMyChats> =
        when (viewType) {
            // Only NOTICE gets a notice row. Every other view type, including unknown ones, gets a
            // chat row.
            RecentMyChats.NOTICE -> NoticeViewHolder(parent)
            else -> ChatViewHolder(parent)
        }

    private inner class ChatViewHolder(parent: ViewGroup) :
        BaseViewHolder<RecentMyChats>(parent.inflateView(R.layout.view_recent_my_chat)) {
        val binding = DataBindingUtil.bind<RecentChatBinding>(itemView)!!

        init {
            itemView.throttleClick(onItem)
        }

        override var item: RecentMyChats? = null
            set(value) {
                field = value
                // The cast throws ClassCastException when an item other than MyChats reaches this
                // holder, so the view type must match the item's kind.
                binding.setItem(value as RecentMyChats.MyChats)
                binding.executePendingBindings()
            }
    }

    private inner class NoticeViewHolder(parent: ViewGroup) :
        BaseViewHolder<RecentMyChats>(parent.inflateView(R.layout.view_recent_notice)) {
        val binding = DataBindingUtil.bind<NoticeBinding>(itemView)!!

        init {
            itemView.throttleClick(onItem)
        }

        override var item: RecentMyChats? = null
            set(value) {
                field = value
                // A null item throws here as well, because the cast target is not nullable.
                binding.setNotice(value as RecentMyChats.Notice)
                binding.executePendingBindings()
            }
    }
}
