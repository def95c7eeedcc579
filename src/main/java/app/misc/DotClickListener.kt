package app.misc

import android.view.View
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * onClickListener for moving the pager to the item of one of the Dots.
 *
 */
class DotClickListener(val dots: DotsIndicator, val position: Int) : View.OnClickListener {

    /**
     * Clicks are ignored when dots are not clickable, there is no pager, or position is not below
     * its count.
     */
    override fun onClick(v: View) {
        dots.apply {
            if (dotsClickable) {
                val count = pager?.count ?: 0
                if (position < count) {
                    pager!!.setCurrentItem(position, true)
                }
            }
        }
    }
}
