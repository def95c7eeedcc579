/*
 * An adapter helper for browse rows that chooses among three layouts by view type and binds
 * persona, universe and scene items into them. Each holder wires its root view to the same
 * ConditionEvaluator callback through throttleClick when it is created, so clicks from all row
 * types reach one place. Binding happens in each item setter, which casts to the concrete
 * BrowseItem subtype and flushes pending bindings immediately.
 */
package app.chat.message

import adapter.BaseViewHolder
import android.view.ViewGroup
import app.chatbot.flow.ConditionEvaluator
import app.databinding.ItemSummaryBinding
import app.databinding.ProfileBinding2
import app.databinding.UserItemBinding
import app.extension.inflateView
import com.fenterio.common.model.AdapterItem
import com.fenterio.R

class MultiTypeHelper(
    private val callback: ConditionEvaluator<BrowseItem>
) : AdapterItem.Helper<BrowseItem>() {
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BrowseItem> {
        // Type 0 gives the persona holder, 1 the universe holder and 2 the scene holder. Any other
        // value gets a holder from emptyViewHolder instead of a cast failure.
        return when (viewType) {
            0 -> ItemViewHolder(
                parent = parent,
            )

            1 -> ThirdViewHolder(
                parent = parent,
            )

            2 -> SecondViewHolder(
                parent = parent,
            )

            else -> emptyViewHolder(parent)
        }
    }

    private inner class ItemViewHolder(
        parent: ViewGroup,
    ) : BaseViewHolder<BrowseItem>(parent.inflateView(R.layout.view_chat_bot_character_item)) {

        private val binding: ItemSummaryBinding = ItemSummaryBinding.bind(itemView)

        init {
            // This runs once per holder rather than per bind, so a recycled holder keeps a single
            // listener.
            binding.root.throttleClick(callback)
        }

        override var item: BrowseItem?
            get() {
            return binding.item
        }

            set(item) {
            // The cast throws if an item's view type and its subtype disagree, for example a
            // SceneItem that reports type 0.
            binding.item = item as BrowseItem.PersonaItem
            // Applies the new item at once so the row is current before RecyclerView measures it.
            binding.executePendingBindings()
        }
    }

    private inner class SecondViewHolder(
        parent: ViewGroup,
    ) : BaseViewHolder<BrowseItem>(parent.inflateView(R.layout.view_chat_bot_scene_item)) {

        private val binding: ProfileBinding2 = ProfileBinding2.bind(itemView)

        init {
            binding.root.throttleClick(callback)
        }

        override var item: BrowseItem?
            get() {
            return binding.item
        }

            set(item) {
            // Same cast contract as the persona holder, but for SceneItem under view type 2.
            binding.setItem(item as BrowseItem.SceneItem)
            binding.executePendingBindings()
        }
    }

    private inner class ThirdViewHolder(
        parent: ViewGroup,
    ) : BaseViewHolder<BrowseItem>(parent.inflateView(R.layout.view_chat_bot_universe_item)) {

        private val binding: UserItemBinding = UserItemBinding.bind(itemView)

        init {
            binding.root.throttleClick(callback)
        }

        override var item: BrowseItem?
            get() {
            return binding.mViewModel
        }

            set(item) {
            // Same cast contract again, for UniverseItem under view type 1.
            binding.setViewModel(item as BrowseItem.UniverseItem)
            binding.executePendingBindings()
        }
    }
}
