/*
 * Maps the two CharacterItem kinds to tag views. View type 0 shows a Character and 1 shows a
 * MiniInfo, matching the viewType each data class declares. Each holder makes its whole row
 * clickable through clickHandler and writes items straight into its binding.
 */
package app.chat.message

import adapter.BaseViewHolder
import com.fenterio.R
import app.chatbot.flow.ConditionEvaluator
import app.databinding.CardBinding5
import app.databinding.ModelBinding
import app.extension.inflateView
import android.view.ViewGroup
import com.fenterio.common.model.AdapterItem

class CharacterHelper(
    val clickHandler: ConditionEvaluator<CharacterItem>
) : AdapterItem.Helper<CharacterItem>() {

    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CharacterItem> = when (viewType) {
        0 -> {
            CharacterHolder(parent)
        }

        1 -> {
            MiniInfoHolder(parent)
        }

        else -> emptyViewHolder(parent)
    }

    inner class MiniInfoHolder(parent: ViewGroup) : BaseViewHolder<CharacterItem>(parent.inflateView(R.layout.view_chat_bot_mini_info_tag)) {

        val binding: ModelBinding = ModelBinding.bind(itemView)

        init {
            // The whole root view takes the click, unlike the avatar rows, where only one child
            // view does.
            binding.root.throttleClick(clickHandler)
        }

        override var item: CharacterItem?
            get() = binding.item
            set(value) {
                // A Character sent to this holder fails the cast. No executePendingBindings
                // follows, so the views update on data binding's next scheduled pass rather than
                // immediately.
                binding.item = value as CharacterItem.MiniInfo?
            }
    }

    inner class CharacterHolder(parent: ViewGroup) : BaseViewHolder<CharacterItem>(parent.inflateView(R.layout.view_chat_bot_character_tag)) {

        val binding: CardBinding5 = CardBinding5.bind(itemView)

        init {
            binding.root.throttleClick(clickHandler)
        }

        override var item: CharacterItem?
            get() = binding.viewModel
            set(value) {
                // Only CharacterItem.Character or null is accepted here.
                binding.setViewModel(value as CharacterItem.Character?)
            }
    }
}
