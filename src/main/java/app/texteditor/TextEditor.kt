/*
 * Serializable description of an editable field; the default variant adds a fixed hint resource
 * and a 100-character limit to the given text.
 */
package app.texteditor

import java.io.Serializable

sealed class TextEditor : Serializable
{
    abstract val maxLength: Int
    abstract val text: String?
    abstract val hintResId: Int

    class DefaultTextEditor(override val text: String?):
        TextEditor()
    {
        override val hintResId: Int = 2131951924
        override val maxLength: Int = 100
    }
}
