/*
 * Makes part of a TextView's text clickable and runs clickAction on tap. The constructor installs
 * LinkMovementMethod on the view, which routes touches to the span. Both attribute fields are
 * color resource ids resolved against the view's context; a null leaves the default color.
 */
package app.chatbot.flow

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

class LinkSpan(
    private val textView: TextView,
    private val attributes: ClickableSpanAttribute?,
    private val clickAction: () -> Unit,
) : ClickableSpan() {
    init {
        textView.movementMethod = LinkMovementMethod.getInstance()
        attributes?.highlightColor?.let {
            textView.highlightColor = ContextCompat.getColor(textView.context, it)
        }
    }

    override fun onClick(widget: View) {
        clickAction()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // This runs after super, so it replaces the link color that super set.
        attributes?.underLineColor?.let { ds.color = ContextCompat.getColor(textView.context, it) }
    }

    data class ClickableSpanAttribute(
        val underLineColor: Int? = null,
        val highlightColor: Int? = null,
    )
}
