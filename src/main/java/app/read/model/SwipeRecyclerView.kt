/*
 * A RecyclerView that turns its own touch stream into down, drag, fling and tap calls on an
 * optional GestureListener, without invoking the superclass touch handler. ACTION_DOWN records
 * position and time, and moves switch into a drag state after a small threshold. ACTION_UP or
 * CANCEL then resolves the gesture and clears the drag state.
 */
package app.read.model

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SwipeRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    private val touchSlop: Int by lazy { ViewConfiguration.get(context).scaledTouchSlop }

    private var downY: Float = -1f
    private var downRawY: Float = -1f
    private var isDragging: Boolean = false
    var downTime: Long? = null
    var listener: GestureListener? = null

    interface GestureListener {
        fun onDown()
        fun onDragUpdate()
        fun onFling()
        fun onTap()
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // The superclass intercept logic still runs, but returning false leaves the events with
        // child views.
        super.onInterceptTouchEvent(e)
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = e.y
                downRawY = e.rawY
                downTime = System.currentTimeMillis()
                listener?.onDown()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // Once dragging, every move reports onDragUpdate. Before that, with a slop of 24 a
                // drag starts after more than 8 pixels of raw vertical travel.
                if (isDragging) {
                    listener?.onDragUpdate()
                    return true
                }

                // integer division: a third of the touch slop starts a drag
                isDragging = (abs(e.rawY - downRawY) > this.touchSlop / 3)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    listener?.onDragUpdate()
                    // onFling fires only when the finger ends lower than where it started by more
                    // than the full slop.
                    if (downRawY < e.rawY && e.rawY - downRawY > touchSlop) {
                        listener?.onFling()
                    }

                    isDragging = false
                    downTime = System.currentTimeMillis()
                } else {
                    // On a release without a drag, a long hold gives no callback, travel beyond
                    // the slop counts as a drag update and anything smaller is a tap.
                    val deltaY = if (downY > 0) downY - e.y else 0f
                    if (downTime != null && (System.currentTimeMillis() - downTime!!) > ViewConfiguration.getLongPressTimeout()) {
                        // 롱클릭!
                        return false
                    }

                    if (abs(deltaY) > touchSlop) {
                        listener?.onDragUpdate()
                    } else {
                        listener?.onTap()
                    }
                }
            }
        }

        return false
    }
}
