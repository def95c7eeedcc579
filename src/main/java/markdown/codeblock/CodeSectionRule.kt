/*
 * Renders a code-section HTML tag as up to three stacked parts: a bold title on a grey block with
 * rounded top corners, a Base64-decoded body in white on a dark block, and a Base64-decoded tail
 * with no styling. Each part's spans start at the length recorded just before it is appended, and
 * they are set only when that length grew, so an absent or undecodable part leaves no empty
 * styling.
 */
package markdown.codeblock

import spans.BlockBackgroundSpan

import io.noties.markwon.html.MarkwonHtmlRenderer

import android.graphics.Color
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64

import io.noties.markwon.MarkwonVisitor

import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.TagHandler

import app.extension.dp

internal class CodeSectionRule : TagHandler() {
    override fun supportedTags(): Collection<String> = listOf("code-section")

    override fun handle(visitor: MarkwonVisitor, renderer: MarkwonHtmlRenderer, tag: HtmlTag) {
        visitor.ensureNewLine()

        // Read only the payload attributes we need for rendering.
        val title = tag.attributes()["title"]?.trim().orEmpty()
        // Missing attributes become empty strings, and values are trimmed, so surrounding
        // whitespace never reaches the Base64 decoder.
        val data = tag.attributes()["data"]?.trim().orEmpty()
        val tail = tag.attributes()["tail"]?.trim().orEmpty()

        // Title: plain bold label with dark-grey background.
        val startTitle = visitor.length()
        if (title.isNotEmpty()) {
            visitor.builder().append(title)
        }
        if (visitor.length() > startTitle) {
            visitor.setSpans(startTitle, StyleSpan(Typeface.BOLD))
            visitor.setSpans(
                startTitle,
                ForegroundColorSpan(try { Color.parseColor("#E0E0E0") } catch (e: Exception) { 0 }),
            )
            // Only the top corners are rounded, which leaves the title's bottom edge square above
            // the body block.
            visitor.setSpans(
                startTitle,
                BlockBackgroundSpan(
                    horizontalPadding = 8.dp,
                    verticalPadding = 0.dp,
                    marginHorizontal = 8.dp,
                    marginVertical = 0.dp,
                    color = try { Color.parseColor("#42413D") } catch (e: Exception) { 0 },
                    topLeftRadius = 16f,
                    topRightRadius = 16f,
                    bottomRightRadius = 0f,
                    bottomLeftRadius = 0f,
                ),
            )
        }
        // Puts the body on its own line after the title, so the title and body text never share a
        // line.
        visitor.ensureNewLine()

        // Body (data): Base64-decoded raw code lines with #1E1E1E background.
        val startBody = visitor.length()
        // A malformed payload decodes to an empty string, so the body is skipped instead of the
        // whole tag failing.
        val decodedData = decodeBase64(data)
        if (decodedData.isNotEmpty()) {
            visitor.builder().append(decodedData)
        }
        if (visitor.length() > startBody) {
            // Example: with no title and a body of "val x", all four corners are rounded at 16f.
            // With a title, the body's top corners stay square so it joins the title block.
            val fillsTopCorners = title.isEmpty() && decodedData.isNotEmpty()
            visitor.setSpans(
                startBody,
                ForegroundColorSpan(Color.WHITE),
            )
            visitor.setSpans(
                startBody,
                BlockBackgroundSpan(
                    horizontalPadding = 8.dp,
                    verticalPadding = 0.dp,
                    marginHorizontal = 12.dp,
                    marginVertical = 12.dp,
                    color = try { Color.parseColor("#1E1E1E") } catch (e: Exception) { 0 },
                    topLeftRadius = if (fillsTopCorners) 16f else 0f,
                    topRightRadius = if (fillsTopCorners) 16f else 0f,
                    bottomRightRadius = 16f,
                    bottomLeftRadius = 16f,
                ),
            )
        }

        // Tail: Base64-decoded plain footer text; no special markers, no added structure.
        if (tail.isNotEmpty()) {
            // The tail is appended without ensureNewLine and without spans, so it continues right
            // after the body text.
            val decodedTail = decodeBase64(tail)
            if (decodedTail.isNotEmpty()) {
                visitor.builder().append(decodedTail)
            }
        }
    }

    private companion object {
        /**
         * Decodes with NO_WRAP and reads the bytes as UTF-8. Invalid Base64 throws inside
         * runCatching and yields an empty string.
         */
        fun decodeBase64(value: String): String {
            return runCatching {
                val bytes = Base64.decode(value, Base64.NO_WRAP)
                String(bytes, java.nio.charset.StandardCharsets.UTF_8)
            }.getOrDefault("")
        }
    }
}
