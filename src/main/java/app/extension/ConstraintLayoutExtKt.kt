/*
 * Applies ConstraintSet edits to a layout, right away when it is already laid out, or else once at
 * its next layout pass through a listener that removes itself. Either way the edits start from a
 * copy of the current constraints.
 */
package app.extension

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

fun ConstraintLayout.applyConstraintsWhenLaidOut(block: ConstraintSet.() -> Unit) {
    // A view with a pending layout request is treated as not laid out yet.
    if (isLaidOut && !isLayoutRequested) {
        ConstraintSet().apply {
            // Cloning keeps every constraint the block does not touch.
            clone(this@applyConstraintsWhenLaidOut)
            block()
        }.also { it.applyTo(this@applyConstraintsWhenLaidOut) }
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed first so the block runs for only one layout pass.
                v?.removeOnLayoutChangeListener(this)
                ConstraintSet().apply {
                    clone(this@applyConstraintsWhenLaidOut)
                    block()
                }.also { it.applyTo(this@applyConstraintsWhenLaidOut) }
            }
        })
    }
}
