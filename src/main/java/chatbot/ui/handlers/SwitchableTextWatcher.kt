/*
 * Serves two roles chosen by kind. With kind 1, target is a RecyclerListBinding5 whose toolbar
 * clear icon shows only while the text is not blank. With any kind other than 0 or 1, target is a
 * ChatBotEditMessagesFragment whose edited text is saved on each change.
 */
package chatbot.ui.handlers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.edit_messages.ChatBotEditMessagesFragment
import app.databinding.RecyclerListBinding5
import app.databinding.clearKeyword

/**
 * target is typed Any because its real type depends on kind, and a mismatch throws
 * ClassCastException when the cast runs.
 */
class SwitchableTextWatcher(val target: Any, val kind: Int): TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val k = kind
        if (k != 0) {
            if (k != 1) return
            val binding = target as RecyclerListBinding5
            // Blank text, such as only spaces, hides the icon with GONE, so it takes no layout
            // space.
            binding.toolbarView.clearIcon.visibility =
                if (editable?.toString().isNullOrBlank()) View.GONE else View.VISIBLE
        } else {
            error("SwitchableTextWatcher kind 0: another version's branch (SwitchableTextWatcher.other-version-branches.kt)")
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val k = kind
        if (k != 0) {
            if (k == 1) return
        } else {
            return
        }
        val t = target as ChatBotEditMessagesFragment
        // The draft goes under KEY_EDIT_USER_MESSAGE in SavedStateHandle on every change, so it
        // survives process recreation.
        t.viewModel.savedStateHandle["KEY_EDIT_USER_MESSAGE"] = s.toString()
    }

}
