/*
 * Builds the text row for action items: view type 1 gets a TextViewHolder, which binds the item
 * into the label layout and passes taps on its text view, throttled with 500L, to the shared
 * clickListener. Any other view type falls back to emptyViewHolder.
 */
package app.attachment

import com.fenterio.R

import adapter.BaseViewHolder
import android.view.ViewGroup
import app.databinding.LabelBinding4
import app.extension.inflateView
import app.listener.ViewClickListener
import com.fenterio.common.model.AdapterItem

class TextItemHelper(
    val clickListener: ViewClickListener<ActionItem>
) : AdapterItem.Helper<ActionItem>() {

    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ActionItem> = when (viewType) {
        1 -> TextViewHolder(parent)
        else -> emptyViewHolder(parent)
    }

    inner class TextViewHolder(parent: ViewGroup) : BaseViewHolder<ActionItem>(parent.inflateView(R.layout.label_4)) {

        val binding = LabelBinding4.bind(itemView)

        init {
            binding.text.throttleClick(clickListener, null, 500L)
        }

        /**
         * The item is stored only in the binding's labelModel, so reading it returns whatever was
         * last bound.
         */
        override var item: ActionItem?
            get() = binding.labelModel
            set(item) {
                binding.labelModel = item
            }
    }
}
