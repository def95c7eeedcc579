/*
 * Creates view holders for removable tag chips. View type 0 gets a TagViewHolder, which binds a
 * TagItem.Tag and registers two listeners on the chip, one for the chip body and one for its close
 * icon. The close icon goes through DeleteClickListener, which reads this holder's position and
 * view model at click time and calls callback with a delete action.
 */
package app.chatbot.tags

import adapter.BaseViewHolder
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.chatbot.flow.ConditionEvaluator
import app.databinding.ChipBinding2
import app.extension.inflateView
import app.ui.fragments.ClickListenerDispatcher
import com.fenterio.common.model.AdapterItem

/**
 * A helper for displaying tags and handling click events.
 * @param callback The callback to invoke when a tag is clicked or deleted.
 */
class TagItemHelper(val callback: ConditionEvaluator<TagItem>): AdapterItem.Helper<TagItem>() {

    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TagItem> = when(viewType) {
        0 -> TagViewHolder(parent)
        else -> emptyViewHolder(parent)
    }

    inner class TagViewHolder(parent: ViewGroup): BaseViewHolder<TagItem>(
        parent.inflateView(2131559088) // layout resource id
    ) {

        /**
         * binding is public because DeleteClickListener reads binding.viewModel to find the tag to
         * delete.
         */
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView) as ChipBinding2
        init {
            binding.chip.setOnClickListener(ClickListenerDispatcher(2, this@TagItemHelper, this))
            // This local callback shadows the helper's callback property only inside this init
            // block.
            val callback = DeleteClickListener(this@TagItemHelper, this)
            binding.chip.setOnCloseIconClickListener(callback)
        }
        override var item: TagItem?
            get() = binding.viewModel as TagItem.Tag
            set(item) {
            // DeleteClickListener reads this viewModel later, so after a rebind the close icon
            // deletes the tag the holder currently shows.
            binding.viewModel = item as TagItem.Tag
            binding.executePendingBindings()
        }
    }
}
