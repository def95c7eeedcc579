/*
 * Creates view holders for TagItem choices. Only view type 0 gets a ChoiceViewHolder, which binds
 * a TagItem.Tag to a chip layout. Chip clicks go to a MultiActionClickListener built from this
 * helper and the holder.
 */
package app.chatbot.tags

import adapter.BaseViewHolder
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.chatbot.flow.ConditionEvaluator
import app.click.MultiActionClickListener
import app.databinding.ChipBindingBase
import app.extension.inflateView
import com.fenterio.common.model.AdapterItem

class ChoiceItemHelper(val callback: ConditionEvaluator<TagItem>): AdapterItem.Helper<TagItem>() {

    /**
     * TagItem.Tag always reports viewType 0, so every Tag lands in ChoiceViewHolder, and other
     * types fall back to emptyViewHolder.
     */
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TagItem> = when(viewType) {
        0 -> ChoiceViewHolder(parent)
        else -> emptyViewHolder(parent)
    }

    inner class ChoiceViewHolder(parent: ViewGroup): BaseViewHolder<TagItem>(
        parent.inflateView(2131559086) // layout resource id
    ) {

        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView) as ChipBindingBase
        init {
            // The listener receives the outer helper, which carries callback, together with this
            // holder.
            binding.chip.setOnClickListener(MultiActionClickListener(3, this@ChoiceItemHelper, this))
        }
        override var item: TagItem?
            get() = binding.item
            set(item) {
            // The cast throws for any TagItem other than Tag, and executePendingBindings shows the
            // new tag at once.
            binding.item = item as TagItem.Tag
            binding.executePendingBindings()
        }
    }
}
