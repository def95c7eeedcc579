/*
 * Shows a swipeable pager of ad campaigns with a TabLayout tied to it. Construction inflates the
 * layout, makes sure the shared NStationManager exists and is initialised, builds the CampAdapter
 * around it, and then wires the tab mediator and the page-change callback. Callers supply data
 * through setList. It copies the list into the internal campaigns list, hands that to the adapter
 * and returns to the first page. Click and price settings pass straight through to the adapter,
 * which init always creates.
 */
package com.mitetix.nstation.ui.control

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.callbacks4.DelegatingListener
import app.offerwall.screen.CampListener
import app.product.list.CampAdapter
import app.receiver.AdSlot
import app.receiver.NStationManager
import app.view.ItemSwipeListener
import app.view.PageChangeCallback
import ads.AdCampaign
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenterio.R

/**
 * The !! makes construction throw a NullPointerException when context is null.
 */
class AdCarouselPagerView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context!!, attrs) {

    companion object {
        /**
         * Page shown after every new list is set.
         */
        const val DEFAULT_INDEX = 0
    }

    private lateinit var viewPager : ViewPager2
    private lateinit var tabLayout : TabLayout
    val slotType: AdSlot
    private val pagerAdapter: CampAdapter?
    private val campaigns: ArrayList<AdCampaign> = ArrayList()

    private var  itemSwipeListener: ItemSwipeListener? = null

    private val nStationManager: NStationManager?

    private var campaignList = ArrayList<AdCampaign>()
        set(value) {
            field = value
            // Clearing and refilling copies the caller's elements, so later edits to the caller's
            // list do not reach the adapter.
            campaigns.clear()
            campaigns.addAll(value)
            pagerAdapter!!.camps = campaigns
            pagerAdapter!!.notifyDataSetChanged()
            // The pager is reset to the first page between the two refreshes, so each new list
            // starts at its first campaign.
            viewPager.currentItem = DEFAULT_INDEX
            pagerAdapter!!.notifyDataSetChanged()
        }

    init {
        View.inflate(getContext(), R.layout.merge_carousel, this)
        this.viewPager = findViewById(R.id.viewPager)
        this.tabLayout = findViewById(R.id.tabLayout)
        // create the shared manager on first use
        if (NStationManager.instance == null) {
            NStationManager.instance = NStationManager()
        }
        this.nStationManager = NStationManager.instance
        // Runs on every construction, including when the instance already existed.
        this.nStationManager!!.init(getContext())
        this.pagerAdapter = CampAdapter(getContext(), nStationManager!!)
        // ViewPager2 keeps up to three pages built on each side of the current one.
        this.viewPager.offscreenPageLimit = 3
        // Child 0 of a ViewPager2 is its internal RecyclerView, so this turns off the overscroll
        // effect at the ends.
        this.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        this.viewPager.adapter = pagerAdapter
        // Takes the second AdSlot constant in declaration order and throws if the enum has fewer
        // than two entries.
        slotType = AdSlot.entries.toTypedArray()[1]
        // The adapter must already be set before attach(), because TabLayoutMediator refuses to
        // attach a pager that has no adapter.
        TabLayoutMediator(tabLayout, viewPager, DelegatingListener(this)).attach()
        viewPager.registerOnPageChangeCallback(PageChangeCallback(this))
    }

    fun setList(list: ArrayList<AdCampaign>) {
        this.campaignList = list
    }

    fun getList(): ArrayList<AdCampaign> {
        return campaigns
    }

    fun setOnItemClick(itemClickListener: CampListener?) {
        pagerAdapter!!.listener = itemClickListener
    }

    fun setOnItemSwipe(itemSwipeListener: ItemSwipeListener?) {
        this.itemSwipeListener = itemSwipeListener
    }

    fun setPriceDecimal(priceDecimal: Int) {
        // The value is stored unchanged as the adapter's selectedIndex.
        pagerAdapter!!.selectedIndex = priceDecimal
    }
}
