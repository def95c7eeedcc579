/*
 * Stand-in for the TNK offerwall SDK (not served by a registry): dp to pixels on the device's screen.
 */
package com.tnkfactory.ad.style

import android.content.res.Resources

object DpUtil {
    fun dpToPx(dp: Float): Int = Math.round(dp * Resources.getSystem().displayMetrics.density)
}
