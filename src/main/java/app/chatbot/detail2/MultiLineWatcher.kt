/*
 * Watches the description text and, after each edit, sets secondFlagState in the fragment's view
 * model to whether the description now spans more than three lines.
 */
package app.chatbot.detail2

import android.text.Editable
import android.text.TextWatcher
import app.databinding.MainContentBinding
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment

class MultiLineWatcher(
    private val fragment: ChatBotCharacterDetailFragment,
    private val binding: MainContentBinding,
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val viewModel = fragment.viewModel
        val lineCount: Int = binding.descriptionLayout.descriptionText.lineCount
        // For example, 4 lines gives true and 3 gives false.
        viewModel.secondFlagState.value = lineCount > 3
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }
}
