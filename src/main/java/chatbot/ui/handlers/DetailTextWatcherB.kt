/*
 * Mirrors an edited text field into the fragment view model's eventValue after each change and
 * leaves the other two callbacks empty.
 */
package chatbot.ui.handlers

import android.text.Editable
import android.text.TextWatcher
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment

class DetailTextWatcherB(
    val fragment: DetailedInformationFragment
): TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val viewModel = this.fragment.viewModel
        var text: String? = editable.toString()
        // An emptied field is stored as null rather than an empty string, so the view model sees
        // cleared input as no value.
        if (text.length <= 0) {
            text = null
        }
        viewModel.eventValue.value = text
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }
}
