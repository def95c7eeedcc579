package app.ui.formatting

/**
 * The code fences app/chat/message/MarkdownViewHolder rewrites into code-section tags, in its
 * order: a closed fence with an info line (group 1 the title, 2 the body, 3 the text after the
 * closing fence), a closed fence on one line (group 1 the code), a fence left open to the end of
 * the text, as while a reply streams in (group 1 the body), and an open fence on the last line
 * (group 1 the code). Multi-line bodies have their common indent removed by the rewrite, one-line
 * ones are trimmed.
 */
object FormattingRules {
    val codeSectionRegex = Rule("```([^\\n`]*)\\n([\\s\\S]*?)```([^\\n]*)")
    val audioLabelRegex = Rule("```([^\\n]*?)```")
    val quoteRegex = Rule("```[^\\n`]*\\n([\\s\\S]*)$")
    val dialogRegex = Rule("```([^\\n]*)$")

    /** A pattern whose matches a rewrite function (MatchResult in, the replacement text out) replaces. */
    class Rule(pattern: String) {
        private val regex = Regex(pattern)

        fun replace(input: CharSequence, transform: (Any?) -> Any?): String =
            regex.replace(input) { transform(it).toString() }
    }
}
