/*
 * Dispatches on kind to either fill in an AlertDialog builder or map a single argument, with p1
 * cast to the type that branch expects.
 */
package app.chatbot.ui

import app.text.TagFormatter
import app.chatbot.callbacks2.DismissClickListener
import com.fenterio.R
import androidx.appcompat.app.AlertDialog.Builder
import com.fenterio.core.model.common.FileConfiguration
import com.fenterio.core.model.common.Tag

class DialogCallbacks(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val builder = p1 as Builder
            builder.setMessage(R.string.errorMessageGeneral)
            // A null listener gives an OK button that only closes the dialog.
            builder.setPositiveButton(R.string.ok, null)
            Unit
        }
        1 -> {
            val builder = p1 as Builder
            builder.setMessage(R.string.create_chatbot_success_dialog_text)
            builder.setPositiveButton(R.string.ok, DismissClickListener())
            Unit
        }
        // Only this branch returns something other than Unit, built by TagFormatter from "#" and
        // the tag's name.
        2 -> TagFormatter.concat("#", (p1 as Tag).name)
        else -> {
            p1 as FileConfiguration.Code
            Unit
        }
    }
}
