/*
 * Wraps the campaign pager with a title, a "more" link and an error panel, and switches between a
 * list state and an error state. Init inflates the layout and shows the "more" link only when an
 * offerwall key is stored in preferences. It also gives the pager its item-click and swipe
 * handlers. setList shows the pager and hides the error panel, while setError does the reverse and
 * also wires the reward button.
 */
package com.mitetix.nstation.ui.control

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import ads.AdCampaign
import app.dispatch.AdClickListener
import app.dispatch2.ResultCallback
import app.dispatch2.ViewEventClickListener
import app.offerwall.view.CampView
import com.fenterio.R

class AdCarouselView    (context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs){

    companion object {
        const val DEFAULT_CODE = 0
    }
    private lateinit var adCarouselPagerView: AdCarouselPagerView
    private lateinit var lnMore: LinearLayout
    private lateinit var llErrorRefresh: LinearLayout
    private lateinit var tvErrorCode: TextView
    private lateinit var tvRewardButton: TextView
    private lateinit var tvTitle: TextView

    private val items: ArrayList<AdCampaign> = ArrayList();

    init {
        View.inflate(getContext(), R.layout.merge_carousel_pager_chip_button, this)
        adCarouselPagerView = findViewById<AdCarouselPagerView>(R.id.adCarouselPagerView)
        findViewById<TextView>(R.id.subTitleText)
        lnMore = findViewById<LinearLayout>(R.id.moreLayout)
        tvTitle = findViewById<TextView>(R.id.titleText)
        llErrorRefresh = findViewById(R.id.errorRefreshLayout)
        tvErrorCode = findViewById(R.id.errorCodeText)
        tvRewardButton = findViewById(R.id.rewardButton)

        val preferences = getContext().getSharedPreferences("NStationSDK", Context.MODE_PRIVATE)
        // A missing key reads as -1 and hides the link. Any stored value of 0 or more, for example
        // 0, shows it.
        val mckey = preferences.getInt("PREFER_MCKEY_OFFERWALL", -1)
        if (mckey > -1) {
            lnMore.visibility = TextView.VISIBLE
            // The click handler is set only when the link is visible.
            lnMore.setOnClickListener(AdClickListener(this, 9));
        } else {
            lnMore.visibility = TextView.GONE
        }

        adCarouselPagerView.setOnItemClick(CampView(this))
        adCarouselPagerView.setOnItemSwipe(ResultCallback(this, 5))
    }

    fun setError(code: String) {
        // INVISIBLE, not GONE, so the pager keeps its space and the layout does not shift while
        // the error panel shows.
        adCarouselPagerView.visibility = View.INVISIBLE
        llErrorRefresh.visibility = View.VISIBLE
        // Each call installs a fresh listener and replaces the one from an earlier call.
        tvRewardButton.setOnClickListener(ViewEventClickListener(this, 6))
        tvErrorCode.text = code
    }

    fun setList(camps: ArrayList<AdCampaign>) {
        adCarouselPagerView.visibility = View.VISIBLE
        llErrorRefresh.visibility = View.GONE
        // The pager copies the list, so changes made to camps afterwards are not shown.
        return adCarouselPagerView.setList(camps)
    }

    fun setPriceDecimal(priceDecimal: Int) {
        return adCarouselPagerView.setPriceDecimal(priceDecimal)
    }

    fun setTitleText(text: String?) {
        return tvTitle.setText(text)
    }
}
