/*
 * Keeps the view model's isBusyFlowMutable flag in sync with whether the status text view shows
 * more than three lines, checking again after every edit.
 */
package app.chatbot.introduction

import android.text.Editable
import android.text.TextWatcher
import app.databinding.RecyclerBinding8
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment

class LineCountWatcher2(
    val fragment: ChatBotCharacterIntroductionFragment,
    val binding: RecyclerBinding8,
) : TextWatcher {
    /**
     * For example, 4 lines sets the flag to true and 3 lines sets it to false. The other two
     * callbacks do nothing.
     */
    override fun afterTextChanged(editable: Editable?) =
        with(fragment.fragmentViewModel) { (binding.headerBinding.statusBinding.lineCount > 3).let { isBusyFlowMutable.value = it } }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
