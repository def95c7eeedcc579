/*
 * A bottom panel that the user drags down by its handle, resizing a RecyclerView as it moves.
 * onInterceptTouchEvent starts a drag only when the down touch lands within 5dp of dragHandle and
 * records the start position. onTouchEvent turns each move into a translationY of at least zero
 * and widens the list's bottom padding to match. It refuses moves that would leave the list's
 * content shorter than collapsedHeight. onMaxHeightReached reports when the panel reaches or
 * leaves the top, and setMaxHeight snaps the panel to the top and restores it.
 */
package com.fenterio.chatbot.common.widget

import androidx.core.view.updatePadding
import app.extension.dpToPx
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class BelviViaDragFrameLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Both may be null: without a handle no drag starts, and without a list every move is ignored.
     */
    var targetRecyclerView: RecyclerView? = null
    var dragHandle: View? = null
    var onMaxHeightReached: ((Boolean) -> Unit)? = null

    var touchStartY = 0f
    var startTranslationY = 0f
    var savedTranslationY = 0f
    var lastMaxHeightReached = false
    var isDragging = false
    /**
     * Smallest allowed content height of the list in pixels, for example 825 at density 3.0.
     */
    val collapsedHeight =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 275f, resources.displayMetrics).toInt()

    var dragEnabled: Boolean = true
        set(value) {
            // Turning dragging off mid-gesture clears isDragging, and both touch methods return
            // false while it is off.
            field = value
            if (!value) {
                isDragging = false
            }
        }

    init {
        isClickable = true
        clipToPadding = false
        clipChildren = false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!dragEnabled) return false
        return when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val handle = dragHandle ?: return false
                val handleLocation = IntArray(2)
                handle.getLocationOnScreen(handleLocation)
                val handleX = handleLocation[0].toFloat()
                val handleY = handleLocation[1].toFloat()
                val handleWidth = handle.width.toFloat()
                val handleHeight = handle.height.toFloat()
                // The 5dp margin is truncated to whole pixels, for example 15 at density 3.0.
                val thresholdHorizontal = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics
                ).toInt().toFloat()
                val thresholdVertical = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics
                ).toInt().toFloat()

                // Raw screen coordinates match getLocationOnScreen; with the handle at x=100,
                // width 60 and a margin of 15, rawX from 85 to 175 counts.
                val isTouchNearHandle = ev.rawX in (handleX - thresholdHorizontal)..(handleX + handleWidth + thresholdHorizontal) &&
                        ev.rawY in (handleY - thresholdVertical)..(handleY + handleHeight + thresholdVertical)

                if (isTouchNearHandle) {
                    isDragging = true
                    // Saving the start values lets each move compute the translation from the
                    // gesture's start instead of adding up small deltas.
                    touchStartY = ev.rawY
                    startTranslationY = translationY
                    true
                } else {
                    isDragging = false
                    false
                }
            }
            // After the down event, the gesture stays intercepted only if a drag began; otherwise
            // the children receive it.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> isDragging
            else -> super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Moves of a gesture that did not start on the handle are consumed without moving
                // anything.
                if (!isDragging) return true
                val deltaY = event.rawY - touchStartY
                val newTranslation = (startTranslationY + deltaY).coerceAtLeast(0f)
                // Content height is the list height minus its vertical padding; if there is no
                // list this is null and the move is skipped.
                val recyclerViewHeight =
                    targetRecyclerView?.height?.minus(targetRecyclerView?.paddingTop ?: 0)
                        ?.minus(targetRecyclerView?.paddingBottom ?: 0)
                // Content 900px, translation going from 100 to 200 gives 800; with collapsedHeight
                // 825 the move is refused and the panel stays put.
                val newRecyclerHeight = recyclerViewHeight?.minus((newTranslation - translationY).toInt())

                newRecyclerHeight?.let {
                    if (it >= collapsedHeight) {
                        translationY = newTranslation

                        targetRecyclerView?.let { recyclerView ->
                            recyclerView.updatePadding(bottom = 33.dpToPx() + newTranslation.toInt())
                        }
                        // Under one pixel counts as the top, and the callback fires only when that
                        // state flips, not on every move.
                        val maxHeightReached = newTranslation < 1f
                        if (maxHeightReached != lastMaxHeightReached) {
                            onMaxHeightReached?.invoke(maxHeightReached)
                            lastMaxHeightReached = maxHeightReached
                        }
                    } else {
                        return true
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The panel stays where the drag left it.
                isDragging = false
            }
        }
        return true
    }

    /**
     * True saves the current translation and pins the panel and padding to the top; false restores
     * the saved translation and its padding. Two calls with true in a row save 0. Neither call
     * updates lastMaxHeightReached or calls onMaxHeightReached.
     */
    fun setMaxHeight(isMax: Boolean) {
        if (isMax) {
            savedTranslationY = translationY
            translationY = 0f  // 드래그로 인한 Y 위치 초기화
            targetRecyclerView?.let { it.updatePadding(bottom = 0) }
        } else {
            translationY = savedTranslationY  // 드래그된 Y 위치 복원
            targetRecyclerView?.let { it.updatePadding(bottom = 33.dpToPx() + savedTranslationY.toInt()) }
        }
    }
}
