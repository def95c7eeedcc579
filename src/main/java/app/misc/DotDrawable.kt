package app.misc

import android.graphics.drawable.GradientDrawable

/**
 * Simple extended [GradientDrawable].
 *
 */
class DotDrawable : GradientDrawable()
