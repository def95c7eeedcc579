package app.format

import android.content.Context
import com.fenterio.R

/**
 * Formats a template text for display: the {{assistant}} and {{user}} placeholders are shown as the
 * bracketed placeholder labels, as TextView.setLocalizedPlaceholderText shows them (without its colours).
 */
object TextFormatter {
    fun format(context: Context, text: String?): CharSequence? = text
        ?.replace("{{assistant}}", "[" + context.getString(R.string.placeholder_assistant) + "]")
        ?.replace("{{user}}", "[" + context.getString(R.string.placeholder_user) + "]")
}
