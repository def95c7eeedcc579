/*
 * Passes each finished edit of the watched text to the fragment's view model as content, sending
 * null instead of an empty string.
 */
package app.chatbot.longtermmemories

import android.text.Editable
import android.text.TextWatcher
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesFragment

class MemorySearchWatcher(
    private val fragment: LongTermMemoriesFragment
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        fragment.viewModel.setContent(
            if (editable.toString().length > 0) editable.toString() else null)
    }

    /**
     * Only the text after a change is used, so these callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}
