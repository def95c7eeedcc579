/*
 * Writes width into the existing layoutParams, then calls requestLayout so the change is measured.
 */
package app.misc

import android.view.View

fun View.setViewWidth(width: Int) {
    layoutParams.width = width
    requestLayout()
}
