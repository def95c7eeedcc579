/*
 * Image view helpers: one sizes the view from a width-to-height ratio, the other sets a drawable
 * only when an id is given.
 */
@file:JvmName("ImageExtKt")

package app.extension

import android.util.DisplayMetrics
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Sets the long side to the screen width, or half of it, and the short side to that divided by the
 * ratio. Example: 16:9 at 1080px gives 1080×607, while 9:16 gives 607×1080. A null side counts as
 * 0.
 */
fun ImageView.fitImageToRatio(displayMetrics: DisplayMetrics, ratioWidth: Int?, ratioHeight: Int?, isHalfWidth: Boolean) {
    val width = (ratioWidth ?: 0).toFloat()
    val height = (ratioHeight ?: 0).toFloat()
    val ratio: Float = if (width >= height) {
        width / height
    } else {
        height / width
    }

    val calculateWidth = if (isHalfWidth) {
        displayMetrics.widthPixels / 2
    } else {
        displayMetrics.widthPixels
    }

    if (width >= height) {
        setLayoutWidth(calculateWidth)
        setLayoutHeight((calculateWidth.toFloat() / ratio).toInt())
    } else {
        setLayoutWidth((calculateWidth.toFloat() / ratio).toInt())
        setLayoutHeight(calculateWidth)
    }
}

fun ImageView.setImageResourceIfNotNull(@DrawableRes resId: Int?) {
    resId?.let(::setImageResource)
}
