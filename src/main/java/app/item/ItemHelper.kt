/*
 * Builds view holders for the two ListItem kinds and binds them. ListItem.viewType picks the
 * holder: Type (1) gets the icon-label layout, Chapter (2) the text-image layout, and any other
 * code an empty holder. Each holder's click passes its adapter position and current item to the
 * shared ConditionEvaluator. Binds with payloads refresh only the icon's selected state.
 */
package app.item

import adapter.BaseViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.fenterio.common.model.AdapterItem
import app.databinding.IconLabelBinding
import app.databinding.TextImageBinding
import app.extension.setDebouncedClickListener
import app.chatbot.flow.ConditionEvaluator
import com.fenterio.R

class ItemHelper(private val items: ConditionEvaluator<ListItem>): AdapterItem.Helper<ListItem>() {
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ListItem> {
        // These codes match ListItem.viewType, so a new ListItem subclass needs a branch here or
        // it falls through to the empty holder.
        return when(viewType) {
            1 -> TypeViewHolder(parent)
            2 -> ChapterViewHolder(parent)
            else -> emptyViewHolder(parent)
        }
    }

    inner class TypeViewHolder(
        parent: ViewGroup,
        val binding: IconLabelBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.view_report_type_item, parent, false
        ),
    ): BaseViewHolder<ListItem>(binding.root) {

        init {
            itemView.setDebouncedClickListener {
                // A click before any item is bound does nothing, and absoluteAdapterPosition is
                // read at click time, so it reflects where the row is then.
                item?.let { items.applyCondition(absoluteAdapterPosition, it, null) }
            }
        }

        override var item: ListItem?
            get() = binding.viewModel
            set(value) {
                // A value that is not a Type sets the binding to null rather than throwing.
                binding.viewModel = value as? ListItem.Type
            }
    }

    inner class ChapterViewHolder(
        parent: ViewGroup,
        val binding: TextImageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.view_report_chapter_item, parent, false
        ),
    ): BaseViewHolder<ListItem>(binding.root) {

        init {
            itemView.setDebouncedClickListener {
                item?.let { items.applyCondition(absoluteAdapterPosition, it, null) }
            }
        }

        override var item: ListItem?
            get() = binding.details
            set(value) {
                binding.details = (value as? ListItem.Chapter)
            }
    }

    override fun bindByItem(holder: BaseViewHolder<*>, item: AdapterItem, payloads: MutableList<Any>) {
        item as ListItem

        if (payloads.isEmpty()) {
            super.bindByItem(holder, item, payloads)
            return
        }

        // Partial rebind: payloads only update the selection state
        for (payload in payloads) {
            // Payloads that are not ListItem are skipped, and the holder's item is left as it was;
            // only the icon view's selected state follows the payload.
            if (payload is ListItem) {
                when(holder) {
                    is TypeViewHolder -> holder.binding.iconImage.isSelected = payload.isSelected()
                    is ChapterViewHolder -> holder.binding.icon.isSelected = payload.isSelected()
                    else -> {}
                }
            }
        }
    }
}
