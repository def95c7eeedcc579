/*
 * Reports a ScrollView's scroll position for the sliding panel helper: scrollY when measured from
 * the top, or the content still hidden below the viewport when measured from the bottom.
 */
package wellevia

import android.view.View
import android.widget.ScrollView

/**
 * [ScrollCalculator] for [ScrollView].
 */
class ScrollViewScrollCalculator : ScrollCalculator <ScrollView>() {

    override fun isScrollable(view: View): Boolean {
        return when (view) {
            is ScrollView -> true
            else -> false
        }
    }

    override fun computeScrollOffset(view: View, fromTop: Boolean): Int {
        return computeScrollViewOffset(view as ScrollView, fromTop)
    }

    // ========== Helper Methods ==========

    /** Compute scroll offset for ScrollView */
    private fun computeScrollViewOffset(scrollView: ScrollView, fromTop: Boolean): Int {
        return if (fromTop) {
            scrollView.scrollY
        } else {
            val child = scrollView.getChildAt(0)
            // Example: child bottom 2000, height 800 and scrollY 900 leave 2000-1700 = 300 px
            // below.
            child.bottom - (scrollView.height + scrollView.scrollY)
        }
    }
}
