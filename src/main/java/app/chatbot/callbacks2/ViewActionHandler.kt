package app.chatbot.callbacks2

import action.ItemAction
import chat.ChatAdapter
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import common.LoadAction
import content.ContentRepository
import coroutine.runSync
import databinding.FragmentChatBotBinding
import databinding.FragmentEditUserPersonaBinding
import list.OptionAdapter
import store.ProductAdapter
import util.showKeyboard

/** Two-object UI callbacks; [kind] selects the action performed on [first] and [second]. */
class ViewActionHandler(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    /**
     * Each branch casts first and second to the types its kind expects. A wrong pairing throws
     * ClassCastException.
     */
    override fun invoke(output: Any?): Any? = when (kind) {
        0 -> {
            val fragment = first as ChatBotFragment
            // The keyboard is opened only if it is not already visible. The asterisk is inserted
            // at the cursor either way.
            if (!fragment.viewModel.isKeyboardVisible.value) {
                (fragment.viewBinding!! as FragmentChatBotBinding).inputBar.input.apply { showKeyboard() }
            }
            val binding = second as FragmentChatBotBinding
            binding.inputBar.input.text?.insert(binding.inputBar.input.selectionStart, "*")
            Unit
        }
        1 -> {
            val shouldLoad = output as Boolean
            com.tnkfactory.ad.off.t_2.a(first as AdListVo, second as AdEventListener, shouldLoad)
        }
        2 -> {
            (first as EditAlviLorFragment).viewModel.description.value = null
            (second as FragmentEditUserPersonaBinding).descriptionField.editText.setText(null)
            Unit
        }
        3 -> {
            val repository = first as ContentRepository
            val options = second as RequestOptions
            // output is passed into the load action, and this branch returns runSync's result.
            val action = LoadAction(repository, options, output, null)
            runSync(action)
        }
        4 -> {
            val adapter = first as ChatAdapter
            (second as ChatAdapter.BotMessageViewHolder).apply {
                // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) for a holder no longer
                // in the adapter. The listener receives it unchanged.
                adapter.listener.onAction(absoluteAdapterPosition, binding.item, ItemAction.ReRoll)
            }
            Unit
        }
        5 -> {
            val adapter = first as ChatAdapter
            (second as ChatAdapter.ImageViewHolder).apply {
                adapter.listener.onAction(absoluteAdapterPosition, binding.item, ItemAction.ReRoll)
            }
            Unit
        }
        6 -> {
            (first as ProductAdapter).apply {
                val holder = second as ProductAdapter.ProductViewHolder
                // The position and item both come from the clicked holder, with the Purchase
                // action.
                listener.onAction(holder.absoluteAdapterPosition, holder.binding.item, ItemAction.Purchase)
            }
            Unit
        }
        else -> {
            (first as OptionAdapter).onItemClick.invoke((second as OptionAdapter.OptionViewHolder).binding.item)
            Unit
        }
    }
}
