/*
 * Watches the search field's text and guards its length. A non-blank query longer than 40
 * characters opens a dialog through createDialog. The block passed to it clears focus from the
 * root view. The before and after callbacks do nothing.
 */
package app.search.inject

import android.text.Editable
import android.text.TextWatcher
import app.databinding.TabPagerBinding10 as FragmentChatBotSearchBinding
import app.extension.createDialog
import com.fenterio.chatbot.search.ui.ChatBotSearchFragment

class QueryTextWatcher(
    private val fragment: ChatBotSearchFragment,
    private val binding: FragmentChatBotSearchBinding
) : TextWatcher {
    override fun beforeTextChanged(query: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(query: Editable?) {

    }

    override fun onTextChanged(query: CharSequence?, start: Int, before: Int, count: Int) {
        // For example, 41 non-blank characters trigger the dialog, while exactly 40, or 50 spaces,
        // do not.
        if (query != null && !query.isBlank() && query.length > 40) {
            fragment.createDialog {
                binding.root.clearFocus()
            }
        }
    }
}
