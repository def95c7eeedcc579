/*
 * Stand-in for the nstation ad SDK's banner pager (the SDK is not served by a registry): a ViewPager
 * that moves to the next banner every autoScrollInterval ms while autoScroll is on, wrapping to the
 * first, and reports the scroll (position, offset) to the indicator callback. Only the members the
 * tree calls.
 */
package com.mitetix.nstation.ui.control

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class LoopingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /** Auto-scroll on. */
    @JvmField
    var autoScroll: Boolean = true

    /** Auto-scroll interval in ms. */
    @JvmField
    var autoScrollInterval: Long = 3000L

    @JvmField
    val autoScrollHandler: Handler = Handler(Looper.getMainLooper())

    /** One auto-scroll step: the next page (the first after the last), then the next step. */
    @JvmField
    val autoScrollStep: Runnable = object : Runnable {
        override fun run() {
            val count = indicatorCount
            if (!autoScroll || count == 0) return
            setCurrentItem((currentItem + 1) % count, true)
            autoScrollHandler.postDelayed(this, autoScrollInterval)
        }
    }

    private var indicatorProgress: ((Int, Float) -> Unit)? = null

    /** How many dots the indicator shows: one a banner. */
    val indicatorCount: Int
        get() = adapter?.count ?: 0

    init {
        addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                indicatorProgress?.invoke(position, positionOffset)
            }
        })
    }

    fun setOnIndicatorProgress(callback: (Int, Float) -> Unit) {
        indicatorProgress = callback
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoScroll) {
            autoScrollHandler.removeCallbacks(autoScrollStep)
            autoScrollHandler.postDelayed(autoScrollStep, autoScrollInterval)
        }
    }

    override fun onDetachedFromWindow() {
        autoScrollHandler.removeCallbacks(autoScrollStep)
        super.onDetachedFromWindow()
    }
}
