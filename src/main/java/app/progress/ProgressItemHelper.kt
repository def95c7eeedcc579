/*
 * Creates view holders for progress adapter items. View type 0 inflates the statistics item layout
 * and binds a ProgressItem through data binding, while any other type gets an empty holder. Each
 * holder's root view sends throttled clicks to the injected handler.
 */
package app.progress

import android.view.ViewGroup
import adapter.BaseViewHolder
import app.chatbot.flow.ConditionEvaluator
import app.databinding.AvatarBinding5 as ViewProgressBinding
import app.extension.inflateView
import com.fenterio.common.model.AdapterItem
import com.fenterio.R

class ProgressItemHelper(
    private val clickHandler: ConditionEvaluator<ProgressAdapterItem>
) : AdapterItem.Helper<ProgressAdapterItem>() {

    override fun viewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ProgressAdapterItem> {
        return when (viewType) {
            0 -> ProgressViewHolder(parent)
            else -> emptyViewHolder(parent)
        }
    }

    private inner class ProgressViewHolder(parent: ViewGroup) :
        BaseViewHolder<ProgressAdapterItem>(parent.inflateView(R.layout.view_creator_statistics_item)) {

        private val binding = ViewProgressBinding.bind(itemView)

        init {
            binding.root.throttleClick(clickHandler)
        }

        /**
         * Reading item returns the binding's model; setting it casts to ProgressItem, the sealed
         * class's only subtype, and executePendingBindings applies the new model right away
         * instead of on the next frame.
         */
        override var item: ProgressAdapterItem?
            get() = binding.avatarModel

            set(item) {
            binding.setAvatarModel(item as ProgressAdapterItem.ProgressItem)
            binding.executePendingBindings()
        }
    }
}
