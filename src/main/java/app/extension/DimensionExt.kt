package app.extension

import android.content.res.Resources

/** This many dp in whole pixels of the device's display density. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Int.dpToPx(): Int = dp
