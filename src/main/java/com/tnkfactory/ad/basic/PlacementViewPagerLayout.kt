/*
 * Splits a flat list of ad items into swipeable pages, each showing its slice as a grid. update
 * stores the list and gives the shared adapter one page item per chunk of rowCnt entries; each
 * page cuts its own slice out of adListViewItem when bound. initView inflates the title, "more"
 * link and pager, then adds arrow controls and a page counter. Every page selection refreshes that
 * counter. viewPager2, tvIdx and tvSize are lateinit and assigned only in initView, so
 * updatePageIdx and the arrows need it to have run first.
 */
package com.tnkfactory.ad.basic

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenterio.R
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * 여러 리스트를 페이지단위로 나눠, 스와이핑 할 수 있는 PlacementLayout
 * @property viewPager2 ViewPager2 인스턴스.
 */
class PlacementViewPagerLayout @Keep constructor(val activity: Activity) : PlacementViewLayout(activity) {

    lateinit var viewPager2: ViewPager2

    /**
     * Full, unpaged list from the latest update; pages read their slices from it at bind time.
     */
    var adListViewItem: List<ITnkOffAdItem> = emptyList()

    override fun initView(viewRoot: ViewGroup): ViewGroup {
        val parent = LayoutInflater.from(activity).inflate(
            R.layout.com_tnk_ad_placement_feed_layout,
            viewRoot, true
        ) as ViewGroup
        val tvTitle = parent.findViewById<TextView>(R.id.tnk_placement_view_tv_title)
        val tvMore = parent.findViewById<TextView>(R.id.com_tnk_offerwall_more)
        tvTitle.text = pubInfo?.title
        viewPager2 = parent.findViewById(R.id.com_tnk_off_vp_popular_list)
        // The pager shows the inherited adapter, which update later fills with TnkPageHolderItem
        // pages.
        viewPager2.adapter = adapter
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updatePageIdx(position)
            }
        })
        tvMore.text = pubInfo?.more_lbl
        tvMore.setOnClickListener { placementEventListener?.didMoreLinkClicked() }

        val descView = parent.findViewById<LinearLayout>(R.id.com_tnk_off_ll_page_control)
        pageController(descView)

        return parent
    }

    lateinit var tvIdx: TextView
    lateinit var tvSize: TextView
    lateinit var left: View
    lateinit var right: View

    fun pageController(descView: ViewGroup) {
        val parent = LayoutInflater.from(activity)
            .inflate(R.layout.com_tnk_offerwall_curation_control_cps_primary, descView, true)
        tvIdx = parent.findViewById(R.id.tnk_tv_page_position_idx)
        tvSize = parent.findViewById(R.id.tnk_tv_page_position_size)
        left = parent.findViewById(R.id.com_tnk_off_page_control_left)
        right = parent.findViewById(R.id.com_tnk_off_page_control_right)
        left.setOnClickListener {
            viewPager2.setCurrentItem(viewPager2.currentItem - 1, true)
        }
        right.setOnClickListener {
            viewPager2.setCurrentItem(viewPager2.currentItem + 1, true)
        }
        tvIdx.text = "1"
        // The page count is read once at setup, before update may have added pages, so it can show
        // 0 until the next page selection.
        tvSize.text = " / " + viewPager2.adapter!!.itemCount
    }

    override fun update(adListViewItem: List<ITnkOffAdItem>) {
        this.adListViewItem = adListViewItem
        // If pageRowCount is 0, a page holds spanCount items, which is one grid row.
        val rowCnt = if (pageRowCount == 0) spanCount else pageRowCount   // 페이지당 아이템수
        // Ceiling division: 10 items with rowCnt 4 gives 2 full pages plus 1 partial page, 3 in
        // all.
        val pageCnt = adListViewItem.size / rowCnt + if (adListViewItem.size % rowCnt == 0) 0 else 1
        adapter.update((0 until pageCnt).map { TnkPageHolderItem(it) })
    }

    inner class TnkPageHolderItem(val pageNum: Int): Item<GroupieViewHolder>() {

        /**
         * Each page keeps its own inner adapter, reused when the page is bound again.
         */
        val adapter = GroupieAdapter()

        override fun getLayout(): Int {
            return R.layout.com_tnk_ad_placement_view_page_item
        }

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            // 해당 페이지의 리스트 표시
            val list = viewHolder.itemView.findViewById<RecyclerView>(R.id.com_tnk_ad_placement_view_page_item_list)
            list.adapter = adapter
            list.layoutManager = GridLayoutManager(activity, spanCount)

            val rowCnt = if (pageRowCount == 0) spanCount else pageRowCount   // 페이지당 아이템수
            val from = pageNum * rowCnt
            // The last page is clipped to the list end: with 10 items, rowCnt 4 and pageNum 2, the
            // slice runs from 8 to 10.
            val to = if (adListViewItem.size < (pageNum + 1) * rowCnt) {
                adListViewItem.size
            } else {
                (pageNum + 1) * rowCnt
            }

            val items = adListViewItem.subList(from, to)
            // The slice is never empty, because update creates a page only when it starts before
            // the list end. Its last item gets BOTTOM direction.
            items.last().setDirection(TnkDirection.BOTTOM)
            adapter.update(items)
        }
    }

    fun updatePageIdx(position: Int) {
        // position is 0-based, but the counter shows pages starting at 1.
        tvIdx.text = "${position + 1}"
        tvSize.text = " / " + viewPager2.adapter!!.itemCount
    }


}
