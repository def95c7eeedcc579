/*
 * Estimates a RecyclerView's scroll distance from its top or bottom, for the sliding panel helper.
 * It uses decorated heights from the layout manager and treats every item as tall as the child at
 * that edge.
 */
package wellevia

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [ScrollCalculator] for [RecyclerView].
 */
class RecyclerViewScrollCalculator : ScrollCalculator <RecyclerView>() {

    override fun isScrollable(view: View): Boolean {
        // A RecyclerView with no attached children counts as not scrollable.
        return when (view) {
            is RecyclerView -> view.childCount > 0
            else -> false
        }
    }

    override fun computeScrollOffset(view: View, fromTop: Boolean): Int {
        return computeRecyclerViewOffset(view as RecyclerView, fromTop)
    }

    // ========== Helper Methods ==========

    /** Compute scroll offset for RecyclerView */
    private fun computeRecyclerViewOffset(recyclerView: RecyclerView, fromTop: Boolean): Int {
        val layoutManager = recyclerView.layoutManager
        // Without an adapter the offset is 0.
        return if (recyclerView.adapter == null) {
            0
        } else {
            if (fromTop) {
                val firstView = recyclerView.getChildAt(0)
                val firstPos = recyclerView.getChildLayoutPosition(firstView)
                // Example: first child at position 2, decorated height 80 and decorated top -30
                // give 2*80+30 = 190.
                firstPos * layoutManager!!.getDecoratedMeasuredHeight(firstView) - layoutManager.getDecoratedTop(firstView)
            } else {
                val lastView = recyclerView.getChildAt(recyclerView.childCount - 1)
                // Counts the items after the last child, from the adapter's last index.
                val lastPos = recyclerView.adapter!!.itemCount - 1 - recyclerView.getChildLayoutPosition(lastView)
                // Hidden items are counted at the last child's decorated height, plus the part of
                // that child below the RecyclerView's bottom edge.
                lastPos * layoutManager!!.getDecoratedMeasuredHeight(lastView) + layoutManager.getDecoratedBottom(lastView) - recyclerView.bottom
            }
        }
    }

}
