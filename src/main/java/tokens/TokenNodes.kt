package tokens

import org.commonmark.node.CustomNode

/**
 * A token a syntax pass hangs under a code text node (markdown.codeblock.ForegroundSpanApplier
 * colors a text node only when it has one).
 */
open class TokenNode : CustomNode()

/** A keyword token: a text node with one among its children takes the highlight color. */
class KeywordNode : TokenNode()
