/*
 * Adapts a text layout to line queries: each override casts the stored target to Layout and
 * forwards to one Layout method, so line tops, bottoms, starts, visible ends, ellipsis counts and
 * horizontal offsets come straight from it. g() is the only override with its own logic, picking
 * one color from the text's foreground color spans.
 */
package app.replay.text

import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import io.sentry.android.replay.util.d_2

class TextLayoutLineProvider : d_2 {

    /**
     * Every override casts this to Layout, so it must hold a Layout before any of them is called.
     */
    private val target: Any

    constructor(target: Any) {
        this.target = target
    }

    // Holds a main-thread Handler instead of a layout
    constructor() {
        target = Handler(Looper.getMainLooper())
    }

    override fun b(line: Int): Int {
        return (target as Layout).getLineTop(line)
    }

    override fun c(line: Int): Int {
        return (target as Layout).getLineBottom(line)
    }

    override fun e(line: Int): Int {
        return (target as Layout).getLineStart(line)
    }

    override fun f(): Int {
        return (target as Layout).getLineCount()
    }

    // Opaque color of the longest foreground color span, or null if there is none
    override fun g(): Int? {
        val layout = target as Layout
        if (layout.getText() !is Spanned) {
            return null
        }
        val spans = (layout.getText() as Spanned).getSpans(
            0,
            layout.getText().length,
            ForegroundColorSpan::class.java
        )

        // Starting below any real length means even a zero-length span can win, and the strict >
        // keeps the first span found on ties. Example: spans [0,5) and [2,12) give lengths 5 and
        // 10, so the second span's color is returned.
        var size = Int.MIN_VALUE
        var color: Int? = null

        for (span in spans) {
            val spanStart = (layout.getText() as Spanned).getSpanStart(span)
            val spanEnd = (layout.getText() as Spanned).getSpanEnd(span)

            if (spanStart != -1 && spanEnd != -1) {
                val length = spanEnd - spanStart
                if (length > size) {
                    size = length
                    color = span.foregroundColor
                }
            }
        }

        if (color != null) {
            // Sets the alpha byte to 0xFF, e.g. 0x00336699 becomes 0xFF336699.
            color = -0x1000000 or color
        }

        return color
    }

    override fun h(line: Int): Int {
        return (target as Layout).getLineVisibleEnd(line)
    }

    override fun i(line: Int): Int {
        return (target as Layout).getEllipsisCount(line)
    }

    override fun j(offset: Int): Float {
        return (target as Layout).getPrimaryHorizontal(offset)
    }
}
