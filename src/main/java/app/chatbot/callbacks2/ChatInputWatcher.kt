/*
 * Reports on every edit of the chat input whether the text holds anything but whitespace, passing
 * that flag to the view model through a coroutine launched in its own scope.
 */
package app.chatbot.callbacks2

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import com.fenterio.chatbot.ChatBotFragment
import kotlinx.coroutines.launch

class ChatInputWatcher(private val fragment: ChatBotFragment) : TextWatcher
{
    override fun afterTextChanged(editable: Editable?)
    {
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int)
    {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int)
    {
        val vm = fragment.getViewModel2()
        // Null and whitespace-only text such as "   " both count as empty, so the flag is false
        // for them.
        val notEmpty = !(sequence == null || sequence.isBlank())
        vm.viewModelScope.launch(block = SetInputTextNotEmptyCoroutine(vm, notEmpty))
    }
}
