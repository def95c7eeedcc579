/*
 * Stand-in for the TNK offerwall SDK (not served by a registry): its debug log.
 */
package com.tnkfactory.ad

import android.util.Log

object Logger {
    fun d(message: String) {
        Log.d("TNK_AD", message)
    }
}
