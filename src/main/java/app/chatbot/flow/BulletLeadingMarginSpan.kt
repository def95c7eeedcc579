/*
 * Indents the wrapped lines of a bulleted paragraph under the text after the bullet.
 * drawLeadingMargin checks each paragraph's first line and stores the bullet's width, which
 * getLeadingMargin returns for the other lines; it returns 0 before any draw.
 */
package app.chatbot.flow

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

internal class BulletLeadingMarginSpan : LeadingMarginSpan {
    companion object {
        private val BULLET_MARKERS = listOf("\u00b7", "\u318d", "-", "\u2219")
    }

    private var leadingMargin: Int = 0

    fun setLeadingMargin(margin: Int) {
        leadingMargin = margin
    }

    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        if (!first) return

        val leadSlice =
            text?.let { c ->
                runCatching { c.subSequence(start, start + 2).toString() }.getOrNull()
            } ?: return

        val cleaned = leadSlice.trim()
        leadingMargin =
            if (cleaned in BULLET_MARKERS) {
                // For "- item" the slice "- " trims to "-", a listed marker, so the margin is the
                // width of "- "; a null paint gives 0.
                p?.measureText(leadSlice)?.toInt() ?: 0
            } else {
                0
            }
    }

    override fun getLeadingMargin(first: Boolean): Int = if (first) 0 else leadingMargin
}
