package app.databinding

import android.view.View
import android.widget.TextView
import app.extension.setLocalizedPlaceholderText
import app.extension.setMargins
import app.extension.setShortenedNumber
import app.extension.setVisible

// The Kotlin bindings call their binding adapters in the static form, adapter(view, values...);
// each of these hands the call to the app.extension function of the same name.

internal fun setVisible(view: View, isVisible: Boolean) = view.setVisible(isVisible)

internal fun setLocalizedPlaceholderText(view: TextView, value: String?) = view.setLocalizedPlaceholderText(value)

internal fun setShortenedNumber(view: TextView, value: Number?, wrapLeft: String?, wrapRight: String?, separator: Any?, format: Any?) =
    view.setShortenedNumber(value, wrapLeft, wrapRight, separator as String?, format as String?)

internal fun setMargins(view: View, top: Number?, bottom: Number?, start: Number?, end: Number?, vertical: Number?, horizontal: Number?) =
    view.setMargins(top?.toInt(), bottom?.toInt(), start?.toInt(), end?.toInt(), vertical?.toInt(), horizontal?.toInt())
