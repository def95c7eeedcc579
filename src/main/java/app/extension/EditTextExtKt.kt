/*
 * Edit-text helpers that insert text at the caret or over a selection, and block touches.
 */
@file:JvmName("EditTextExtKt")

package app.extension

import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import app.ui.sheet.NoOpTouchListener as BlockingTouchListener

fun AppCompatEditText.insertText(text: String) {
    val start = selectionStart
    val end = selectionEnd

    // -1 means there is no selection, so the text is appended at the end instead.
    if (start != -1 && end != -1) {
        // The selection can be backwards. For example, start 7 and end 3 replaces the range 3..7.
        val cursorStart = if (start > end) end else start
        val cursorEnd = if (start < end) end else start

        this.text?.replace(cursorStart, cursorEnd, text, 0, text.length)
    } else {
        this.setText(this.text.toString() + text)
    }
}

fun EditText.setTouchBlocked(isTouchBlocked: Boolean) {
    // false installs nothing and leaves any earlier touch listener in place.
    if (isTouchBlocked) {
        setOnTouchListener(BlockingTouchListener())
    }
}
