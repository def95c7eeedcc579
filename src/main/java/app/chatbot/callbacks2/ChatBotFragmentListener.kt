/*
 * Handles view clicks in one of two ways chosen by mode. Mode 0 reacts to the image-mode switch:
 * it toggles image modes in the view model, nudges the recycler, and sets bottom padding when the
 * switch is off. Any other mode hides the keyboard and sends the trimmed input text. Both paths
 * launch their suspend work on viewModelScope, so invoke returns right away. It dereferences the
 * fragment's binding with !!, so it must run only while that binding is set.
 */
package app.chatbot.callbacks2

import android.view.View
import androidx.core.view.updatePadding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ChatBotFragmentBinding
import com.fenterio.chatbot.ChatBotFragment
import keyboard.hideKeyboard
import kotlinx.coroutines.launch
import units.dpToPx

class ChatBotFragmentListener(
    val fragment: ChatBotFragment,
    val binding: ChatBotFragmentBinding,
    val mode: Int,
) : (Any?) -> Any {
    override fun invoke(obj: Any?): Any {
        when (mode) {
            0 -> {
                val view = obj as View
                val viewModel = fragment.viewModel

                // The switch state is read before launching, so the coroutine uses the value from
                // the moment of the click.
                val isChecked = binding.header.imageModeSwitch.isChecked
                viewModel.viewModelScope.launch {
                    viewModel.toggleImageModes(isChecked)
                }
                // Scroll by one pixel and back
                (fragment.binding!! as ChatBotFragmentBinding).listLayout.recycler.scrollBy(0, 1)
                (fragment.binding!! as ChatBotFragmentBinding).listLayout.recycler.scrollBy(0, -1)

                if (!binding.header.imageModeSwitch.isChecked) {
                    (fragment.binding!! as ChatBotFragmentBinding).listLayout.recycler.updatePadding(
                        bottom = 33.dpToPx()
                    )
                }
            }

            else -> {
                val view = obj as View

                val bindingRoot = (fragment.binding!! as ChatBotFragmentBinding).root
                bindingRoot.hideKeyboard()

                val messageText = binding.inputLayout.messageInput.text.toString().trim()

                // Falls back to an empty string when the history has no items.
                val lastRegenMainType = if (fragment.historyAdapter2.state().items.isNotEmpty()) {
                    fragment.historyAdapter2.state().items.last().mainType
                } else ""

                val chatInputList = fragment.chatInputAdapter2.cInputGridRecyclerAdapter2.mChatInputAdapterList
                // The previous type is the last input item's mainType, then the last history
                // item's mainType, then the empty string.
                val lastBlocked = if (chatInputList.isNotEmpty()) {
                    chatInputList.last().mainType
                } else lastRegenMainType
                val viewModel = fragment.viewModel
                // Uses 0 when the layout manager is not a LinearLayoutManager.
                val mostlyVisibleItemPosition =
                    ((fragment.binding!! as ChatBotFragmentBinding).listLayout.recycler.layoutManager as? LinearLayoutManager)?.R0() ?: 0
                viewModel.viewModelScope.launch {
                    viewModel.sendMessageWithCensorshipCheck(
                        text = messageText,
                        mostlyVisibleItemPosition = mostlyVisibleItemPosition,
                        prevType = lastBlocked,
                    )
                }
            }
        }
        // Returns Unit on every path, because the function type requires Any.
        return Unit
    }
}
