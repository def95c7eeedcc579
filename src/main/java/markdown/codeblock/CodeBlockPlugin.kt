package markdown.codeblock

import android.graphics.Color
import android.graphics.Rect

import app.ui.formatting.MarkdownFlavor

import io.noties.markwon.MarkwonConfiguration as ImageConfig
import io.noties.markwon.AbstractMarkwonPlugin as MarkdownPlugin
import io.noties.markwon.MarkwonVisitor as RenderVisitor
import io.noties.markwon.MarkwonSpansFactory as ParserConfig

import io.noties.markwon.core.MarkwonTheme as ChapterPage

import app.extension.dp

import org.commonmark.node.Image as CodeImageNode
import org.commonmark.node.Code as CodeTokenNode
import org.commonmark.node.Text as TextNode

import io.noties.markwon.image.AsyncDrawable as ImageItem
import io.noties.markwon.image.ImageSizeResolver
import io.noties.markwon.image.ImageSpanFactory as CodeImageNodeRenderer

/**
 * Each plugin instance carries its own maxWidth and flavor; flavor picks the token highlight color
 * in configureVisitor.
 */
internal class CodeBlockPlugin(
    private val maxWidth: Int,
    private val flavor: MarkdownFlavor,
) : MarkdownPlugin() {

    /** When false, images render at a fixed 24dp size instead of scaling to maxWidth. */
    var fitToWidth = true

    /** The image store tells what starts to show: the placeholder keeps the fixed size, a loaded image fits the width. */
    fun onImageStartDisplay(placeholder: Boolean) {
        fitToWidth = !placeholder
    }

    override fun configureTheme(builder: ChapterPage.Builder) {
        // Line numbers
        builder.headingBreakHeight(-1)
        builder.thematicBreakHeight(-1)
        // Container; colors fall back to 0 when they cannot be parsed
        builder.codeBlockMargin(16.dp)
        builder.codeBlockBackgroundColor(try { Color.parseColor("#1E1E1E") } catch (e: Exception) { 0 })
        builder.codeBackgroundColor(try { Color.parseColor("#1E1E1E") } catch (e: Exception) { 0 })
        builder.codeBlockTextColor(try { Color.parseColor("#BCBCBC") } catch (e: Exception) { 0 })
    }

    override fun configureVisitor(builder: RenderVisitor.Builder) {
        // Token-aware renderer for TextNode.
        val tokenColor = when (flavor) {
            MarkdownFlavor.TINGLECHAT -> "#00C3DD"
            MarkdownFlavor.FENTERIO -> "#FF5776"
        }
        // Only TextNode is routed to ForegroundSpanApplier, which casts every node it receives to
        // TextNode.
        builder.on(
            TextNode::class.java,
            ForegroundSpanApplier<TextNode>(
                owner = this,
                highlightColor = Color.parseColor(tokenColor),
                defaultColor = Color.parseColor("#FFFFFF"),
            ),
        )
    }

    override fun configureConfiguration(builder: ImageConfig.Builder) {
        // Width: maxWidth minus padding when fitToWidth, otherwise a fixed 24dp.
        // Height: when fitToWidth and the drawable has an intrinsic size, scale proportionally from the target width;
        // otherwise a fixed 24dp.
        builder.imageSizeResolver(object : ImageSizeResolver() {
            // fitToWidth and maxWidth are read on each resolution, so changing fitToWidth later
            // affects images resolved after that.
            override fun resolveImageSize(drawable: ImageItem): Rect {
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

    override fun configureSpansFactory(builder: ParserConfig.Builder) {
        builder.setFactory(CodeTokenNode::class.java, null)
        builder.setFactory(CodeImageNode::class.java, CodeImageNodeRenderer())
    }

}
