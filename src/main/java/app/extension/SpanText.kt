/*
 * String and span helpers for display text: wrapping and sign-prefixing strings, building @
 * mentions, parsing and printing timestamps with one shared Joda formatter, coloring an asterisk,
 * and filling {{assistant}} and {{user}} placeholders in a SpannableStringBuilder. The placeholder
 * filler collects regex matches first and then edits the builder from the end back. parseDateTime,
 * toFullString and parseOrNull turn any failure, including null input, into null.
 */
package app.extension

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.fenterio.R
import java.util.regex.Pattern
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.DateTimeFormatterBuilder

val sortKey: String
    get() {
        val key = "displayOrder"

        // Drops one leading '-' from the key; with the constant key here the result is always
        // displayOrder.
        return if (!key.isBlank() && key[0] == '-') {
            key.subSequence(1, key.length).toString()
        } else {
            key
        }
    }

fun CharSequence.wrapWith(
    st: String?,
    ed: String?,
    sep: String?
): StringBuffer {
    // Example: "b".wrapWith("a", "c", null) gives "a b c"; a null start or end adds neither itself
    // nor its separator.
    val separator: String =
        sep ?: " "

    val txt =
        StringBuffer()

    st?.let {
        txt.append(it)
        txt.append(separator)
    }

    txt.append(this)

    ed?.let {
        txt.append(separator)
        txt.append(it)
    }

    return txt
}

fun String.prefixNegative(): String {
    val src =
        SpannableStringBuilder()

    return when {
        contains(",") -> {
            val arr =
                split(",")

            // Whether items get a '-' depends on the first character of the whole string, not of
            // each item: "1,2" becomes "-1,-2", while "-1,2" is rebuilt unchanged.
            arr.forEachIndexed { index, item ->
                if (index == arr.size - 1) {
                    if (this[0] in
                        arrayOf('-')) {
                        src.append(item)

                    } else {
                        src.append("-$item")
                    }

                } else {
                    if (this[0] in
                        arrayOf('-')) {
                        src.append("$item,")

                    } else {
                        src.append("-$item,")
                    }
                }
            }

            src.toString()
        }

        isEmpty() || isBlank() -> this
        // Without a comma, blank input is returned as is, "-5" stays "-5", and "5" becomes "-5".
        this[0] in arrayOf('-') -> this

        else ->
            "-$this"
    }
}

fun mentionOf(
    context: Context,
    raw: String?
): String {
    return if (!raw.isNullOrEmpty()) {
        "@$raw"
    } else {
        "@" + context.getString(R.string.label_user)
    }
}

/**
 * The quoted 'Z' is matched as literal text, not read as a zone offset.
 */
private const val DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

val parserLazy: DateTimeFormatter by lazy {
    DATE_TIME_PATTERN.toFormatter()
}

fun String?.parseDateTime(): DateTime?
= try {
    // Null input makes !! throw, and the catch turns that into null, just as it does for text that
    // does not match the pattern.
    parserLazy.parseDateTime(this!!)
        .withZone(DateTimeZone.getDefault())
        .toDateTime()
} catch (e: Exception) {
    null
}

fun DateTime?.toFullString(): String?
= try {
    parserLazy
        .print(this!!)
} catch (e: Exception) {
    null
}

fun String.textWithStars(
    context: Context
): SpannableStringBuilder {
    val contentText =
        SpannableStringBuilder(this)

    val foregroundSpanStar =
        ForegroundColorSpan(
            ContextCompat.getColor(
                context,
                R.color.panel_label_decorator
            )
        )

    // Only the first '*' gets the color.
    if (this.contains("*")) {
        val idxSt =
            this.indexOf("*")

        val idxEd =
            idxSt + 1

        try {
            contentText.setSpan(
                foregroundSpanStar,
                idxSt,
                idxEd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return contentText
}

fun String.propmtPreset(
    assistant: String?,
    user: String?
): SpannableStringBuilder {
    val contentText =
        SpannableStringBuilder(this)

    // A null or empty value leaves its placeholder text in place.
    if (!assistant.isNullOrEmpty()) {
        contentText.replaceAllMatches(
            "\\{\\{assistant\\}\\}",
            assistant
        )
    }

    if (!user.isNullOrEmpty()) {
        contentText.replaceAllMatches(
            "\\{\\{user\\}\\}",
            user
        )
    }

    return contentText
}

fun SpannableStringBuilder.replaceAllMatches(
    pattern: String, replacement: String
) {
    // The replacement is inserted as plain text, so a '$' or '\' in it is not treated as a group
    // reference.
    val matcher =
        Pattern.compile(pattern).matcher(this)

    val matchesList = mutableListOf<Pair<Int, Int>>()

    while (matcher.find()) {
        val start = matcher.start()
        val end = matcher.end()
        matchesList.add(Pair(start, end))
    }

    // Replace matches in reverse order (to avoid index shifting).
    matchesList.reversed().forEach { (start, end) ->
        this.replace(
            start, end, replacement
        )
    }
}

fun String.toFormatter(): DateTimeFormatter {
    val builder =
        DateTimeFormatterBuilder()

    // An invalid pattern throws here; for parserLazy that happens on its first access.
    builder.appendPattern(
        this
    )

    return builder.toFormatter()
}

fun parseOrNull(text: String?): DateTime? = text.parseDateTime()

/** Property form of [parseOrNull] (the post/comment rows read `createdAt.parseOrNull`). */
val String?.parseOrNull: DateTime? get() = parseOrNull(this)
