/*
 * Renders three kinds of browse results, persona, universe and scene items, each in its own card
 * layout chosen by view type. Every holder makes its root clickable through the shared
 * clickHandler. Each one then pushes the item into its binding and flushes it immediately, so a
 * recycled card shows the new item in the same frame.
 */
package app.chat.message

import adapter.BaseViewHolder
import com.fenterio.R
import app.chatbot.flow.ConditionEvaluator
import app.databinding.DetailItemBinding
import app.databinding.ItemDetailBinding
import app.databinding.UniverseCardBinding
import app.extension.inflateView
import android.view.ViewGroup
import com.fenterio.common.model.AdapterItem

class ContentHelper(
    val clickHandler: ConditionEvaluator<BrowseItem>
) : AdapterItem.Helper<BrowseItem>() {

    /**
     * The numbering differs from the order the holders are declared in: 0 is persona
     * (FirstTypeHolder), 1 is universe (ThirdTypeHolder) and 2 is scene (SecondTypeHolder).
     * BrowseItem's viewType values must line up with these, because each setter casts to exactly
     * one subtype.
     */
    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BrowseItem> = when (viewType) {
        0 -> {
            FirstTypeHolder(parent)
        }

        1 -> {
            ThirdTypeHolder(parent)
        }

        2 -> {
            SecondTypeHolder(parent)
        }

        else -> emptyViewHolder(parent)
    }

    inner class SecondTypeHolder(parent: ViewGroup) : BaseViewHolder<BrowseItem>(parent.inflateView(R.layout.view_chat_bot_scene_with_creator_item)) {

        val binding: DetailItemBinding = DetailItemBinding.bind(itemView)

        init {
            binding.root.throttleClick(clickHandler)
        }

        override var item: BrowseItem?
            get() = binding.item
            set(value) {
                // Null passes the cast and clears the card; any BrowseItem subtype other than
                // SceneItem throws ClassCastException.
                binding.item = value as BrowseItem.SceneItem?
                binding.executePendingBindings()
            }
    }

    inner class FirstTypeHolder(parent: ViewGroup) : BaseViewHolder<BrowseItem>(parent.inflateView(R.layout.view_chat_bot_character_with_creator_item)) {

        val binding: ItemDetailBinding = ItemDetailBinding.bind(itemView)

        init {
            binding.root.throttleClick(clickHandler)
        }

        override var item: BrowseItem?
            get() = binding.item
            set(value) {
                // Only PersonaItem or null is accepted; this must stay paired with view type 0.
                binding.item = value as BrowseItem.PersonaItem?
                binding.executePendingBindings()
            }
    }

    inner class ThirdTypeHolder(parent: ViewGroup) : BaseViewHolder<BrowseItem>(parent.inflateView(R.layout.view_chat_bot_universe_with_creator_item)) {

        val binding: UniverseCardBinding = UniverseCardBinding.bind(itemView)

        init {
            binding.root.throttleClick(clickHandler)
        }

        /**
         * This binding exposes its variable as card rather than item, so the getter and setter
         * differ from the other two holders.
         */
        override var item: BrowseItem?
            get() = binding.card
            set(value) {
                binding.card = value as BrowseItem.UniverseItem?
                binding.executePendingBindings()
            }
    }
}
