/*
 * Stand-in for the TNK offerwall SDK (not served by a registry): a stretchable drawable from window
 * art. The art is drawn scaled as a whole; the cap insets are not used.
 */
package com.tnkfactory.ad.misc

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object NinePatchHelper {
    fun createNinePathWithCapInsets(
        context: Context,
        bitmap: Bitmap,
        top: Int,
        left: Int,
        bottom: Int,
        right: Int,
        padding: Rect,
    ): Drawable = BitmapDrawable(context.resources, bitmap)
}
