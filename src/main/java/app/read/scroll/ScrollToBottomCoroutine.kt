/*
 * After a delay, animates the fragment's scroll view so that the last adapter item's row scrolls
 * into place. It returns early when the RecyclerView or its LinearLayoutManager is missing, and
 * does nothing when the last item's view is not laid out, because findViewByPosition then gives
 * null. The fragment's animator slot is shared: any running animator is cancelled first, the new
 * one is stored there and cleared on end or cancel, and its start tells the read view model the
 * scroll state is false.
 */
package app.read.scroll

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.device.DeviceInfo
import com.fenterio.read.ui.ReadFragment
import kotlinx.coroutines.delay
import kotlin.math.abs

class ScrollToBottomCoroutine(
    private val delayMillis: Long,
    private val fragment: ReadFragment<ViewDataBinding>
) {

    suspend fun run() {
        delay(delayMillis)

        val recyclerView = fragment.findRecyclerView()
        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager? ?: return

        val lastIndex = fragment.getAdapter().itemCount - 1
        val lastViewHolder = layoutManager.findViewByPosition(lastIndex)

        lastViewHolder?.let { itemView ->
            fragment.animator?.cancel()

            val scrollView = fragment.getScrollView()
            // Example: scroll view top on screen 100, scrollY 200 and item top on screen 900 give
            // |100 - 1100| = 1000, so scrollDistance is 800; with content 3000 and view 1000 high,
            // the fraction is 800 / 2000 = 0.4.
            val targetViewY = abs(
                DeviceInfo.getBoundsOnScreen(scrollView).top - (scrollView.scrollY + DeviceInfo.getBoundsOnScreen(itemView).top)
            )
            val scrollDistance = targetViewY - scrollView.scrollY
            // share of the scrollable range that has to be covered
            val targetView = abs(scrollDistance.toFloat() / (scrollView.getChildAt(0).height - scrollView.height))
            // The duration scales with that fraction, so 0.4 gives 40 ms.
            val animationDuration = 100L * targetView

            fragment.animator = ObjectAnimator.ofInt(scrollView, "scrollY", targetViewY).apply {
                duration = animationDuration.toLong()
                addListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationStart(animation: Animator) {
                        fragment.getReadViewModel().updateScrollState(false)
                    }
                })

                addListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator) {
                        fragment.animator = null
                    }
                })

                addListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationCancel(animation: Animator) {
                        fragment.animator = null
                    }
                })

                start()
                // This caps the run at about 100 ms: an animator still running then is cancelled,
                // which also clears fragment.animator.
                scrollView.postDelayed({
                    if (isRunning) cancel()
                }, 100L)
            }
        }
    }
}
