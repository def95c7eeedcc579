/*
 * Colors Text nodes whose direct children include a TokenNode. After the literal is appended, one
 * ForegroundColorSpan covers it, using highlightColor if any child is a KeywordNode and
 * defaultColor otherwise.
 */
package markdown.codeblock

import android.text.Spanned
import android.text.style.ForegroundColorSpan

import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.MarkwonVisitor.NodeVisitor

import tokens.KeywordNode
import tokens.TokenNode

import org.commonmark.node.Text

import org.commonmark.node.Node

/**
 * Appends each Text literal, then colors the whole appended range with at most one span.
 */
internal class ForegroundSpanApplier<N : Node>(
    private val owner: CodeBlockPlugin,
    private val highlightColor: Int,
    private val defaultColor: Int,
) : NodeVisitor<N> {
    override fun visit(visitor: MarkwonVisitor, node: N) {
        // Any node that is not Text throws ClassCastException here.
        val tokenNode = node as Text
        val start = visitor.length()
        visitor.builder().append(tokenNode.literal)
        val end = visitor.length()
        // An empty literal appends nothing and gets no span.
        if (end > start) {
            // Color only when a TokenNode is present; a KeywordNode selects the highlight color.
            var child = tokenNode.firstChild
            while (child != null) {
                if (child is TokenNode) {
                    // The keyword scan restarts at the first child, so a KeywordNode before or
                    // after the TokenNode counts. Children [KeywordNode, TokenNode] give
                    // highlightColor, and [TokenNode] alone gives defaultColor.
                    var candidate = tokenNode.firstChild
                    var color = defaultColor
                    while (candidate != null) {
                        if (candidate is KeywordNode) {
                            color = highlightColor
                            break
                        }
                        candidate = candidate.next
                    }
                    visitor.builder().setSpan(
                        ForegroundColorSpan(color),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    return
                }
                child = child.next
            }
        }
    }
}
