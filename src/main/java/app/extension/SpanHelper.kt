/*
 * Wraps span placement on a SpannableStringBuilder so that range errors from setSpan are caught
 * instead of crashing. highlightText finds where a phrase sits in a TextView and makes that range
 * clickable through setClickableSpan with a LinkSpan. setSpanIfValid places a typeface span only
 * when its range fits the builder.
 */
package app.extension

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.chatbot.flow.CustomTypefaceSpan
import app.chatbot.flow.LinkSpan

/**
 * Set a clickable span safely
 */
fun setClickableSpan(
    text: SpannableStringBuilder, 
    view: TextView, 
    action: LinkSpan.ClickableSpanAttribute?, 
    start: Int, 
    end: Int, 
    flag: Int, 
    onClick: () -> Unit
) {
    try {
        text.setSpan(LinkSpan(view, action, onClick), start, end, flag)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Safely highlight a text segment
 */
fun highlightText(
    text: SpannableStringBuilder,
    highlight: String,
    view: AppCompatTextView,
    onClick: () -> Unit
) {
    try {
        val content = view.text ?: return
        if (content.isEmpty() || highlight.isEmpty()) return

        val fullText = view.text.toString()
        // Only the first occurrence is found. Its offsets come from the view's text but are
        // applied to the builder, so the builder should hold the same text.
        val start = fullText.indexOf(highlight)

        if (start < 0) return

        val end = start + highlight.length
        if (end <= view.text.length && end > start) {
            setClickableSpan(
                text = text,
                view = view,
                action = null,
                start = start,
                end = end,
                flag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                onClick = onClick
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Safely set a custom typeface span
 */
fun setSpanIfValid(
    text: SpannableStringBuilder,
    span: CustomTypefaceSpan,
    start: Int,
    end: Int
) {
    try {
        // An empty or reversed range, for example start 5 and end 5, is skipped without setting a
        // span.
        if (start >= 0 && start < end && end <= text.length) {
            text.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    } catch (e: Exception) {
    }
}
