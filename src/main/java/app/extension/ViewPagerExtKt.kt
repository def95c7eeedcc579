/*
 * Turns off swiping and overscroll on a ViewPager2 and wraps page-change callbacks.
 */
package app.extension

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.disableScrolling() {
    if (childCount > 0) {
        // The first child is taken as the internal RecyclerView. A pager with no children is left
        // unchanged.
        val recyclerView = getChildAt(0) as RecyclerView
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        isUserInputEnabled = false
    }
}

fun ViewPager2.registerPageCallback(callback: (Boolean) -> Unit) {
    registerOnPageChangeCallback(BooleanCallback(callback))
}
