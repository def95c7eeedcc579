/*
 * Builds view holders for the persona list, matching PersonaItem.viewType: 0 gets an add row, 1
 * gets a persona card, and any other type gets an empty holder. Each holder sets its item through
 * data binding and calls executePendingBindings, so the row shows the new item at once rather than
 * on the next frame. Row taps go to onItem, while the card's edit and delete icons pass the bound
 * item to their own callbacks.
 */
package persona.adapter

import adapter.BaseViewHolder
import android.view.ViewGroup
import com.fenterio.R
import app.databinding.ItemCardBindingImpl
import app.databinding.OptionItemBinding
import app.extension.inflateView
import app.extension.setDebouncedClickListener
import com.fenterio.common.model.AdapterItem
import app.chatbot.flow.ConditionEvaluator

class PersonaAdapter(
    val onItem: ConditionEvaluator<PersonaItem>,
    val editClickListener: (item: PersonaItem.Common) -> Unit,
    val deleteClickListener: (item: PersonaItem.Common)-> Unit
) : AdapterItem.Helper<PersonaItem>() {

    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PersonaItem> {
        return when (viewType) {
            0 -> AddViewHolder(parent) as BaseViewHolder<PersonaItem>
            1 -> CommonViewHolder(parent) as BaseViewHolder<PersonaItem>
            else -> emptyViewHolder(parent)
        }
    }

    inner class AddViewHolder(parent: ViewGroup) : BaseViewHolder<PersonaItem.Add>(parent.inflateView(R.layout.view_create_chatbot_user_persona)) {
        val binding = OptionItemBinding.bind(itemView).apply {
            // A tap on the whole row goes to the shared onItem. Edit and delete icons have
            // their own listeners.
            root.throttleClick(this@PersonaAdapter.onItem)
        }

        override var item: PersonaItem.Add?
            get() = binding.option
            set(value) {
                binding.setOption(value)
                binding.executePendingBindings()
            }
    }

    inner class CommonViewHolder(parent: ViewGroup) : BaseViewHolder<PersonaItem.Common>(parent.inflateView(R.layout.item_card)) {
        val binding = ItemCardBindingImpl.bind(itemView).apply {
            root.throttleClick(this@PersonaAdapter.onItem)
            // The item is read when the icon is tapped, so a recycled card acts on the item bound
            // at that moment.
            editIcon.setDebouncedClickListener { editClickListener(item as PersonaItem.Common) }
            deleteIcon.setDebouncedClickListener { deleteClickListener(item as PersonaItem.Common) }
        }

        override var item: PersonaItem.Common?
            get() = binding.item
            set(value) {
                binding.item = value
                binding.executePendingBindings()
            }
    }
}
