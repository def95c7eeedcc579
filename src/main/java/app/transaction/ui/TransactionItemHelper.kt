/*
 * Creates list view holders for ShopHistoryItem rows, picking a layout and binding class from an
 * integer view type. viewHolder maps each type code to an inner holder. Each holder inflates its
 * layout and binds it, and when its item is set it casts the row to one ShopHistoryItem subtype,
 * stores it in the binding and flushes it at once. Five holders register throttleClick on the
 * whole row with the shared clickListener. Four of those also put a debounced listener on the
 * price container that passes the position and the bound item to clickListener.applyCondition. The
 * adapter must only set an item whose subtype matches the type code it used, because otherwise the
 * setter's cast throws.
 */
package app.transaction.ui

import adapter.BaseViewHolder
import com.fenterio.R
import app.databinding.ChatHeaderBinding
import app.databinding.CensorshipEditItemBinding
import app.databinding.InfoCardBinding
import app.databinding.LabelItemBinding2
import app.databinding.PersonaCountBinding
import app.databinding.ProgressItemBindingBase
import app.databinding.SelectionItemBinding
import app.databinding.StatsBinding2
import app.databinding.SummaryItemBinding
import app.databinding.TextPairBinding3
import app.databinding.TextPairBinding4
import app.databinding.TitleBinding7
import app.databinding.TransactionItemBase
import app.databinding.AmountBaseBinding as TwoLabelBinding
import app.databinding.TwoTextBinding2
import app.databinding.TwoTextItemBinding
import app.databinding.AmountItemBinding as ViewModelLabelBinding
import app.databinding.ModelLabelBinding as ViewModelLabelBinding2
import app.extension.inflateView
import app.extension.setDebouncedClickListener
import app.chatbot.flow.ConditionEvaluator as OnItemClickListener
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.fenterio.common.model.AdapterItem

/**
 * Every holder is an inner class, so each one captures this helper and reaches the one
 * clickListener passed in here without storing its own copy.
 */
class TransactionItemHelper(val clickListener: OnItemClickListener<ShopHistoryItem>) :
    AdapterItem.Helper<ShopHistoryItem>() {
    /**
     * Type codes form two ranges, 1–5 and 100–112. Any other code falls through to emptyViewHolder
     * instead of throwing. For example, type 103 yields AdjustmentItemViewHolder, whose setter
     * expects a ShopHistoryItem.CreditExpiryItem, so the adapter must pair that code with that
     * subtype.
     */
    override fun viewHolder(parent: ViewGroup, type: Int): BaseViewHolder<ShopHistoryItem> {
        return when (type) {
            1 -> CyreRelPurchaseItemViewHolder(parent)
            2 -> CyreRelPurchaseRefundItemViewHolder(parent)
            3 -> ShampooPurchaseItemViewHolder(parent)
            4 -> RefundItemViewHolder(parent)
            5 -> PaymentItemViewHolder(parent)
            100 -> CreditExpiryItemViewHolder(parent)
            101 -> CreditsRewardItemViewHolder(parent)
            102 -> ShampooPurchaseRefundItemViewHolder(parent)
            103 -> AdjustmentItemViewHolder(parent)
            104 -> ChapterCollectionItemViewHolder(parent)
            105 -> BubbleRewardItemViewHolder(parent)
            106 -> AdRewardItemViewHolder(parent)
            107 -> MessagePurchaseItemViewHolder(parent)
            108 -> ChapterRentalItemViewHolder(parent)
            109 -> OtherItemViewHolder(parent)
            110 -> MessageItemViewHolder(parent)
            111 -> CreditsAdjustmentItemViewHolder(parent)
            112 -> CreditsItemViewHolder(parent)
            else -> emptyViewHolder(parent)
        }
    }

    /**
     * This is the only click-enabled holder without a price-container listener, so only taps on
     * the whole row reach the listener.
     */
    inner class CyreRelPurchaseItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ShopHistoryItem>(parent.inflateView(R.layout.view_topup_product_item)) {
        val binding = ChatHeaderBinding.bind(itemView)

        init {
            itemView.throttleClick(clickListener)
        }

        /**
         * The getter reads straight from the binding, so the holder keeps no separate field and
         * always reports the value last set. The same pattern holds in every holder below.
         */
        override var item: ShopHistoryItem?
            get() = binding.item

            set(data) {
            // The unchecked cast throws on null or on any other subtype. That cast is what ties
            // this holder to type code 1.
            val productItem = data as ShopHistoryItem.ProductItem
            binding.item = productItem
            // executePendingBindings applies the new values now rather than on the next frame.
            // Without it, a recycled row could be measured or drawn with the previous item's text.
            binding.executePendingBindings()
        }
    }

    inner class CyreRelPurchaseRefundItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ShopHistoryItem>(parent.inflateView(R.layout.view_topup_shampoo_product_item)) {
        val binding = SummaryItemBinding.bind(itemView)

        init {
            itemView.throttleClick(clickListener)
            // The lambda reads binding.item at tap time, not at construction. After
            // recycling, a tap therefore reports whichever item is bound now. The null check drops
            // taps that arrive before the first bind.
            binding.layoutCost.setDebouncedClickListener(null) {
                with(binding.item) {
                    // The third argument is always null from these price-container taps. The
                    // position comes from absoluteAdapterPosition, read at tap time.
                    if (this != null) clickListener.applyCondition(absoluteAdapterPosition, this, null)
                }
            }
        }

        override var item: ShopHistoryItem?
            get() = binding.item

            set(data) {
            val refundItem = data as ShopHistoryItem.ShampooProduct
            binding.item = refundItem
            binding.executePendingBindings()
        }
    }

    /**
     * Property initializers and init blocks run in textual order. binding is declared above the
     * init block, so it is already assigned when init attaches the listener. Moving init above
     * binding would make it read an unassigned property.
     */
    inner class ShampooPurchaseItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ShopHistoryItem>(parent.inflateView(R.layout.view_topup_refill_shampoo_product_item)) {
        val binding = ProgressItemBindingBase.bind(itemView)
        override var item: ShopHistoryItem?
            get() = binding.item

            set(data) {
            val item = data as ShopHistoryItem.RefillShampooProduct
            binding.item = item
            binding.executePendingBindings()
        }

        init {
            itemView.throttleClick(clickListener)
            // This does the same as the refund holder's price listener: binding.item is read when
            // the tap happens, and taps before the first bind are dropped.
            binding.layoutCost.setDebouncedClickListener(null) {
                with(binding.item) {
                    if (this != null) clickListener.applyCondition(absoluteAdapterPosition, this, null)
                }
            }
        }
    }

    /**
     * This holder has no click wiring, so its rows are display-only.
     */
    inner class ShampooPurchaseRefundItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ShopHistoryItem>(parent.inflateView(R.layout.view_topup_refund_item)) {
        val binding = TitleBinding7.bind(itemView)
        override var item: ShopHistoryItem?
            get() = binding.item

            set(data) {
            val item = data as ShopHistoryItem.RefundItem
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class AdRewardItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ShopHistoryItem>(parent.inflateView(R.layout.view_topup_ad_reward_item)) {

        /**
         * DataBindingUtil.bind returns null when the inflated root is not a data-binding layout.
         * The !! turns that into an exception when the holder is built instead of at the first
         * bind.
         */
        val binding = DataBindingUtil.bind<ViewModelLabelBinding>(itemView)!!
        override var item: ShopHistoryItem?
            get() = binding.viewModel

            set(data) {
            val item = data as ShopHistoryItem.AdRewardItem
            // This binding exposes its variable as viewModel, so both the getter and the setter
            // use that name rather than item.
            binding.viewModel = item
            binding.executePendingBindings()
        }
    }

    inner class AdjustmentItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ShopHistoryItem>(parent.inflateView(R.layout.view_topup_credit_expiry)) {

        val binding = LabelItemBinding2.bind(itemView)
        override var item: ShopHistoryItem?
            get() = binding.item

            set(data) {
            val item = data as ShopHistoryItem.CreditExpiryItem
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class MessagePurchaseItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ShopHistoryItem>(parent.inflateView(R.layout.view_topup_message_purchase_item)) {

        val binding = TwoTextItemBinding.bind(itemView)
        override var item: ShopHistoryItem?
            get() = binding.item

            set(data) {
            val item = data as ShopHistoryItem.MessagePurchaseItem
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class ChapterRentalItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ShopHistoryItem>(parent.inflateView(R.layout.view_topup_bubble_reward_item)) {

        val binding = PersonaCountBinding.bind(itemView)
        override var item: ShopHistoryItem?
            get() = binding.viewModel

            set(data) {
            // The row type for code 108 is BubbleRewardItem, stored in the binding's viewModel
            // variable.
            val item = data as ShopHistoryItem.BubbleRewardItem
            binding.viewModel = item
            binding.executePendingBindings()
        }
    }

    inner class OtherItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ShopHistoryItem>(parent.inflateView(R.layout.view_topup_trigger_image_purchase_item)) {

        /**
         * Same null-to-exception rule as the ad-reward holder. Here the bound layout is the one
         * inflated for code 109.
         */
        val binding = DataBindingUtil.bind<ViewModelLabelBinding2>(itemView)!!
        override var item: ShopHistoryItem?
            get() = binding.item

            set(data) {
            val item = data as ShopHistoryItem.CyreRelPurchaseItem
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class MessageItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ShopHistoryItem>(parent.inflateView(R.layout.view_topup_trigger_image_purchase_refund_item)) {

        val binding = TextPairBinding4.bind(itemView)
        override var item: ShopHistoryItem?
            get() = binding.item

            set(data) {
            val item = data as ShopHistoryItem.CyreRelPurchaseRefundItem
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class CreditsAdjustmentItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ShopHistoryItem>(parent.inflateView(R.layout.view_topup_shampoo_purchase_item)) {

        val binding = TextPairBinding3.bind(itemView)
        override var item: ShopHistoryItem?
            get() = binding.textItem

            set(data) {
            val item = data as ShopHistoryItem.ShampooPurchaseItem
            binding.textItem = item
            binding.executePendingBindings()
        }
    }

    inner class CreditsItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ShopHistoryItem>(parent.inflateView(R.layout.view_topup_shampoo_purchase_refund_item)) {

        val binding = DataBindingUtil.bind<TwoLabelBinding>(itemView)!!
        override var item: ShopHistoryItem?
            get() = binding.mItem

            set(data) {
            val item = data as ShopHistoryItem.ShampooPurchaseRefundItem
            binding.setItem(item)
            binding.executePendingBindings()
        }
    }

    inner class CreditsRewardItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ShopHistoryItem>(parent.inflateView(R.layout.view_topup_topup_item)) {

        val binding = TwoTextBinding2.bind(itemView)
        override var item: ShopHistoryItem?
            get() = binding.model

            set(data) {
            val item = data as ShopHistoryItem.TopUpItem
            binding.model = item
            binding.executePendingBindings()
        }
    }

    inner class PaymentItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ShopHistoryItem>(parent.inflateView(R.layout.view_chat_bot_refill_shampoo_product_item)) {

        val binding = CensorshipEditItemBinding.bind(itemView)
        override var item: ShopHistoryItem?
            get() = binding.item

            set(data) {
            // The type-5 rows must be ChatRefillShampooProduct, even though the layout and binding
            // differ from the other product holders.
            val item = data as ShopHistoryItem.ChatRefillShampooProduct
            binding.item = item
            binding.executePendingBindings()
        }

        init {
            itemView.throttleClick(clickListener)
            // This uses the same deferred read as the other price listeners. Here layoutCost
            // resolves to the binding's containerView.
            binding.layoutCost.setDebouncedClickListener(null) {
                with(binding.item) {
                    if (this != null) clickListener.applyCondition(absoluteAdapterPosition, this, null)
                }
            }
        }
    }

    inner class RefundItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ShopHistoryItem>(parent.inflateView(R.layout.view_chat_bot_shampoo_product_item)) {

        val binding = InfoCardBinding.bind(itemView)
        override var item: ShopHistoryItem?
            get() = binding.info

            set(data) {
            val item = data as ShopHistoryItem.ChatShampooProduct
            binding.info = item
            binding.executePendingBindings()
        }

        init {
            itemView.throttleClick(clickListener)
            binding.layoutCost.setDebouncedClickListener(null) {
                // This binding's variable is info, so the null check and the forwarded item both
                // come from binding.info rather than binding.item.
                with(binding.info) {
                    if (this != null) clickListener.applyCondition(absoluteAdapterPosition, this, null)
                }
            }
        }
    }

    inner class CreditExpiryItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ShopHistoryItem>(parent.inflateView(R.layout.view_topup_collection_item)) {

        val binding = StatsBinding2.bind(itemView)
        override var item: ShopHistoryItem?
            get() = binding.item

            set(data) {
            // Type 100 binds PurchasedItem through the collection layout, so the adapter must send
            // that subtype with code 100.
            val item = data as ShopHistoryItem.PurchasedItem
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class ChapterCollectionItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ShopHistoryItem>(parent.inflateView(R.layout.view_topup_bonus_item)) {

        val binding = TransactionItemBase.bind(itemView)
        override var item: ShopHistoryItem?
            get() = binding.mViewModel

            set(data) {
            // This binding names its variable mViewModel, and the getter and setter both go
            // through it.
            val item = data as ShopHistoryItem.BonusItem
            binding.mViewModel = item
            binding.executePendingBindings()
        }
    }

    inner class BubbleRewardItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ShopHistoryItem>(parent.inflateView(R.layout.view_topup_adjustment_item)) {

        val binding = SelectionItemBinding.bind(itemView)
        override var item: ShopHistoryItem?
            get() = binding.selection

            set(data) {
            // The setter stores AdjustmentItem in the binding's selection variable. The getter
            // returns that same variable, so item stays consistent with the last bind.
            val item = data as ShopHistoryItem.AdjustmentItem
            binding.selection = item
            binding.executePendingBindings()
        }
    }
}

// The product rows' price button (each binding's one container layout) under the holders' name.
private val SummaryItemBinding.layoutCost get() = container
/**
 * Only these four binding classes get layoutCost, which matches the four holders that attach a
 * price-container listener. A new holder would need its own extension here.
 */
private val ProgressItemBindingBase.layoutCost get() = container
/**
 * This binding calls its container containerView. The alias gives the Payment holder the same
 * layoutCost name as the others.
 */
private val CensorshipEditItemBinding.layoutCost get() = containerView
private val InfoCardBinding.layoutCost get() = container
