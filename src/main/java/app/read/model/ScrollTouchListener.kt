/*
 * Detects vertical flings from ACTION_MOVE events in view-local y. It calls onFling when the
 * finger travels down past the slop and onFlingDown when it travels up, and never consumes the
 * event.
 */
package app.read.model

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

abstract class ScrollTouchListener(private val slop: Int) : View.OnTouchListener {
    private var startY: Float = -1f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, e: MotionEvent?): Boolean {
        if (e == null || e.actionMasked != MotionEvent.ACTION_MOVE) {
            startY = -1f
            return false
        }

        // The first move only sets the baseline, and after a fling the baseline is cleared so
        // measuring restarts. For example, with slop 10, a baseline of 50 and y 65 call onFling.
        if (startY < 0) {
            startY = e.y
            return false
        }

        if (e.y > startY) {
            if (e.y - startY > slop) {
                // flingUp
                onFling()
                startY = -1f
            }
        }

        if (e.y < startY) {
            if (startY - e.y > slop) {
                // flingDown
                onFlingDown()
                startY = -1f
            }
        }

        return false
    }

    protected abstract fun onFling()
    protected abstract fun onFlingDown()
}
