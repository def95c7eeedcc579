/*
 * Adapter helper for a list of AI models that creates one of two view holders depending on the
 * item's view type and binds each item through data binding. When an item is set, its holder also
 * fills three price labels with plural-resource strings built from the base and discount prices.
 * Each holder attaches the shared click listener to its root view once, when it is created.
 * Partial rebinds only handle BorderAiModel payloads, and those only update a
 * BorderAiModelViewHolder.
 */
package app.aimodel

import adapter.BaseViewHolder
import com.fenterio.R
import app.chatbot.flow.ConditionEvaluator
import app.databinding.BadgeItemBinding as BadgeBinding
import app.databinding.BadgeItemBinding2 as BorderBadgeBinding
import androidx.databinding.DataBindingUtil
import app.extension.inflateView
import com.fenterio.common.model.AdapterItem
import android.view.ViewGroup

class AiModelAdapter(
    private val clickListener: ConditionEvaluator<AiModelItem>
) : AdapterItem.Helper<AiModelItem>() {
    override fun bindByItem(
        holder: BaseViewHolder<*>,
        item: AdapterItem,
        payloads: MutableList<Any>
    ) {
        // With no payloads the item is cast to AiModelItem and the base helper does the full bind;
        // any other AdapterItem would throw ClassCastException here.
        if (payloads.isEmpty()) {
            super.bindByItem(holder, item as AiModelItem, payloads)
        } else {
            // Only the binding variable is replaced for a border payload, so the item setter does
            // not run and the price labels keep their earlier text; payloads of any other type are
            // ignored.
            payloads.forEach { payload ->
                when (payload) {
                    is AiModelItem.BorderAiModel -> {
                        (holder as? BorderAiModelViewHolder)?.binding?.run {
                            this.item = payload
                            executePendingBindings()
                        }
                    }
                }
            }
        }
    }

    override fun viewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<AiModelItem> = when (viewType) {
        // The codes 0 and 1 match AiModelItem.viewType for AiModel and BorderAiModel; any other
        // code gets an empty holder.
        0 -> AiModelViewHolder(parent)
        1 -> BorderAiModelViewHolder(parent)
        else -> emptyViewHolder<AiModelItem>(parent)
    }

    inner class AiModelViewHolder(
        parent: ViewGroup
    ) : BaseViewHolder<AiModelItem>(parent.inflateView(R.layout.view_ai_model_item)) {
        /**
         * bind returns null if the inflated layout is not a data-binding layout, and the !! turns
         * that into an immediate crash when the holder is built.
         */
        val binding = DataBindingUtil.bind<BadgeBinding>(itemView)!!
            .apply { root.throttleClick(clickListener) }

        override var item: AiModelItem?
            get() = binding.item
            set(value) {
                // This holder only accepts AiModel or null, and a BorderAiModel would throw here;
                // a null value still goes on to format the price strings with null arguments.
                value as AiModelItem.AiModel?
                binding.item = value
                // Quantity 0 picks the plural form, and the price is passed as the format
                // argument.
                val string =
                    itemView.context.resources.getQuantityString(
                        R.plurals.dia_ai_chat_cost_plurals,
                        0,
                        value?.basePrice
                    )
                val price =
                    itemView.context.resources.getQuantityString(
                        R.plurals.dia_ai_chat_cost_plurals,
                        0,
                        value?.discountPrice
                    )
                // The base-price string fills both the plain and the original-price label, while
                // the discounted string goes to the badge.
                binding.priceText.text = string
                binding.originalPrice.text = string
                binding.discountBadge.text = price
                binding.executePendingBindings()
            }
    }

    inner class BorderAiModelViewHolder(
        parent: ViewGroup
    ) : BaseViewHolder<AiModelItem>(parent.inflateView(R.layout.view_border_ai_model_item)) {
        val binding = DataBindingUtil.bind<BorderBadgeBinding>(itemView)!!
            .apply { root.throttleClick(clickListener) }

        override var item: AiModelItem?
            get() = binding.item
            set(value) {
                // This holder mirrors AiModelViewHolder but requires BorderAiModel or null and
                // writes to the border layout's own label views.
                value as AiModelItem.BorderAiModel?
                binding.item = value
                val string =
                    itemView.context.resources.getQuantityString(
                        R.plurals.dia_ai_chat_cost_plurals,
                        0,
                        value?.basePrice
                    )
                val price =
                    itemView.context.resources.getQuantityString(
                        R.plurals.dia_ai_chat_cost_plurals,
                        0,
                        value?.discountPrice
                    )
                binding.noDiscountView.text = string
                binding.originalPriceView.text = string
                binding.discountMark.text = price
                binding.executePendingBindings()
            }
    }

}
