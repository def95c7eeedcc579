/*
 * Applies fixed pixel spacing around every RecyclerView item, resolving dimension resources once
 * at construction; bottom spacing is required, while top, left and right apply only when their
 * resource ids are given.
 */
package app.bundle2

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(context: Context,
                            @DimenRes topSpacingId: Int? = null,
                            @DimenRes leftSpacingId: Int? = null,
                            @DimenRes rightSpacingId: Int? = null,
                            @DimenRes bottomSpacingId: Int) : RecyclerView.ItemDecoration() {
  /**
   * Null when no id was passed, so that side is left untouched in getItemOffsets.
   */
  private val topSpacing = topSpacingId?.let { context.resources.getDimensionPixelSize(it) }
  private val leftSpacing = leftSpacingId?.let { context.resources.getDimensionPixelSize(it) }
  private val rightSpacing = rightSpacingId?.let { context.resources.getDimensionPixelSize(it) }
  private val bottomSpacing = context.resources.getDimensionPixelSize(bottomSpacingId)

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    super.getItemOffsets(outRect, view, parent, state)

    // Sides without spacing keep the offset from the superclass call.
    topSpacing?.let { outRect.top = it }
    leftSpacing?.let { outRect.left = it }
    rightSpacing?.let { outRect.right = it }
    outRect.bottom = bottomSpacing
  }
}
