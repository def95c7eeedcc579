package app.chat.message

import adapter.BaseViewHolder
import com.fenterio.R
import app.chatbot.flow.ConditionEvaluator
import app.databinding.ShapeImageBinding2
import app.extension.inflateView
import android.view.ViewGroup
import com.fenterio.common.model.AdapterItem
import app.cyrerel.CyreRelItem

class ReactionHelper(
    val clickHandler: ConditionEvaluator<CyreRelItem>
) : AdapterItem.Helper<CyreRelItem>() {

    /**
     * With no payloads the row is fully rebound. Otherwise only the newest payload is read, and
     * only if it is a CommonItem; anything else leaves the row unchanged.
     */
    override fun bindByItem(holder: BaseViewHolder<*>, item: AdapterItem, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.bindByItem(holder, item, payloads)
        } else if (holder is ReactionHolder) {
            (payloads.last() as? CyreRelItem.CommonItem)?.let { commonItem ->
                holder.binding.setItem(commonItem)
                holder.binding.executePendingBindings()
            }
        }
    }

    /**
     * Only view type 0 has a real layout.
     */
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CyreRelItem> = when (viewType) {
        0 -> {
            ReactionHolder(parent)
        }

        else -> emptyViewHolder(parent)
    }

    inner class ReactionHolder(parent: ViewGroup) : BaseViewHolder<CyreRelItem>(parent.inflateView(R.layout.view_multi_image_item)) {

        val binding: ShapeImageBinding2 = ShapeImageBinding2.bind(itemView)

        init {
            binding.root.throttleClick(clickHandler)
        }

        override var item: CyreRelItem?
            get() = binding.item
            set(value) {
                // Any CyreRelItem other than CommonItem throws on this cast; null is allowed.
                binding.setItem(value as CyreRelItem.CommonItem?)
                binding.executePendingBindings()
            }
    }
}
