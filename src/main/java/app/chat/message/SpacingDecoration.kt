/*
 * Adds 6 dp of bottom spacing under every RecyclerView item, including the last, and leaves the
 * other edges at the superclass values.
 */
package app.chat.message

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.extension.dpToPx

class SpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = 6.dpToPx()
    }
}
