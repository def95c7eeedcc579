/*
 * Draws spanned text in a font family whose name is stored in a string resource; fontStyle is that
 * resource id. The typeface is created once, on the first draw, and reused afterward.
 */
package app.chatbot.flow

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val context: Context, private val fontStyle: Int) : TypefaceSpan(null as String?) {
    private val flags = Typeface.NORMAL
    private val loadedTypeface by lazy {
        Typeface.create(
            context.getString(fontStyle).trim(),
            flags,
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = loadedTypeface
    }
}
