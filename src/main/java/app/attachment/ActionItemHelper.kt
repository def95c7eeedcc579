/*
 * Binds ActionItem rows to a label view. viewHolder makes an ActionItemViewHolder for view type 1,
 * and that holder's item setter fills in the text, selection state, font and optional tint from
 * the row's ActionType.
 */
package app.attachment

import app.chatbot.flow.ConditionEvaluator
import adapter.BaseViewHolder
import com.fenterio.R
import app.databinding.LabelItemBinding
import app.extension.inflateView
import app.extension.isTrue
import app.extension.setTypefaceResource
import com.fenterio.common.model.AdapterItem
import androidx.core.content.ContextCompat
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil

class ActionItemHelper(
    private val clickHandler: ConditionEvaluator<ActionItem>,
    private val tintEnabled: Boolean,
) : AdapterItem.Helper<ActionItem>() {
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ActionItem> {
        return if (viewType == 1) {
            ActionItemViewHolder(parent)
        } else emptyViewHolder(parent)
    }

    inner class ActionItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ActionItem>(parent.inflateView(R.layout.view_picker_item)) {
        private val binding = DataBindingUtil.bind<LabelItemBinding>(itemView)!!

        init {
            // The click handler is attached once, when the holder is created, rather than on each
            // bind.
            binding.textView.throttleClick(clickHandler, null, 500L)
        }

        override var item: ActionItem?
            get() = binding.model
            set(value) {
            binding.model = value
            val selectable = value as? ActionItem.Selectable
            binding.textView.isSelected = selectable?.isSelected().isTrue
            binding.textView.setTypefaceResource(if (selectable?.isSelected().isTrue) R.font.sf3 else R.font.sf2)
            // stringResId is used when it is set; otherwise pluralResId is read with quantity 0,
            // which picks the zero-count plural form. A null row, or an ActionType with neither
            // id, throws at the !!.
            val text = if (value?.resource?.stringResId != null) {
                context.getString(value.resource.stringResId!!)
            } else {
                context.resources.getQuantityString(
                    value?.resource?.pluralResId!!,
                    0
                )
            }
            binding.setText(text)
            // Tint is applied only when tintEnabled was passed to the constructor.
            if (tintEnabled) binding.textView.setCompoundDrawableTintList(
                ContextCompat.getColorStateList(context, R.color.sa3)
            )
        }

    }
}
