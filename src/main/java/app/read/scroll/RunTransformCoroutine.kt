/*
 * Starts an animator after cancelling the running ones, then records it in runningAnimators so the
 * next call can cancel it.
 */
package app.read.scroll

import android.animation.ObjectAnimator
import androidx.databinding.ViewDataBinding
import com.fenterio.read.ui.ReadFragment

internal fun ReadFragment<ViewDataBinding>.runTransformCoroutine(animator: ObjectAnimator) {
    cancelRunningAnimators()
    animator.start()
    runningAnimators.add(animator)
}
