package markdown.codeblock

import android.graphics.Color
import android.graphics.Rect

import app.ui.formatting.BlockStyle

import render.ImageConfig
import render.MarkdownPlugin
import render.RenderVisitor
import render.ParserConfig

import theme.ChapterPage

import kotlin.jvm.internal.F_2

import nodes.CodeImageNode
import nodes.CodeTokenNode
import nodes.TextNode

import images.ImageItem
import images.ImageSizeResolver

/**
 * Each plugin instance carries its own maxWidth and style; style picks the token highlight color
 * in configureVisitor.
 */
internal class CodeBlockPlugin(
    private val maxWidth: Int,
    private val style: BlockStyle,
) : MarkdownPlugin() {

    /** When false, images render at a fixed 24dp size instead of scaling to maxWidth. */
    var fitToWidth = true

    override fun configureTheme(builder: ChapterPage.Builder) {
        // Line numbers
        builder.lineNumberWidth = -1
        builder.lineNumberGutterWidth = -1
        // Container; colors fall back to 0 when they cannot be parsed
        builder.cornerRadius = F_2.a(16)
        builder.backgroundColor = try { Color.parseColor("#1E1E1E") } catch (e: Exception) { 0 }
        builder.borderColor = try { Color.parseColor("#1E1E1E") } catch (e: Exception) { 0 }
        builder.textColor = try { Color.parseColor("#BCBCBC") } catch (e: Exception) { 0 }
    }

    override fun configureVisitor(builder: RenderVisitor.Builder) {
        // Token-aware renderer for TextNode.
        val tokenColor = when (style) {
            BlockStyle.PROMINENT -> "#00C3DD"
            BlockStyle.FLUSH -> "#FF5776"
        }
        // Only TextNode is routed to ForegroundSpanApplier, which casts every node it receives to
        // TextNode.
        builder.addNodeRenderer(
            TextNode::class.java,
            ForegroundSpanApplier<TextNode>(
                owner = this,
                highlightColor = Color.parseColor(tokenColor),
                defaultColor = Color.parseColor("#FFFFFF"),
            ),
        )
    }

    override fun configureImages(builder: ImageConfig.Builder) {
        // Width: maxWidth minus padding when fitToWidth, otherwise a fixed 24dp.
        // Height: when fitToWidth, scale proportionally from the target width;
        // otherwise a fixed 24dp.
        builder.imageSizeResolver = object : ImageSizeResolver() {
            // fitToWidth and maxWidth are read on each resolution, so changing fitToWidth later
            // affects images resolved after that.
            override fun resolveImageSize(drawable: ImageItem): Rect {
                val d = drawable.drawable
                val intrinsicW = d.intrinsicWidth
                val intrinsicH = d.intrinsicHeight
                val padding = F_2.a(16)
                // Subtracts padding from both sides plus one more F_2.a(16).
                val targetW = if (fitToWidth) maxWidth - padding * 2 - F_2.a(16) else F_2.a(24)
                // Keeps the aspect ratio: a 200x100 drawable with targetW 900 gets a height of
                // 450.
                val targetH = if (fitToWidth) {
                    (targetW * (intrinsicH.toFloat() / intrinsicW)).toInt()
                } else {
                    F_2.a(24)
                }
                return Rect(0, 0, targetW, targetH)
            }
        }
    }

    override fun configureParser(builder: ParserConfig.Builder) {
        builder.addNode(CodeTokenNode::class.java, null)
        builder.addNode(CodeImageNode::class.java, CodeImageNodeRenderer())
    }

}
