/*
 * Estimates how far a ListView has scrolled from its top or bottom, for the sliding panel helper.
 * It assumes every row is as tall as the visible row at that edge.
 */
package wellevia

import android.view.View
import android.widget.ListView

/**
 * [ScrollCalculator] for [ListView].
 */
class ListViewScrollCalculator : ScrollCalculator <ListView>() {

    /**
     * A ListView with no laid-out children is not scrollable.
     */
    override fun isScrollable(view: View): Boolean {
        return when (view) {
            is ListView -> view.childCount > 0
            else -> false
        }
    }

    override fun computeScrollOffset(view: View, fromTop: Boolean): Int {
        return computeListViewOffset(view as ListView, fromTop)
    }

    // ========== Helper Methods ==========

    /** Compute scroll offset for ListView */
    private fun computeListViewOffset(listView: ListView, fromTop: Boolean): Int {
        return if (listView.adapter == null) {
            0
        } else {
            if (fromTop) {
                val firstView = listView.getChildAt(0)
                val firstVisible = listView.firstVisiblePosition
                // Example: first visible position 3, rows 100 px high and a top of -40 give
                // 3*100+40 = 340.
                firstVisible * firstView.height - firstView.top
            } else {
                val lastView = listView.getChildAt(listView.childCount - 1)
                val lastVisible = listView.adapter.count - 1 - listView.lastVisiblePosition
                // The rows after the last visible one are counted at its height, plus the part of
                // that row below the list's bottom.
                lastVisible * lastView.height + lastView.bottom - listView.bottom
            }
        }
    }
}
