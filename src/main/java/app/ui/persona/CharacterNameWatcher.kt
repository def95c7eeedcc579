/*
 * Watches a text field and, whenever its text changes to more than 40 characters and is not blank,
 * asks the fragment to open a dialog whose content a UiActionLambda built from the binding with
 * code 8 sets up; the before and after callbacks do nothing.
 */
package app.ui.persona

import android.text.Editable
import android.text.TextWatcher
import app.databinding.RecyclerListBinding5
import app.extension.createDialog
import app.ui.callbacks.UiActionLambda
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFromCharacterFragment

class CharacterNameWatcher(
    private val fragment: CreateAlviLorFromCharacterFragment,
    private val binding: RecyclerListBinding5
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        var customLimit = 40
        // For example, 41 characters open the dialog, while 40 or fewer, blank or null text open
        // nothing; each later change that stays above 40 calls createDialog again.
        if (charSequence != null && !charSequence.isBlank() && charSequence.length > customLimit) {
            val handler = UiActionLambda(binding, 8)
            fragment.createDialog { handler(this) }
        }
    }

    override fun afterTextChanged(editable: Editable?) = Unit
}
