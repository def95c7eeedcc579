package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotFragment
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.databinding.ChatBotFragmentBinding as FragmentChatBotBinding
import app.extension.showKeyboard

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
            if (ViewCompat.getRootWindowInsets(fragment.requireView())?.isVisible(WindowInsetsCompat.Type.ime()) != true) {
                (fragment.binding!! as FragmentChatBotBinding).inputBar.input.apply { showKeyboard() }
            }
            val binding = second as FragmentChatBotBinding
            binding.inputBar.input.text?.insert(binding.inputBar.input.selectionStart, "*")
            Unit
        }
        else -> error("no branch for kind $kind in this version")
    }
}

// The asterisk action's names for the chat screen's input row (the binding the mapper builds).
private val FragmentChatBotBinding.inputBar get() = chatInput
private val app.databinding.ChatBotInputBinding.input get() = messageInput
