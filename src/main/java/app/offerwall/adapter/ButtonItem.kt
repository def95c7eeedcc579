package app.offerwall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import adapter.BaseViewHolder
import app.chatbot.flow.ConditionEvaluator
import com.fenterio.R
import com.fenterio.common.model.AdapterItem
import com.fenterio.common.model.OfferWallType

/**
 * One offerwall button of the free top-up list (TopupFreeFragment builds them, ItemCountBinding
 * shows one): [order] is its place in the list, which the row shows as its number and tint.
 */
data class ButtonItem(
    override val id: String?,
    val order: Int,
    val value: OfferWallType,
) : AdapterItem {
    override val viewType: Int get() = 0

    /** The row binding's name for the place in the list. */
    val index: Int get() = order

    /**
     * Rows of view_topup_free_button_item, bound through the layout's `item` variable (id 59); a tap on a row hands
     * its item to [onClick] (the screen opens the offerwall its type names).
     */
    class Helper(private val onClick: ConditionEvaluator<ButtonItem>) : AdapterItem.Helper<ButtonItem>() {
        override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ButtonItem> {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.view_topup_free_button_item, parent, false
            )
            return object : BaseViewHolder<ButtonItem>(binding.root) {
                override var item: ButtonItem? = null
                    set(value) {
                        field = value
                        binding.setVariable(59, value)
                        binding.executePendingBindings()
                    }

                init {
                    itemView.throttleClick(onClick)
                }
            }
        }
    }
}
