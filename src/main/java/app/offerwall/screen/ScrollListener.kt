/*
 * Shows the fragment's top button once the list is scrolled more than one pixel from the top, and
 * hides it otherwise. Scroll state changes are ignored.
 */
package app.offerwall.screen

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ScrollListener(private val fragment: OfferwallFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.computeVerticalScrollOffset() > 1) {
            fragment.topButton.visibility = View.VISIBLE
        } else {
            fragment.topButton.visibility = View.GONE
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    }
}
