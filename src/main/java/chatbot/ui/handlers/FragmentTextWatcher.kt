/*
 * Forwards text edits to the view model of the fragment that matches mode. beforeTextChanged and
 * onTextChanged do nothing, so all the work happens in afterTextChanged.
 */
package chatbot.ui.handlers

import android.text.Editable
import android.text.TextWatcher
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import com.fenterio.common.component.Base2Fragment

/**
 * mode picks which fragment is driven, so the fragment must match it: 0
 * DetailedInformationFragment, 1 CreateAlviLorCustomFragment, anything else
 * EditAlviLorFragment. A mismatch throws ClassCastException.
 */
class FragmentTextWatcher(
    private val fragment: Base2Fragment<*>,
    private val mode: Int
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            // After each edit, the text goes to occupationState. Empty text is stored as null, so
            // "" becomes null while "Chef" stays "Chef".
            1 -> {
                (fragment as CreateAlviLorCustomFragment).getViewModel2().occupationState.value =
                    editable.toString().ifEmpty { null }
            }
            else -> error("FragmentTextWatcher mode $mode: another version's branch (FragmentTextWatcher.other-version-branches.kt)")
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
