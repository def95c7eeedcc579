/*
 * Reduces ViewPager2 scroll-state changes to a boolean, true only for SCROLL_STATE_IDLE; dragging
 * and settling give false.
 */
package app.chatbot.flow

import androidx.viewpager2.widget.ViewPager2

abstract class PageIdleListener : ViewPager2.OnPageChangeCallback() {
    final override fun onPageScrollStateChanged(state: Int) {
        val isIdle = state == ViewPager2.SCROLL_STATE_IDLE
        onIdleChanged(isIdle)
    }

    protected abstract fun onIdleChanged(isIdle: Boolean)
}
