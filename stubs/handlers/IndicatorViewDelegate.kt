/*
 * Stand-in for a lost piece of the nstation ad SDK: the dot factory ProductAdapter hands its banner pager's
 * CustomShapePagerIndicator (kind 16: the selected dot, 20: an unselected one). Plain behaviour: a small round dot,
 * the selected one darker than the others.
 */
package handlers

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

class IndicatorViewDelegate(val adapter: Any?, val kind: Int) : (ViewGroup) -> View {
    override fun invoke(parent: ViewGroup): View {
        val size = (8 * parent.resources.displayMetrics.density).toInt()
        return View(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(size, size)
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (kind == 16) Color.DKGRAY else Color.LTGRAY)
            }
        }
    }
}
