/*
 * Paints a two-layer bar behind the label's text: a track across the full width, then a fill out
 * to the progress fraction, with the text drawn last on top. Setting progress clamps it and
 * redraws.
 */
package com.fenterio.common.component.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The free-charge label: its text over a bar filled to [progress] (0..1) of its width. */
class FreeChargeLabelView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

  private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FF6F61") }
  private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF6F61") }

  var labelText: String?
    get() = text?.toString()
    set(value) { text = value }

  var progress: Float = 0f
    set(value) {
      // Out-of-range values are clamped, so 1.5 fills the whole width and -0.2 draws no fill.
      field = value.coerceIn(0f, 1f)
      invalidate()
    }

  override fun onDraw(canvas: Canvas) {
    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), trackPaint)
    // On a 200px-wide view, progress 0.25 fills the first 50px.
    canvas.drawRect(0f, 0f, width * progress, height.toFloat(), fillPaint)
    // Called after both rectangles so the text is painted over the bar.
    super.onDraw(canvas)
  }
}
