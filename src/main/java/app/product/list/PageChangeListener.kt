package app.product.list

import androidx.viewpager.widget.ViewPager

class PageChangeListener(val owner: ProductAdapter) :
    ViewPager.OnPageChangeListener {
    override fun c(
        position: Int,
        positionOffset: Float
    ) {
    }

    /**
     * Page 0 and pages past banners.size log nothing; page n logs banners[n - 1], e.g. page 1 logs
     * banners[0].
     */
    override fun b(position: Int) {
        if (position < 1 || position > owner.banners.size) return
        val banner = owner.banners.get(position - 1)
        owner.logImpression(banner)
    }

    override fun a(state: Int) {
    }
}
