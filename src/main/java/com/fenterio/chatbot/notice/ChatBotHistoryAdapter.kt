/*
 * Each row is a ChatMessage, and the Rows helper picks one of three holders for it by view type.
 * PagingAdapter receives Rows and asks it for holders. Each holder inflates its own layout, binds
 * that layout with DataBindingUtil, and pushes the item into the binding as soon as the adapter
 * assigns item.
 */
package com.fenterio.chatbot.notice

import adapter.BaseViewHolder
import adapter.PagingAdapter
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.chat.message.ChatMessage
import app.databinding.BodyTextBinding
import app.databinding.TextSlotBinding
import app.databinding.ImageContentBinding
import app.extension.inflateView
import com.fenterio.R
import com.fenterio.common.model.AdapterItem

/**
 * The notice screen's history list: narrative rows and notice rows (the first of a run with its
 * avatar and name, the tail), each on the layout the binding mapper builds for it.
 */
class ChatBotHistoryAdapter : PagingAdapter<ChatMessage>(Rows()) {

    class Rows : AdapterItem.Helper<ChatMessage>() {
        /**
         * View types 2, 6 and 7 each get their own holder, and any other view type gets
         * emptyViewHolder.
         */
        override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChatMessage> = when (viewType) {
            2 -> NarrativeHolder(parent)
            6 -> NoticeTailHolder(parent)
            7 -> NoticeHolder(parent)
            else -> emptyViewHolder(parent)
        }
    }

    class NarrativeHolder(parent: ViewGroup) :
        BaseViewHolder<ChatMessage>(parent.inflateView(R.layout.view_chat_bot_narrative)) {
        /**
         * The !! requires a binding for the inflated layout, so a null from bind fails here, when
         * the holder is created.
         */
        private val binding = DataBindingUtil.bind<TextSlotBinding>(itemView)!!
        override var item: ChatMessage? = null
            set(value) {
                field = value
                // The cast requires the adapter to give this holder only Narrative messages; any
                // other subtype throws ClassCastException. A null item passes through the nullable
                // cast.
                binding.setMessage(value as ChatMessage.Narrative?)
                // Applies the new message at once rather than on the next frame, so the row is
                // measured with its content.
                binding.executePendingBindings()
            }
    }

    class NoticeTailHolder(parent: ViewGroup) :
        BaseViewHolder<ChatMessage>(parent.inflateView(R.layout.view_chat_bot_notice_tail)) {
        private val binding = DataBindingUtil.bind<ImageContentBinding>(itemView)!!
        override var item: ChatMessage? = null
            set(value) {
                field = value
                // Only NoticeTail messages may reach this holder; a null still binds, and any
                // other subtype throws here.
                binding.setPhotoState(value as ChatMessage.NoticeTail?)
                binding.executePendingBindings()
            }
    }

    class NoticeHolder(parent: ViewGroup) :
        BaseViewHolder<ChatMessage>(parent.inflateView(R.layout.view_chat_bot_notice)) {
        private val binding = DataBindingUtil.bind<BodyTextBinding>(itemView)!!
        override var item: ChatMessage? = null
            set(value) {
                field = value
                // Only Notice messages may reach this holder, for the same reason as the other
                // holders' casts.
                binding.setViewModel(value as ChatMessage.Notice?)
                binding.executePendingBindings()
            }
    }
}
