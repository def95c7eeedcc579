/*
 * Lets chat view holders turn their item's text into styled Markdown inside a TextView. The text
 * first goes through four regex rewrite passes. A Markwon instance built with HTML, code-block,
 * image-placeholder, dialog and styling plugins then parses the rewritten text and sets it on the
 * view.
 */
package app.chat.message

import adapter.BaseViewHolder
import com.fenterio.R
import app.ui.formatting.AudioLabelFunction
import app.ui.formatting.DialogAndBackFunction
import app.ui.formatting.FormattingRules
import app.ui.formatting.MarkdownCodeSectionFunction
import app.ui.formatting.MarkdownFlavor
import app.ui.formatting.QuoteWrapFunction
import app.ui.image.PlaceholderImageStore
import markdown.codeblock.CodeBlockPlugin
import markdown.codeblock.CodeSectionRule as CodeSectionTagHandler
import app.ui.markdown.DialogPlugin
import app.ui.markdown.MarkdownSpanPlugin
import app.ui.markdown.MarkdownStylePlugin
import app.ui.markdown.MarkdownTextPlugin
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import io.noties.markwon.Markwon
import io.noties.markwon.html.HtmlPlugin

abstract class MarkdownViewHolder<ITEM : Any, VB>(
    view: View
) : BaseViewHolder<ITEM>(view) {

    /**
     * getText receives the holder's current item, which may be null, so item must be set before
     * this is called. A fresh Markwon instance is built on every call.
     */
    fun renderMarkdown(tv: AppCompatTextView, getText: (ITEM?) -> String) {
        val markdownText = getText(item)
        // Each pass rewrites the output of the previous one, so code sections are handled before
        // audio labels, quotes and dialog markup.
        val sectionFormatted = FormattingRules.codeSectionRegex.replace(markdownText, MarkdownCodeSectionFunction(0))
        val audioLabelFormatted = FormattingRules.audioLabelRegex.replace(sectionFormatted, AudioLabelFunction(0))
        val quoteFormatted = FormattingRules.quoteRegex.replace(audioLabelFormatted, QuoteWrapFunction(0))
        val result = FormattingRules.dialogRegex.replace(quoteFormatted, DialogAndBackFunction(0))

        val context = itemView.context
        // The drawable may be null if the resource cannot be resolved; it is handed to the
        // placeholder image store below.
        val drawable: Drawable? = AppCompatResources.getDrawable(tv.context, R.drawable.version)
        // Code blocks are sized against the full screen width in pixels, not the width of tv.
        val maxWidth = context.resources.displayMetrics.widthPixels
        val flavor = if ("com.example.mainbrand".lowercase().contains("altbrand")) {
            MarkdownFlavor.TINGLECHAT
        } else MarkdownFlavor.FENTERIO

        val cbPlugin = CodeBlockPlugin(
            maxWidth = maxWidth,
            flavor = flavor
        )

        // The image store gets cbPlugin's onImageStartDisplay, tying image loading to the same
        // cbPlugin instance that is also registered as a plugin below; setMarkdown then renders
        // the rewritten text into tv.
        Markwon.builder(context)
            .usePlugin(MarkdownStylePlugin)
            .usePlugin(
                HtmlPlugin.create()
                    .addHandler(CodeSectionTagHandler())
            )
            .usePlugin(MarkdownSpanPlugin)
            .usePlugin(
                PlaceholderImageStore.ImagesPlugin(
                    PlaceholderImageStore(context, drawable, cbPlugin::onImageStartDisplay)
                )
            )
            .usePlugin(MarkdownTextPlugin)
            .usePlugin(cbPlugin)
            .usePlugin(DialogPlugin)
            .build()
            .setMarkdown(tv, result)
    }
}
