/*
 * Stand-in for the nstation ad SDK's banner pager (the SDK is not served by a registry): a ViewPager
 * that moves to the next banner every f0 ms while h0 is on, wrapping to the first, and reports the
 * scroll (position, offset) to the indicator callback. Only the members the tree calls; the field
 * names are the ones its callers use.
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
    var h0: Boolean = true

    /** Auto-scroll interval in ms. */
    @JvmField
    var f0: Long = 3000L

    @JvmField
    val i0: Handler = Handler(Looper.getMainLooper())

    /** One auto-scroll step: the next page (the first after the last), then the next step. */
    @JvmField
    val j0: Runnable = object : Runnable {
        override fun run() {
            val count = indicatorCount
            if (!h0 || count == 0) return
            setCurrentItem((currentItem + 1) % count, true)
            i0.postDelayed(this, f0)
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
        if (h0) {
            i0.removeCallbacks(j0)
            i0.postDelayed(j0, f0)
        }
    }

    override fun onDetachedFromWindow() {
        i0.removeCallbacks(j0)
        super.onDetachedFromWindow()
    }
}
