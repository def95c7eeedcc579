/*
 * Drag callback that blocks dragging the app bar when dragDisabled is true.
 */
package app.my.flow

import com.google.android.material.appbar.AppBarLayout

class NonDraggableBehavior(val dragDisabled: Boolean) : AppBarLayout.Behavior.DragCallback() {

    override fun canDrag(appBarLayout: AppBarLayout): Boolean = !dragDisabled
}
