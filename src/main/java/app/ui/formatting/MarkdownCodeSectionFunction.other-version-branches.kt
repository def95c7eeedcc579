// Branch of MarkdownCodeSectionFunction's selector switch for another version: no file of this tree builds
// MarkdownCodeSectionFunction with selector 1, and it names a class this tree lacks (token.CurrentTokenContinuation).
// Moved verbatim out of MarkdownCodeSectionFunction.kt. Moved selector: 1.
package app.ui.formatting

import token.CurrentTokenContinuation

            1 -> {
                val token = (p1 as CurrentTokenContinuation).token
                token
            }
