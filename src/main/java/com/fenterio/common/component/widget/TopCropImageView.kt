/*
 * Scales its drawable to cover the padded view area while keeping the aspect ratio, pinned at the
 * top-left so that any overflow is cut from the bottom or right. The MATRIX scale type lets
 * applyTopCropMatrix take effect, and the layout callbacks run it again as the size changes.
 */
package com.fenterio.common.component.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView

class TopCropImageView(
  context: Context,
  attrs: AttributeSet?,
) : ShapeableImageView(context, attrs) {

  init {
    scaleType = ScaleType.MATRIX
  }

  fun applyTopCropMatrix() {
    if (drawable == null) {
      return
    }
    val matrix = imageMatrix
    val scaleFactor: Float
    val width: Int = width - paddingLeft - paddingRight
    val height: Int = height - paddingTop - paddingBottom
    val intrinsicWidth: Int = drawable.intrinsicWidth
    val intrinsicHeight: Int = drawable.intrinsicHeight

    // Compares aspect ratios by cross-multiplying. A 200x100 drawable in a 300x300 area gives
    // 60000 > 30000, so the scale is 3 and the image becomes 600x300, cropped on the right.
    if (intrinsicWidth * height > intrinsicHeight * width) {
      scaleFactor = height.toFloat() / intrinsicHeight.toFloat()
    } else {
      scaleFactor = width.toFloat() / intrinsicWidth.toFloat()
    }

    matrix.setScale(
      scaleFactor,
      scaleFactor,
    )

    imageMatrix = matrix
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    applyTopCropMatrix()
  }

  override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
    applyTopCropMatrix()

    return super.setFrame(l, t, r, b)
  }

}
