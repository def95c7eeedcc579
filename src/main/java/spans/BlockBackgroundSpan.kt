package spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.text.style.LineBackgroundSpan

/**
 * A rounded block behind the lines it covers (markdown.codeblock.CodeSectionRule's title strip and
 * body): the block is inset by [marginHorizontal] on both sides, its text by [marginHorizontal] +
 * [horizontalPadding]; the first line takes the top corners and [verticalPadding] above it, the last
 * line the bottom corners and [verticalPadding] below it.
 */
class BlockBackgroundSpan(
    private val horizontalPadding: Int,
    private val verticalPadding: Int,
    private val marginHorizontal: Int,
    private val marginVertical: Int,
    private val color: Int,
    private val topLeftRadius: Float,
    private val topRightRadius: Float,
    private val bottomRightRadius: Float,
    private val bottomLeftRadius: Float,
) : LineBackgroundSpan, LeadingMarginSpan {

    private val rect = RectF()
    private val path = Path()

    override fun getLeadingMargin(first: Boolean): Int = marginHorizontal + horizontalPadding

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?,
    ) = Unit

    override fun drawBackground(
        canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, lineNumber: Int,
    ) {
        val spanned = text as? Spanned ?: return
        val isFirst = start <= spanned.getSpanStart(this)
        val isLast = end >= spanned.getSpanEnd(this)
        rect.set(
            (left + marginHorizontal).toFloat(),
            (if (isFirst) top - verticalPadding else top).toFloat(),
            (right - marginHorizontal).toFloat(),
            (if (isLast) bottom + verticalPadding else bottom).toFloat(),
        )
        val tl = if (isFirst) topLeftRadius else 0f
        val tr = if (isFirst) topRightRadius else 0f
        val br = if (isLast) bottomRightRadius else 0f
        val bl = if (isLast) bottomLeftRadius else 0f
        path.reset()
        path.addRoundRect(rect, floatArrayOf(tl, tl, tr, tr, br, br, bl, bl), Path.Direction.CW)
        val oldColor = paint.color
        val oldStyle = paint.style
        paint.color = color
        paint.style = Paint.Style.FILL
        canvas.drawPath(path, paint)
        paint.color = oldColor
        paint.style = oldStyle
    }
}
