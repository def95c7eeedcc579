/*
 * Routes text edits by kind. With kind 1, the finished text goes into nameState of a
 * CreateAlviLorCustomFragment's view model. With any kind other than 0 or 1, each in-progress
 * change is saved into the SavedStateHandle of a ChatBotEditMessagesFragment's view model.
 */
package chatbot.ui.handlers

import android.text.Editable
import android.text.TextWatcher
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.edit_messages.ChatBotEditMessagesFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.common.component.Base2Fragment

/**
 * kind decides the fragment type: 0 DetailedInformationFragment, 1
 * CreateAlviLorCustomFragment, any other ChatBotEditMessagesFragment. A mismatch throws
 * ClassCastException on the first edit.
 */
class SwitchableFragmentTextWatcher(val fragment: Base2Fragment<*>, val kind: Int): TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val k = kind
        if (k != 0) {
            // Kinds other than 1 do nothing here, because their work happens in onTextChanged.
            if (k != 1) return
            val f = fragment as CreateAlviLorCustomFragment
            // An empty field is stored as null, so clearing the name resets nameState.
            f.viewModel.nameState.value = editable.toString().takeIf { it.isNotEmpty() }
        } else {
            error("SwitchableFragmentTextWatcher kind 0: another version's branch (SwitchableFragmentTextWatcher.other-version-branches.kt)")
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val k = kind
        if (k != 0) {
            // Only kinds other than 0 and 1 fall through to the save below.
            if (k == 1) return
        } else {
            return
        }
        val f = fragment as ChatBotEditMessagesFragment
        // Writing under KEY_EDIT_PERSONA_MESSAGE on every change keeps the current draft in
        // SavedStateHandle, which survives process recreation.
        f.viewModel.savedStateHandle["KEY_EDIT_PERSONA_MESSAGE"] = s.toString()
    }

}
