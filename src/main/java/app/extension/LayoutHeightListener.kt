/*
 * Resumes a suspended caller with a view's height once that view next lays out, removing itself
 * first; awaitLayoutHeight installs it when the height is not ready yet.
 */
package app.extension

import android.util.TypedValue
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LayoutHeightListener(
    private val continuation: Continuation<Int>,
    private val view: View
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing before resuming keeps a later layout pass from resuming the continuation twice,
        // which would throw.
        v.removeOnLayoutChangeListener(this)
        // A pixel unit passes through applyDimension unchanged, so a height of 480 px resumes with
        // 480.
        continuation.resume(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, view.height.toFloat(), view.context.resources.displayMetrics).toInt()
        )
    }
}
