/*
 * Extension functions that turn model values (durations, numbers, dates, status codes, counts and
 * templated strings) into text, spans, colors and margins on TextView and related widgets. Each
 * function reads string, plural, color and font resources from the view's own context and ends by
 * calling setText or a color or layout setter, so callers pass only the raw value. The span-based
 * functions build a SpannableStringBuilder, attach spans, then hand the result to the view. Number
 * and time formatting share the file-level plainNumberFormat and the two lazily created time
 * formatters, and JvmName fixes the Java facade class name.
 */
@file:JvmName("TextViewExtensionsKt")

package app.extension

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.chatbot.flow.BulletLeadingMarginSpan
import app.chatbot.flow.CustomTypefaceSpan
import app.dispatch.LocalizedFormatSupplier
import app.read.model.ImageSource
import com.fenterio.App
import com.fenterio.R
import com.fenterio.common.model.ShortBigInteger
import com.fenterio.common.model.StatusCode
import com.fenterio.common.model.ToolbarType
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Hours
import org.joda.time.Minutes
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.regex.Pattern

/**
 * Splits "h:m:s:ms" on colons and parses each part as an Int, with missing trailing parts becoming
 * 0, so "1:05:30" gives hour 1, min 5, sec 30, ms 0. A non-numeric part throws from toInt, because
 * nothing here catches it.
 */
fun TextView.setFormattedDuration(text: String?) {
    val time = ArrayList<String>()

    // Null input shows all four units as zero, using the same format resources as parsed input.
    if (text == null) {
        time.add(context.getString(R.string.text_0h_format, 0))
        time.add(context.getString(R.string.text_00m_format, 0))
        time.add(context.getString(R.string.text_00s_format, 0))
        time.add(context.getString(R.string.text_00ms_format, 0))
    } else {
        val temp = text.split(":")

        val hour = temp.getOrNull(0)?.toInt() ?: 0
        val min = temp.getOrNull(1)?.toInt() ?: 0
        val sec = temp.getOrNull(2)?.toInt() ?: 0
        val ms = temp.getOrNull(3)?.toInt() ?: 0

        time.add(context.getString(R.string.text_0h_format, hour))
        time.add(context.getString(R.string.text_00m_format, min))
        time.add(context.getString(R.string.text_00s_format, sec))
        time.add(context.getString(R.string.text_00ms_format, ms))
    }

    setText(time.joinToString(" "))
}

fun TextView.setPlusHourText(hours: Int) {
    setText("+" + context.resources.getString(R.string.text_0h_format, hours))
}

/**
 * "###,###" groups by thousands with no fraction digits, so 1234567 becomes "1,234,567" with the
 * default locale's separator. Strings go through toInt first; an unparsable string, any other type
 * or null leaves the text "0".
 */
fun TextView.setFormattedNumber(number: Any?) {
    val formatter = DecimalFormat("###,###")

    var text = "0"
    try {
        when (number) {
            is String -> {
                val tempNum = number.toInt()
                text = formatter.format(tempNum)
            }
            is Int -> {
                text = formatter.format(number)
            }
            else -> {
                // ignore
            }
        }
    } catch (e: Exception) {
    }
    setText(text)
}

fun TextView.isEllipsized() : Boolean {
    // Only the last line is checked. Before the first layout pass, layout is null and the result
    // is false.
    return (layout?.getEllipsisCount(lineCount - 1) ?: 0) > 0
}

/**
 * Any newline counts as overflow. Otherwise the single-line pixel width is compared with
 * measuredWidth times maxLines, ignoring where lines would actually break. For example, a width of
 * 200px and maxLines 2 report overflow once the text measures over 400px. A null string never
 * overflows.
 */
fun TextView.isTextOverflowing(text: String?): Boolean {
    if(text != null) {
        return if(text.contains("\n", true)) {
            true
        } else {
            paint.measureText(text) > (measuredWidth * maxLines)
        }
    } else {
        return false
    }
}

fun TextView.setToolbarTitle(type: ToolbarType?) {
    // A null or unlisted type yields null, which clears the view.
    val text = when (type) {
        ToolbarType.SAVE -> resources.getString(R.string.text_save)
        ToolbarType.EDIT -> resources.getString(R.string.text_edit)
        ToolbarType.APPLY -> resources.getString(R.string.text_apply)
        ToolbarType.UPDATE -> resources.getString(R.string.text_update)
        ToolbarType.COMPLETE -> resources.getString(R.string.text_complete)
        ToolbarType.HISTORIES -> resources.getString(R.string.text_histories)
        ToolbarType.UNBLOCK -> resources.getString(R.string.text_unblock)
        ToolbarType.DELETE -> resources.getString(R.string.text_delete)
        ToolbarType.CREATE -> resources.getString(R.string.text_create)
        else -> null
    }

    setText(text)
}

@SuppressLint("ResourceType")
fun TextView.setStringResource(resId: Int) {
    // Any id below 1 counts as no resource and shows empty text. The lint suppression covers
    // passing a plain Int to getString.
    setText(if (resId < 1) "" else context.getString(resId))
}

fun TextView.setStringResourceOrEmpty(resId: Int?) {
    // Only null maps to empty text; any non-null id, including 0, is passed to getString.
    setText(resId?.let { context.getString(it) } ?: "")
}

fun TextView.setTextOrResource(resId: Int?, value: String? = null) {
    // A non-empty value wins. Otherwise a positive id is loaded, and a null or non-positive id
    // leaves the current text untouched. Lookup exceptions are swallowed, so a missing resource
    // also leaves the old text.
    val hasText = !value.isNullOrEmpty()

    if (hasText) {
        setText(value)
    } else {
        try {
            if ((resId as Any?) is CharSequence) {
                setText(resId as CharSequence)
            } else if (resId != null && resId > 0) {
                setText(resId)
            }
        } catch (e: Exception) {
            // ignore
        }
    }
}

fun TextView.setTextByResourceName(resName: String?, fallback: String?) {
    val resId: Int? = try {
        context.resources.getIdentifier(resName, "string", context.packageName)
    } catch (e: Exception) {
        null
    }
    val resolved = resId?.takeIf { it != 0 }?.let { context.getString(it) }
    setText(resolved ?: fallback)
}

fun TextView.setUnderline(start: Int, end: Int) {
    // Only end is clamped. For text "Hello" with start 1 and end 10, "ello" is underlined. An
    // invalid start makes setSpan throw, which is logged, and the text is set without the
    // underline.
    val spanEnd = end.coerceAtMost(text.length).coerceAtLeast(0)

    val builder = SpannableStringBuilder()
    // toString drops any spans already on the text, so only the new underline survives.
    builder.append(text.toString())

    val span = UnderlineSpan()
    try {
        builder.setSpan(span, start, spanEnd, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    setText(SpannedString(builder))
}

fun TextView.appendParenthesizedHint() {
    val orgText = text
    // The localized word is appended in parentheses with no space before it. Each call appends
    // again.
    setText(orgText.toString() + "(${context.getString(R.string.text_optional)})")
}

fun TextView.setColorRes(@ColorRes resId: Int) {
    setTextColor(context.getColor(resId))
}
fun TextView.setSuperscript() {
    val builder = SpannableStringBuilder()
    builder.append(text)

    // The whole current text gets a BulletLeadingMarginSpan with margin 8, in whatever units that
    // class uses. Unlike setUnderline, append(text) keeps the existing spans.
    val span = BulletLeadingMarginSpan().apply {
        setLeadingMargin(8)
    }
    try {
        builder.setSpan(span, 0, text.length, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    setText(SpannedString(builder))
}

@Suppress("unused")
private val currencyNumberFormat: NumberFormat = NumberFormat.getCurrencyInstance()

/**
 * Created once with the default locale when the file's class is initialized, and shared by every
 * formatting call below.
 */
val plainNumberFormat: NumberFormat = NumberFormat.getInstance()

@Suppress("unused")
fun TextView.setFormattedInteger(value: Int?) {
    var text = "0"
    try {
        // format(null) throws, so a null value falls back to "0". setFormattedIntegerWithUnit
        // below falls back to "0 unit" the same way.
        text = plainNumberFormat.format(value).toString()
    } catch (e: Exception) {
        // ignore
    }

    setText(text)
}

@Suppress("unused")
fun TextView.setFormattedIntegerWithUnit(value: Int?, unit: String) {
    var text = "0 $unit"
    try {
        text = "${plainNumberFormat.format(value)} $unit"
    } catch (e: Exception) {
        // ignore
    }

    setText(text)
}

@Suppress("unused")
fun TextView.setShortenedNumber(
    value: Number?,
    wrapLeft: String? = null,
    wrapRight: String? = null,
    separator: String? = null,
    format: String? = null
    ) {
    // Null is treated as zero. Integral types are shortened through ShortBigInteger, while Double
    // and Float are formatted directly. Any other Number subtype, such as Short or BigDecimal,
    // falls through to toString. The result is then passed through wrapWith with the optional wrap
    // strings.
    val num = value ?: BigInteger.ZERO
    var resultText: CharSequence? = null

    num.let {
        val decimalFormat = if (format != null) {
            DecimalFormat(format).apply {
                // A caller pattern truncates instead of rounding, so "#.#" formats 1.99 as "1.9".
                roundingMode = RoundingMode.DOWN
            }
        } else {
            ShortBigInteger.DEFAULT_FORMAT
        }

        when (it) {
            is BigInteger -> {
                resultText = ShortBigInteger.shortenText(it, decimalFormat)
            }
            is Int -> {
                resultText = ShortBigInteger.shortenText(BigInteger.valueOf(it.toLong()), decimalFormat)
            }
            is Long -> {
                resultText = ShortBigInteger.shortenText(BigInteger.valueOf(it), decimalFormat)
            }
            is Double -> {
                resultText = decimalFormat.format(it)
            }
            is Float -> {
                resultText = decimalFormat.format(it)
            }
        }

        if (resultText == null) {
            resultText = it.toString()
        }

        resultText = resultText!!.wrapWith(wrapLeft, wrapRight, separator)
    }

    setText(resultText)
}

@Suppress("unused")
private val defaultTimeFormatter = lazy {
    LocalizedFormatSupplier.DefaultTime.get()
}

@Suppress("unused")
private val alternateTimeFormatter = lazy {
    LocalizedFormatSupplier.AlternateTime.get()
}

@Suppress("unused")
fun TextView.setRelativeTimeText(
    value: DateTime?,
    oldValue: DateTime?,
    hasPreText: Boolean,
    isAlternate: Boolean
    ) {
    var timeText: SpannableStringBuilder? = null

    // Picks the text from the whole hours and minutes elapsed, both truncated toward zero. Over 23
    // hours shows an absolute time. 1 to 23 hours shows an hour plural plus "ago", so 90 minutes
    // gives "1 hour". 1 to 59 minutes shows a minute plural. Exactly 0 minutes, meaning under a
    // minute in either direction, shows the "today" string. A negative (future) value shows an
    // absolute time. A null value sets null text.
    value?.let {
        val instant = DateTime.now()
        val hours =
            Hours.hoursBetween(it, instant).hours
        val minutes =
            Minutes.minutesBetween(it, instant).minutes
        val text = context.getString(R.string.text_ago)
        timeText = SpannableStringBuilder()
            .append(
                if (hours > 23) {
                    if (isAlternate) {
                        alternateTimeFormatter.value.print(it)
                    } else {
                        defaultTimeFormatter.value.print(it)
                    }
                } else if (hours > 0) {
                    resources.getQuantityString(R.plurals.text_hour_plurals, hours, hours) + " " + text
                } else if (minutes > 0) {
                    resources.getQuantityString(R.plurals.text_minute_plurals, minutes, minutes) + " " + text
                } else if (minutes == 0) (
                    resources.getString(R.string.text_today)
               ) else {
                    if (isAlternate) {
                        alternateTimeFormatter.value.print(it)
                    } else {
                        defaultTimeFormatter.value.print(it)
                    }
                }
            )

        // The "updated" string is appended only when oldValue is later than value and hasPreText
        // is set.
        if (oldValue?.isAfter(value) == true && hasPreText) {
            timeText?.append(context.getString(R.string.text_updated))
        }
    }

    setText(timeText)
}

@Suppress("unused")
fun TextView.setFormattedDate(value: DateTime?, pattern: String) {
    value?.let {
        // Only positive epoch millis are formatted. Null, the epoch itself or earlier times fall
        // through and clear the text. The early return is what skips that clearing call.
        if (it.millis > 0L) {
            pattern.toFormatter().print(it).let { formatString ->
                setText(formatString)
                return@setFormattedDate
            }
        }
    }
    
    setText(null as String?)
}


fun TextView.setStatusTextColor(status: StatusCode?) {
    // Covers every StatusCode entry explicitly, and null maps to transparent.
    setTextColor(context.getColor(when (status) {
        StatusCode.STATUS_GOOD -> R.color.color_good
        StatusCode.STATUS_GREAT -> R.color.color_great
        StatusCode.STATUS_UNHEALTHY -> R.color.color_unhealthy
        StatusCode.STATUS_VERY_GOOD -> R.color.color_very_good
        StatusCode.STATUS_VERY_UNHEALTHY -> R.color.color_very_unhealthy
        null -> android.R.color.transparent
    }))
}

fun TextView.applyStatusTint(status: StatusCode?) {
    layoutParams = layoutParams.apply {
        // The width comes from App.labelWidth when the application object is an App, and is
        // WRAP_CONTENT otherwise.
        width = (this@applyStatusTint.context.applicationContext as? App)?.labelWidth ?: ViewGroup.LayoutParams.WRAP_CONTENT
    }

    // A null status hides the view without touching the background. Any other status tints the
    // background drawable and then makes the view visible.
    visibility = if (status == null) {
        View.GONE
    } else {
        background.setTint(
            context.getColor(
                when (status) {
                    StatusCode.STATUS_GOOD -> R.color.tintColorGood
                    StatusCode.STATUS_GREAT -> R.color.tintColorGreat
                    StatusCode.STATUS_UNHEALTHY -> R.color.tintColorUnhealthy
                    StatusCode.STATUS_VERY_GOOD -> R.color.tintColorVeryGood
                    StatusCode.STATUS_VERY_UNHEALTHY -> R.color.tintColorVeryUnhealthy
                    null -> android.R.color.transparent
                }
            )
        )
        View.VISIBLE
    }
}

fun AppCompatTextView.setCountLabel(count: Int?, type: String?) {
    // A blank type collapses to empty, so the trimmed text is just the count. For example, count 3
    // with type "items" gives "3 items": the digits [0,1) are colored and [1,7) gets the bold
    // font, leading space included.
    var typeStr = type ?: ""
    if(typeStr.isBlank()) {
        typeStr = ""
    }
    val countStr = (count ?: 0).toString()

    val text = "$countStr $typeStr".trim()

    val spanBuilder = SpannableStringBuilder()
    spanBuilder.append(text)

    val color = context.getColor(R.color.colorGreen500)
    val blueSpan = ForegroundColorSpan(color)

    try {
        spanBuilder.setSpan(blueSpan, 0, countStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    val start = countStr.length
    val end = text.length

    // With an empty type, start equals end and the bold span is skipped.
    if(start < end) {
        val boldSpan = CustomTypefaceSpan(context, R.font.lato_bold)
        setSpanIfValid(spanBuilder, boldSpan, start, end)
    }

    setText(SpannedString(spanBuilder))
}

fun TextInputLayout.setHelperOrError(hasError: Boolean?, @StringRes errorId: Int?) {
    // A null errorId yields null, which clears whichever field it is assigned to.
    val errorStr = errorId?.let { context.getString(it) }

    if (hasError == true) {
        setHelperText(errorStr)
        error = null
    } else {
        error = errorStr
    }
}

fun TextView.setTemplateText(
    value: String?,
    replacementLeft: String?,
    replacementRight: String?
) {
    // A null value leaves the view untouched. A null or empty replacement leaves that placeholder
    // literally in the text, and {{assistant}} is handled before {{user}}.
    value?.let {
        val spannableText = SpannableStringBuilder(it)

        // 替換文字
        fun replaceAllMatches(pattern: String, replacement: String) {
            val regex = Pattern.compile(pattern)
            val matcher = regex.matcher(spannableText)
            // offset collects the length change of each replacement and is added to later match
            // positions. For example, replacing the 8-character "{{user}}" with "Al" moves offset
            // by 2 - 8 = -6.
            var offset = 0

            while (matcher.find()) {
                val start = matcher.start() + offset
                val end = matcher.end() + offset
                spannableText.replace(start, end, replacement)
                offset += replacement.length - (end - start)
            }
        }

        // 处理 assistant
        if (!replacementLeft.isNullOrEmpty()) {
            replaceAllMatches("\\{\\{assistant\\}\\}", replacementLeft)
        }

        // 处理 user
        if (!replacementRight.isNullOrEmpty()) {
            replaceAllMatches("\\{\\{user\\}\\}", replacementRight)
        }

        // 更新文本视图
        setText(spannableText)
    }
}

fun TextView.setLocalizedPlaceholderText(
    value: String?
) {
    value?.let {
        // Each placeholder becomes its localized name in brackets, such as "[name]", colored by
        // role. The color span covers the brackets as well, from start to start plus the bracketed
        // length.
        val spannableText = SpannableStringBuilder(it)

        // 參數化顏色應用
        fun applySpanAndReplace(pattern: String, replacement: String, colorRes: Int) {
            val regex = Pattern.compile(pattern)
            val matcher = regex.matcher(spannableText)
            var offset = 0

            while (matcher.find()) {
                val start = matcher.start() + offset
                val end = matcher.end() + offset
                val updatedString = "[$replacement]"
                spannableText.replace(start, end, updatedString)
                offset += updatedString.length - (end - start)

                // 应用文本颜色
                val spanEnd = start + updatedString.length
                if (start >= 0 && spanEnd <= spannableText.length) {
                    val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, colorRes))
                    try {
                        spannableText.setSpan(
                            colorSpan,
                            start,
                            spanEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // 替換 {{assistant}}，使用不同的颜色
        applySpanAndReplace("\\{\\{assistant\\}\\}", context.getString(R.string.placeholder_assistant), R.color.assistant_color)

        // 替換 {{user}}，使用不同的颜色
        applySpanAndReplace("\\{\\{user\\}\\}", context.getString(R.string.placeholder_user), R.color.user_color)

        // 套用修改後的文字
        setText(spannableText)
    }
}

@Suppress("unused")
fun AppCompatTextView.setTypefaceResource(@FontRes fontId: Int) {
    // If loading the font throws, the function returns and the current typeface stays.
    typeface = try {
        ResourcesCompat.getFont(context, fontId)
    } catch (e: Exception) {
        return
    }
}

fun TextView.setQuantityText(id: Int, quantity: Int) {
    // The plural form is chosen by quantity, but no format arguments are passed, so the chosen
    // string is shown as stored.
    val text = context.resources.getQuantityString(id, quantity)
    setText(text)
}

@Suppress("SpellCheckingInspection")
fun TextView.applyTextSize(value: ImageSource) {
    // The size is taken as dp, not sp, so it does not follow the user's font-scale setting.
    setTextSize(TypedValue.COMPLEX_UNIT_DIP, value.textSize)
}

fun TextView.setStartMarginByFlag(selected: Boolean?) {
    // Null counts as unselected and gives 16dp; selected gives 40dp. The cast requires
    // ConstraintLayout.LayoutParams and throws for any other parent type. Reassigning layoutParams
    // makes the new margin take effect through a fresh layout request.
    val startPaddingDp = if (selected == true) {
        40
    } else {
        16
    }
    (layoutParams as ConstraintLayout.LayoutParams).apply {
        marginStart = startPaddingDp.dpToPx()
    }.also {
        layoutParams = it
    }
}

fun TextView.setEndMarginByFlag(selected: Boolean?, padding1: Int, padding2: Int) {

    // Picks between the caller's two dp values the same way and applies the result as the end
    // margin.
    val startPaddingDp = if (selected == true) {
        padding1
    } else {
        padding2
    }
    (layoutParams as ConstraintLayout.LayoutParams).apply {
        marginEnd = startPaddingDp.dpToPx()
    }.also {
        layoutParams = it
    }
}
fun TextView.setScopedText(content: String?, typeface: Typeface) {
    // Only the first line is shown, with "\n..." appended when more lines follow. The update waits
    // for layout and then runs in the view tree's lifecycle scope, so nothing happens if the view
    // has no lifecycle owner. Null content changes nothing, while an empty string yields one empty
    // line and sets empty text. The typeface is applied only when text is set.
    val textLines = content?.lines()
    val stringResult = textLines?.getOrNull(0)
    val isMultiline = (textLines?.size ?: 0) > 1
    doOnLayout { view ->
        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            val result = stringResult ?: return@launch
            this@setScopedText.typeface = typeface
            text = if (isMultiline) "$result\n..." else result
        }
    }
}
