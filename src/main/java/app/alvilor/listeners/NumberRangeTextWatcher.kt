/*
 * Keeps a numeric entry within plus or minus one billion. Each edit is parsed, and an out-of-range
 * value is written back as the nearest limit and a snackbar is shown. The result is then stored in
 * the view model's numberValue.
 */
package app.alvilor.listeners

import android.text.Editable
import android.text.TextWatcher
import app.chatbot.flow.MessageType
import app.chatbot.flow.SnackbarMessageBinder
import app.extension.showSnackbar
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment

class NumberRangeTextWatcher(
    val fragment: EditAlviLorFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Parsing as Long lets values beyond Int range be caught before conversion. Blank text, a
        // lone minus sign and non-numeric text all give null.
        val enteredValue = s.toString().toLongOrNull()
        when {
            // Unparseable text clears the stored number instead of keeping the last valid one.
            enteredValue == null -> fragment.viewModel.numberValue.setValue(null)
            enteredValue > 1_000_000_000 -> {
                fragment.binding.nameField.editText.apply {
                    // setText runs this watcher again. The new text parses to exactly 1000000000,
                    // which fails the greater-than test and reaches the else branch, so
                    // numberValue is set a second time with the same value.
                    setText("1000000000")
                    // Puts the cursor after the replaced text.
                    setSelection(text?.length ?: 0)
                }
                fragment.viewModel.numberValue.setValue(1000000000)

                //show a message
                showSnackbar(
                    fragment.binding.root,
                    2131558570,
                    1000,
                    SnackbarMessageBinder(MessageType.COMMON, fragment.getString(2131952077))
                )?.setAnchorView(fragment.binding.header)
            }
            enteredValue < -1_000_000_000 -> {
                fragment.binding.nameField.editText.apply {
                    setText("-1000000000")
                    setSelection(text?.length ?: 0)
                }

                fragment.viewModel.numberValue.setValue(-1000000000)

                //show a message
                showSnackbar(
                    fragment.binding.root,
                    2131558570,
                    1000,
                    SnackbarMessageBinder(MessageType.COMMON, fragment.getString(2131952078))
                )?.setAnchorView(fragment.binding.header)
            }
            else -> {
                // The range checks keep the value between -1000000000 and 1000000000, so toInt
                // cannot overflow.
                val validValue = enteredValue.toInt()
                fragment.viewModel.numberValue.setValue(validValue)
            }
        }
    }
}
