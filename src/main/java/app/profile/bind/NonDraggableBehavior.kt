/*
 * Drag callback that refuses app bar dragging while locked is true.
 */
package app.profile.bind

import com.google.android.material.appbar.AppBarLayout

internal class NonDraggableBehavior(val locked: Boolean) : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return !locked
    }
}
