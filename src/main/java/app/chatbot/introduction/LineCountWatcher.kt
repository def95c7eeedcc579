/*
 * Watches an edit text and, after each change, sets the view model's likeSource to whether the
 * text spans more than three lines.
 */
package app.chatbot.introduction

import android.text.Editable
import android.text.TextWatcher
import app.databinding.PagerBinding
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment

class LineCountWatcher(
    private val fragment: ChatBotUniverseIntroductionFragment,
    private val binding: PagerBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Three lines gives false and four gives true; the two earlier callbacks do nothing.
        fragment.getViewModel2().likeSource.value = binding.tabLayout.editText.lineCount > 3
    }
}
