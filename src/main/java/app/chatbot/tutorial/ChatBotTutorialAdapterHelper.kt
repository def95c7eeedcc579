package app.chatbot.tutorial

import android.view.ViewGroup
import adapter.BaseViewHolder
import com.fenterio.R
import app.chatbot.flow.ConditionEvaluator
import app.databinding.ImagePairBinding
import app.extension.inflateView
import com.fenterio.common.model.AdapterItem

class ChatBotTutorialAdapterHelper(
    private val items: ConditionEvaluator<ChatBotTutorialItem>
) : AdapterItem.Helper() {

    override fun bindByItem(
        holder: BaseViewHolder<*>,
        item: AdapterItem,
        payloads: List<Any>
    ) {
        // The cast runs before the payload check, so an item of another type throws even on a full
        // bind.
        item as ChatBotTutorialItem
        if (payloads.isEmpty()) {
            super.bindByItem(holder, item, payloads)
            return
        }
        when (holder) {
            is CommonItemViewHolder -> {
                // Only the first payload is applied; later payloads in the same batch are dropped.
                val payload = payloads[0]
                if (payload is ChatBotTutorialItem.CommonItem) {
                    holder.binding.item = payload
                    holder.binding.executePendingBindings()
                }
            }
        }
    }

    override fun viewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            // 0 must match CommonItem's viewType in ChatBotTutorialItem.
            0 -> CommonItemViewHolder(parent)
            else -> emptyViewHolder(parent)
        }

    private inner class CommonItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<ChatBotTutorialItem>(parent.inflateView(R.layout.image_pair)) {

        val binding = ImagePairBinding.bind(itemView)

        init {
            // The listener is set once, when the holder is created, not on every bind.
            binding.root.throttleClick(items)
        }

        override var item: ChatBotTutorialItem?
            get() = binding.item as ChatBotTutorialItem.CommonItem

            set(item) {
            binding.item = item as ChatBotTutorialItem.CommonItem
            binding.executePendingBindings()
        }
    }
}
