/*
 * Supplies the pager with one banner page per campaign. instantiateItem inflates, binds and
 * attaches a page, destroyItem detaches it, and the page view itself serves as the pager's key.
 */
package app.offerwall.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import ads.AdCampaign
import com.fenterio.R

/**
 * The nstation list header's banner pages (LoopingViewPager): one page a campaign, inflated from nstation_banner_page
 * and filled by [bindView].
 */
abstract class BannerPagerAdapter(private val items: List<AdCampaign>) : PagerAdapter() {

    abstract fun bindView(convertView: View, position: Int)

    override fun getCount(): Int = items.size

    /**
     * A view matches only the object instantiateItem returned for it, which is that same view.
     */
    override fun isViewFromObject(view: View, page: Any): Boolean = view === page

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.nstation_banner_page, container, false)
        bindView(view, position)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        container.removeView(page as View)
    }
}
