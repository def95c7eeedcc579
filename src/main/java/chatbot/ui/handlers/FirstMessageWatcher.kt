/*
 * Copies the first-message text into the view model's saved state on every edit, under the key
 * KEY_FIRST_MESSAGE.
 */
package chatbot.ui.handlers

import android.text.Editable
import android.text.TextWatcher
import com.fenterio.chatbot.assets.common.ui.ConversationEnvFragment

class FirstMessageWatcher(
    private val fragment: ConversationEnvFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null or empty text is stored as null rather than as an empty string; any other text,
        // even whitespace, is stored as typed.
        fragment.viewModel.savedStateHandle["KEY_FIRST_MESSAGE"] = s?.takeIf { it.isNotEmpty() }?.toString()
    }
}
