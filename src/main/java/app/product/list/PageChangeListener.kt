/*
 * Logs an impression on the owner for the banner whose page is selected.
 */
package app.product.list

import androidx.viewpager.widget.ViewPager

internal class PageChangeListener(val owner: ProductAdapter) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // Pages are offset by one. With 3 banners, pages 1 to 3 map to banners 0 to 2, and pages 0
        // and 4 are ignored.
        if (position < 1 || position > owner.banners.size) return
        val banner = owner.banners.get(position - 1)
        owner.logImpression(banner)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
