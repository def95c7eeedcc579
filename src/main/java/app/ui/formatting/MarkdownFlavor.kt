package app.ui.formatting

/**
 * The brand a message's markdown is styled for; markdown.codeblock.CodeBlockPlugin picks its token
 * highlight color by it.
 */
enum class MarkdownFlavor {
    TINGLECHAT,
    FENTERIO,
}
