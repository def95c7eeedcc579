package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotFragment
import databinding.FragmentChatBotBinding
import list.OptionAdapter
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
        else -> {
            (first as OptionAdapter).onItemClick.invoke((second as OptionAdapter.OptionViewHolder).binding.item)
            Unit
        }
    }
}
