/*
 * Stand-in for lost pieces of the nstation ad SDK: the layout listeners ProductAdapter puts on its pager indicator's
 * selected dot and dot row. Plain behaviour: each runs once and removes itself (the selected dot stays where the
 * indicator lays it out, over the first dot).
 */
package pager

import android.view.View
import android.view.ViewTreeObserver
import com.mitetix.nstation.ui.control.CustomShapePagerIndicator

class HighlighterLayoutListener(val view: View, val indicator: CustomShapePagerIndicator) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}

typealias UnselectedLayoutListener = HighlighterLayoutListener
