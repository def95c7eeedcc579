package markdown.codeblock

import android.graphics.Color
import android.graphics.Rect

import app.ui.formatting.MarkdownFlavor

import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.MarkwonSpansFactory

import io.noties.markwon.core.MarkwonTheme

import app.extension.dp

import org.commonmark.node.Image
import org.commonmark.node.Code
import org.commonmark.node.Text

import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.ImageSizeResolver
import io.noties.markwon.image.ImageSpanFactory

/**
 * Each plugin instance carries its own maxWidth and flavor; flavor picks the token highlight color
 * in configureVisitor.
 */
internal class CodeBlockPlugin(
    private val maxWidth: Int,
    private val flavor: MarkdownFlavor,
) : AbstractMarkwonPlugin() {

    /** When false, images render at a fixed 24dp size instead of scaling to maxWidth. */
    var fitToWidth = true

    /** The image store tells what starts to show: the placeholder keeps the fixed size, a loaded image fits the width. */
    fun onImageStartDisplay(placeholder: Boolean) {
        fitToWidth = !placeholder
    }

    override fun configureTheme(builder: MarkwonTheme.Builder) {
        // Line numbers
        builder.headingBreakHeight(-1)
        builder.thematicBreakHeight(-1)
        // Container; colors fall back to 0 when they cannot be parsed
        builder.codeBlockMargin(16.dp)
        builder.codeBlockBackgroundColor(try { Color.parseColor("#1E1E1E") } catch (e: Exception) { 0 })
        builder.codeBackgroundColor(try { Color.parseColor("#1E1E1E") } catch (e: Exception) { 0 })
        builder.codeBlockTextColor(try { Color.parseColor("#BCBCBC") } catch (e: Exception) { 0 })
    }

    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        // Token-aware renderer for Text.
        val tokenColor = when (flavor) {
            MarkdownFlavor.TINGLECHAT -> "#00C3DD"
            MarkdownFlavor.FENTERIO -> "#FF5776"
        }
        // Only Text is routed to ForegroundSpanApplier, which casts every node it receives to
        // Text.
        builder.on(
            Text::class.java,
            ForegroundSpanApplier<Text>(
                owner = this,
                highlightColor = Color.parseColor(tokenColor),
                defaultColor = Color.parseColor("#FFFFFF"),
            ),
        )
    }

    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        // Width: maxWidth minus padding when fitToWidth, otherwise a fixed 24dp.
        // Height: when fitToWidth and the drawable has an intrinsic size, scale proportionally from the target width;
        // otherwise a fixed 24dp.
        builder.imageSizeResolver(object : ImageSizeResolver() {
            // fitToWidth and maxWidth are read on each resolution, so changing fitToWidth later
            // affects images resolved after that.
            override fun resolveImageSize(drawable: AsyncDrawable): Rect {
                val d = drawable.result
                val intrinsicW = d.intrinsicWidth
                val intrinsicH = d.intrinsicHeight
                val padding = 16.dp
                // Subtracts padding from both sides plus one more 16.dp.
                val targetW = if (fitToWidth) maxWidth - padding * 2 - 16.dp else 24.dp
                // Keeps the aspect ratio: a 200x100 drawable with targetW 900 gets a height of
                // 450.
                val targetH = if (fitToWidth && intrinsicW > 0 && intrinsicH > 0) {
                    (targetW * (intrinsicH.toFloat() / intrinsicW)).toInt()
                } else {
                    24.dp
                }
                return Rect(0, 0, targetW, targetH)
            }
        })
    }

    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        builder.setFactory(Code::class.java, null)
        builder.setFactory(Image::class.java, ImageSpanFactory())
    }

}
