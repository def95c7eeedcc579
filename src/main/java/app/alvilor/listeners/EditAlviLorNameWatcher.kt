/*
 * Copies the name field into the fragment's view model after each edit; the other two callbacks do
 * nothing.
 */
package app.alvilor.listeners

import android.text.Editable
import android.text.TextWatcher
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment

class EditAlviLorNameWatcher(
    val fragment: EditAlviLorFragment
):TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(p0: Editable?) {
        // An emptied field is stored as null rather than as an empty string.
        fragment.viewModel.name.setValue(p0.toString().takeIf { it.isNotEmpty() })
    }

}
