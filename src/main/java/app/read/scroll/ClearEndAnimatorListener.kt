/*
 * When a clear animation ends, rebuilds the fragment's recycler view and then sends the clear-end
 * event to the read view model.
 */
package app.read.scroll

import android.animation.Animator
import com.fenterio.read.ui.ReadFragment

class ClearEndAnimatorListener(val fragment: ReadFragment<*>) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) = Unit
    override fun onAnimationCancel(animator: Animator) = Unit
    override fun onAnimationRepeat(animator: Animator) = Unit

    override fun onAnimationEnd(animator: Animator) = with(fragment) {
        reinitializeRecyclerView()
        // In the immediate state, a null delay is passed; otherwise the event waits 200 ms.
        val delayMs = if (readViewModel.uiState.value.isImmediate) null else 200L
        readViewModel.onEventDelayed("clear-end", delayMs)
    }
}
