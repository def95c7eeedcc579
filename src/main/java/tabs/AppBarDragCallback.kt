package tabs

import com.google.android.material.appbar.AppBarLayout

/**
 * The my page's app bar drag rule: while the current page lists nothing ([isEmpty]) the bar cannot
 * be dragged, so it stays fully expanded; otherwise it drags as usual.
 */
class AppBarDragCallback(private val isEmpty: Boolean) : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = !isEmpty
}
