package app.cyrerel

import adapter.BaseViewHolder
import android.view.ViewGroup
import com.fenterio.R
import app.chatbot.flow.ConditionEvaluator
import app.databinding.ShapeableImageBinding
import app.extension.inflateView
import app.cyrerel.CyreRelItem.CommonItem
import com.fenterio.common.model.AdapterItem

class CyreRelDelegate(private val clickHandler: ConditionEvaluator<CyreRelItem>) : AdapterItem.Helper<CyreRelItem>() {

    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CyreRelItem> {
        return when (viewType) {
            CommonItem.VIEW_TYPE -> ItemViewHolder(parent)

            else -> emptyViewHolder(parent)
        }
    }

    override fun bindByItem(
        holder: BaseViewHolder<*>,
        item: CyreRelItem,
        payloads: List<Any?>
    ) {
        // An empty payload list means a full bind through the base helper.
        if (payloads.isEmpty()) {
            super.bindByItem(holder, item, payloads)
        } else {
            // Partial update: rebind only the item carried in the first payload
            (holder as? ItemViewHolder)?.apply {
                (payloads.first() as? CommonItem)?.let {
                    binding.item = it
                    // Forces the binding to apply now, so the new item shows in this pass.
                    binding.executePendingBindings()
                }
            }
        }
    }

    inner class ItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<CommonItem>(parent.inflateView(R.layout.shapeable_image)) {
        val binding = ShapeableImageBinding.bind(itemView)

        init {
            // Attached once per holder, not on each bind.
            throttleClick(binding.root, clickHandler)
        }

        override var item: CommonItem?
            set(value) {
            binding.item = value
            binding.executePendingBindings()
        }

            get() {
            // Reads back whatever item was last bound.
            return binding.item
        }
    }
}
