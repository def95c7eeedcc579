package wellevia

import android.view.View
import com.sothree.slidinguppanel.ScrollableViewHelper

/**
 * Abstract base class for calculating scroll offsets of scrollable views.
 *
 * Implementations are responsible for computing:
 *  - whether given view is scrollable
 *  - how far it has been scrolled from the top or bottom
 */
abstract class ScrollCalculator<out V> : ScrollableViewHelper() {

    abstract fun isScrollable(view: View): Boolean

    /**
     * Computes the scroll offset of the given view.
     *
     * @param fromTop if true, calculate offset from the top; otherwise from the bottom.
     * @return the scroll offset in pixels
     */
    abstract fun computeScrollOffset(view: View, fromTop: Boolean): Int

    /**
     * Final so every caller goes through computeScrollOffset, which subclasses override instead.
     */
    final override fun getScrollableViewScrollPosition(view: View, fromTop: Boolean): Int {
        return computeScrollOffset(view, fromTop)
    }
}
