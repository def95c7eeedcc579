/*
 * Copies finished text edits into hobbyState of a CreateAlviLorCustomFragment's view model. The
 * fragment's real type is picked by kind rather than by its static type, so the cast runs again on
 * every edit.
 */
package chatbot.ui.handlers

import android.text.Editable
import android.text.TextWatcher
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.common.component.Base2Fragment

/**
 * kind 0 expects DetailedInformationFragment. Any other value expects
 * CreateAlviLorCustomFragment, otherwise the cast throws ClassCastException.
 */
class FieldTextWatcherB(val fragment: Base2Fragment<*>, val kind: Int): TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        if (kind != 0) {
            val f = fragment as CreateAlviLorCustomFragment
            // takeIf turns an empty field into null, so clearing the text resets hobbyState
            // instead of leaving an empty string.
            f.viewModel.hobbyState.value = editable.toString().takeIf { it.isNotEmpty() }
        } else {
            error("FieldTextWatcherB kind 0: another version's branch (FieldTextWatcherB.other-version-branches.kt)")
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
