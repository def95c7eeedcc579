/*
 * Fills in the description text once, after the view's first layout change. It loads the
 * description and link strings and finds the link text case-insensitively. When the link text is
 * found, it attaches a clickable span whose action is mode 0 of DeferredTaskFunction. Last, it
 * sets the text on the bound description view.
 */
package app.ui.callbacks2

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import app.chatbot.flow.LinkSpan
import app.databinding.JalvoMexBinding
import app.extension.setClickableSpan
import com.fenterio.setting.jalvoMex.ui.JalvoMexFragment

class DescriptionSpanLayoutListener(fragment: JalvoMexFragment, binding: JalvoMexBinding) : View.OnLayoutChangeListener {

    private val fragment: JalvoMexFragment
    private val binding: JalvoMexBinding

    init {
        this.fragment = fragment
        this.binding = binding
    }

    override fun onLayoutChange(view: View, i: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, i7: Int, i8: Int) {
        // Removing itself first makes this work run on a single layout pass only.
        view.removeOnLayoutChangeListener(this)

        // Build the description and style the part that matches the link text
        val fullText = fragment.getString(2131952938)
        val linkText = fragment.getString(2131952931).lowercase()
        val spannableBuilder = SpannableStringBuilder()

        spannableBuilder.append(fullText)

        val fullTextLower = fullText.lowercase()
        val linkStart = fullTextLower.indexOf(linkText)
        val linkEnd = linkStart + linkText.length

        // Rejects a missing match (-1) and empty link text, and bounds the end by the original
        // text in case lowercasing changed its length; e.g. "Read our Terms" with link "terms"
        // gives start 9 and end 14.
        if (linkStart >= 0 && linkStart < linkEnd && linkEnd <= fullText.length) {
            val description = (fragment.binding!! as JalvoMexBinding).descriptionLayout.description
            setClickableSpan(
                spannableBuilder,
                description,
                LinkSpan.ClickableSpanAttribute(
                    2131101120,
                    android.R.color.transparent
                ),
                linkStart,
                linkEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                DeferredTaskFunction(fragment, 0)
            )
        }

        val spannedText = SpannedString(spannableBuilder)
        binding.descriptionLayout.description.setText(spannedText)
    }
}
