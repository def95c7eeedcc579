/*
 * Creates and binds the tutorial list's holders. There is only one real holder type, for
 * CommonItem. A bind with no payloads goes to the base helper. A partial bind applies only the
 * newest CommonItem payload to the view model and flushes the binding immediately.
 */
package app.chatbot.tutorial

import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import adapter.BaseViewHolder
import com.fenterio.R
import app.chatbot.flow.ConditionEvaluator
import app.databinding.ImagePairBinding
import app.extension.inflateView
import com.fenterio.common.model.AdapterItem

/**
 * The ConditionEvaluator is shared by every holder this helper creates.
 */
class ChatBotTutorialAdapterHelper(
    private val items: ConditionEvaluator<ChatBotTutorialItem>
) : AdapterItem.Helper<ChatBotTutorialItem>() {

    override fun bindByItem(
        holder: BaseViewHolder<*>,
        item: AdapterItem,
        payloads: MutableList<Any>
    ) {
        item as ChatBotTutorialItem
        if (payloads.isEmpty()) {
            super.bindByItem(holder, item, payloads)
            return
        }
        when (holder) {
            is CommonItemViewHolder -> {
                // Only the newest payload is applied; earlier payloads in the same batch are superseded.
                val payload = payloads.last()
                // If the newest payload is not a CommonItem, nothing is rebound, even when earlier
                // payloads were.
                if (payload is ChatBotTutorialItem.CommonItem) {
                    holder.binding.setViewModel(payload)
                    holder.binding.executePendingBindings()
                }
            }
        }
    }

    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChatBotTutorialItem> =
        when (viewType) {
            // Matches ChatBotTutorialItem.viewType, where CommonItem returns 0.
            0 -> CommonItemViewHolder(parent)
            else -> emptyViewHolder(parent)
        }

    private inner class CommonItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ChatBotTutorialItem>(parent.inflateView(R.layout.view_chatbot_tutorial_item)) {

        /**
         * The !! throws if view_chatbot_tutorial_item is not a data-binding layout.
         */
        val binding = DataBindingUtil.bind<ImagePairBinding>(itemView)!!

        init {
            // The click is wired once, when the holder is created, not on every bind.
            binding.root.throttleClick(items)
        }

        override var item: ChatBotTutorialItem?
            get() = binding.viewModel

            set(item) {
            // Assigning anything other than CommonItem throws a ClassCastException.
            binding.setViewModel(item as ChatBotTutorialItem.CommonItem)
            binding.executePendingBindings()
        }
    }
}
