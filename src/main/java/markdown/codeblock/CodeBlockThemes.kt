/*
 * Defines one shared code theme: a builder gets a border size and color, a corner radius, and
 * header, background and gutter colors, then is wrapped in CodeThemeConfig and CodeTheme.
 */
package markdown.codeblock

import colors.parseColor

import highlight.CodeTheme
import highlight.CodeThemeConfig

import kotlin.jvm.internal.F_2

internal object CodeBlockThemes {
    val defaultTheme = CodeTheme(
        CodeThemeConfig(
            CodeThemeConfig.Builder().apply {
                borderWidth = -1
                borderColor = parseColor("#42413D")
                borderWidth = F_2.a(1)
                cornerRadius = F_2.a(4)
                headerColor = parseColor("#2E2D2B")
                backgroundColor = parseColor("#242321")
                gutterColor = parseColor("#242321")
            }
        )
    )
}
