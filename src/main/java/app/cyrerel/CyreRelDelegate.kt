/*
 * Creates and binds list rows for CyreRelItem entries. viewHolder returns an ItemViewHolder for
 * CommonItem.VIEW_TYPE and an empty holder for any other view type. A full bind goes through the
 * base helper. A bind with payloads touches only ItemViewHolder rows whose newest payload is a
 * CommonItem. Each holder builds its data binding once, wires the row root to clickHandler, and
 * reads and writes its item straight through that binding.
 */
package app.cyrerel

import adapter.BaseViewHolder
import android.view.ViewGroup
import com.fenterio.R
import app.chatbot.flow.ConditionEvaluator
import app.databinding.ShapeableImageBinding4 as ShapeableImageBinding
import androidx.databinding.DataBindingUtil
import app.extension.inflateView
import app.cyrerel.CyreRelItem.CommonItem
import com.fenterio.common.model.AdapterItem

class CyreRelDelegate(private val clickHandler: ConditionEvaluator<CyreRelItem>) : AdapterItem.Helper<CyreRelItem>() {

    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CyreRelItem> {
        return when (viewType) {
            @Suppress("UNCHECKED_CAST")
            CommonItem.VIEW_TYPE -> ItemViewHolder(parent) as BaseViewHolder<CyreRelItem>

            else -> emptyViewHolder(parent)
        }
    }

    override fun bindByItem(
        holder: BaseViewHolder<*>,
        item: AdapterItem,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind, so the base helper does the work; any other
        // payload type leaves the row unchanged.
        if (payloads.isEmpty()) {
            super.bindByItem(holder, item, payloads)
        } else {
            // Partial update: rebind only the item carried in the newest payload
            (holder as? ItemViewHolder)?.apply {
                (payloads.last() as? CommonItem)?.let {
                    binding.setItem(it)
                    // Applies the new item to the views now instead of waiting for the next frame.
                    binding.executePendingBindings()
                }
            }
        }
    }

    inner class ItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<CommonItem>(parent.inflateView(R.layout.view_gallery_image_item)) {
        /**
         * The !! requires the inflated layout to be a data-binding layout; otherwise bind returns
         * null and the holder's construction throws.
         */
        val binding = DataBindingUtil.bind<ShapeableImageBinding>(itemView)!!

        init {
            binding.root.throttleClick(clickHandler)
        }

        /**
         * The getter has no backing field, so the binding's current item is the only copy of the
         * row's state.
         */
        override var item: CommonItem?
            set(value) {
            binding.setItem(value)
            binding.executePendingBindings()
        }

            get() {
            return binding.item
        }
    }
}
