/*
 * Sends the clear-start event to the read view model as soon as a clear animation starts, and
 * ignores end, cancel and repeat.
 */
package app.read.scroll

import android.animation.Animator
import com.fenterio.read.ui.ReadFragment

class ClearStartAnimatorListener(val fragment: ReadFragment<*>) : Animator.AnimatorListener {

    override fun onAnimationEnd(animator: Animator) = Unit
    override fun onAnimationCancel(animator: Animator) = Unit
    override fun onAnimationRepeat(animator: Animator) = Unit

    override fun onAnimationStart(animator: Animator) = with(fragment) {
        readViewModel.onEvent("clear-start")
    }
}
