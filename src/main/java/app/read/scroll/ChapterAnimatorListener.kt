/*
 * Keeps the header layout and the auto-play hint from showing together. When the animation starts,
 * the hint is hidden. When it ends, the header is hidden and the hint is restored.
 */
package app.read.scroll

import android.animation.Animator
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.databinding.ReadScreenBinding
import app.extension.awaitResumed
import com.fenterio.read.ui.ChapterFragment
import kotlinx.coroutines.launch

/**
 * Hides the swipe tooltip when the animation ends.
 */
class ChapterAnimatorListener(
    val fragment: ChapterFragment,
    val binding: ReadScreenBinding
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) = Unit

    override fun onAnimationEnd(animator: Animator) {
        val swipeTooltip = binding.headerLayout
        swipeTooltip.isVisible = false
        // After the animation, the hint shows only while the read view model's overlay flag is
        // true.
        fragment.getAutoPlayHint().isVisible = fragment.readViewModel.overlayVisible.value
    }

    override fun onAnimationCancel(animator: Animator) = Unit

    override fun onAnimationStart(animator: Animator) {
        fragment.lifecycleScope.launch {
            // The hint is hidden only when awaitResumed() reports true, so nothing changes
            // otherwise.
            if (fragment.awaitResumed()) {
                fragment.getAutoPlayHint().isVisible = false
            }
        }
    }
}
