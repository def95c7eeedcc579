/*
 * Builds view holders for ChatItem rows. viewHolder picks a holder by view type, and each holder
 * inflates its layout, binds it through data binding and passes the shared callback to
 * throttleClick on its root view. Setting item pushes the row into the binding, and reading item
 * returns what the binding currently holds.
 */
package app.chatbot.tags

import adapter.BaseViewHolder
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.chatbot.flow.ConditionEvaluator
import app.databinding.ItemSelectBinding
import app.databinding.SuggestionBinding
import app.extension.inflateView
import com.fenterio.common.model.AdapterItem

class ChatListHelper(val callback: ConditionEvaluator<ChatItem>): AdapterItem.Helper<ChatItem>() {

    /**
     * Types 0 and 1 come from ChatItem.viewType, and any other number gets emptyViewHolder.
     */
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChatItem> = when (viewType) {
        0 -> AddViewHolder(parent)
        1 -> ChipViewHolder(parent)
        else -> emptyViewHolder(parent)
    }

    inner class AddViewHolder(parent: ViewGroup): BaseViewHolder<ChatItem>(
        parent.inflateView(2131559085) // layout resource id
    ) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView) as SuggestionBinding

        init {
            binding.root.throttleClick(callback)
            binding.executePendingBindings()
        }

        override var item: ChatItem?
            set(item) {
            // The cast throws ClassCastException for any other ChatItem, so this holder relies on
            // viewHolder sending only type 0 here.
            binding.suggestion = item as ChatItem.AddItem
        }

            get() = binding.suggestion
    }

    inner class ChipViewHolder(parent: ViewGroup): BaseViewHolder<ChatItem>(
        parent.inflateView(2131559087) // layout resource id
    ) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView) as ItemSelectBinding

        init {
            binding.root.throttleClick(callback)
        }

        override var item: ChatItem?
            set(item) {
            binding.viewModel = item as ChatItem.TagChip
            // executePendingBindings applies the new chip right away instead of waiting for the
            // next frame, so a recycled row does not keep showing its previous tag.
            binding.executePendingBindings()
        }

            get() = binding.viewModel
    }
}
