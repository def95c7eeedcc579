/*
 * Turns raw touch events into vertical fling, horizontal swipe and tap callbacks for subclasses,
 * measuring offsets from an anchor point that moves with the gesture. ACTION_DOWN stores the
 * anchor and the start time. Each ACTION_MOVE past a slop fires the matching callbacks, then
 * onSwipeFinished, and re-anchors. ACTION_UP or CANCEL either finishes a swipe, ignores a long
 * press or reports a tap.
 */
package app.read.model

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import logging.AppLogger

abstract class DragTouchListener(
    private val verticalSlop: Int,
    private val horizontalSlop: Int
) : View.OnTouchListener {

    /**
     * Raw screen coordinates are used, so offsets stay stable even if the view itself moves during
     * the gesture.
     */
    private var downX: Float = -1f
    private var downY: Float = -1f
    private var downTime: Long? = null
    private var dragging: Boolean = false
    private var swiped: Boolean = false

    override fun onTouch(v: View?, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.rawX
                downY = e.rawY
                downTime = System.currentTimeMillis()
                onTouchDown()
            }

            MotionEvent.ACTION_MOVE -> {
                val offsetX = e.rawX - downX
                val offsetY = e.rawY - downY
                // Vertical travel is checked before horizontal. For example, with slop 20, a down
                // at rawY 100 and a move to 125 give an offset of 25, so onTouchDownFlingUp and
                // onTouchDragFlingUpdate(25) run and downY becomes 125.
                if (abs(offsetY) > verticalSlop) {
                    // Only a horizontal swipe sets dragging, so after one the vertical callbacks
                    // are skipped for the rest of the gesture.
                    if (!dragging) {
                        if (offsetY > 0) {
                            onTouchDownFlingUp()
                        } else if (offsetY < 0) {
                            onTouchDownFlingDown()
                        }

                        onTouchDragFlingUpdate(offsetY)
                    }

                    onSwipeFinished()
                    downY = e.rawY
                    swiped = true
                } else if (abs(offsetX) > horizontalSlop) {
                    // 스와이프 방향에 따른 동작 실행
                    if (offsetX > 0) {
                        onTouchDownSwiping(false)
                    } else {
                        onTouchDownSwiping(true)
                    }

                    onSwipeFinished()
                    downX = e.rawX
                    dragging = true
                } else {
                    // A move that stays within both slops is left unconsumed.
                    return false
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (swiped) {
                    onSwipeFinished()
                    swiped = false
                } else {
                    // A press held past the long-press timeout ends with only a log entry and no
                    // callback.
                    if (downTime != null && (System.currentTimeMillis() - downTime!!) > ViewConfiguration.getLongPressTimeout()) {
                        AppLogger.log("롱프레스 유지!!")
                    } else if (dragging) {
                        onSwipeFinished()
                    } else {
                        // 클릭 상호작용
                        onTouchTap()
                    }
                }

                dragging = false
                return false
            }

            else -> return false
        }

        return true
    }

    protected abstract fun onSwipeFinished()

    protected abstract fun onTouchDown()
    protected abstract fun onTouchTap()
    protected abstract fun onTouchDragFlingUpdate(offsetY: Float)

    // appearSide: true when swiped toward the left (offsetX <= 0)
    protected abstract fun onTouchDownSwiping(appearSide: Boolean)

    protected abstract fun onTouchDownFlingUp()
    protected abstract fun onTouchDownFlingDown()
}
