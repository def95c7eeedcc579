/*
 * Lays out a placement's ads as a pager in which every page is a grid holding a consecutive slice
 * of the ad list. The header title, the more link and the pager's shared adapter are wired once in
 * initView. update stores the list and fills the adapter with one page item per slice. Each page
 * item cuts its own slice from adListViewItem only when it is bound, so that list must be current
 * before pages appear.
 */
package com.tnkfactory.ad.basic

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.fenterio.R
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class PlacementFeedViewLayout @Keep constructor(val activity: Activity) : PlacementViewLayout(activity) {

    /**
     * Latest list passed to update, read by every page item at bind time to cut its slice.
     */
    var adListViewItem: List<ITnkOffAdItem> = emptyList()

    override fun initView(viewRoot: ViewGroup): ViewGroup {
        val container =
            LayoutInflater.from(activity).inflate(R.layout.com_tnk_ad_placement_feed_layout, viewRoot, true) as ViewGroup

        val tv_title: TextView = container.findViewById(R.id.tnk_placement_view_tv_title)
        val tv_more: TextView = container.findViewById(R.id.com_tnk_offerwall_more)
        val viewPager: ViewPager2 = container.findViewById(R.id.com_tnk_off_vp_popular_list)

        tv_title.text = pubInfo?.title
        viewPager.adapter = adapter
        tv_more.text = pubInfo?.more_lbl
        tv_more.setOnClickListener {
            placementEventListener?.didMoreLinkClicked()
        }

        return container
    }

    override fun update(adListViewItem: List<ITnkOffAdItem>) {
        this.adListViewItem = adListViewItem

        // Items per page are pageRowCount, or spanCount when pageRowCount is 0; for example, 7
        // items with 3 per page give 7/3 = 2 plus 1 for the remainder, so 3 pages.
        val rowCount = if (pageRowCount == 0) spanCount else pageRowCount
        // Number of pages, rounded up so a partially filled last page is included
        val pageCount = adListViewItem.size / rowCount + if (adListViewItem.size % rowCount == 0) 0 else 1

        // Pages carry only their index, and their contents are derived on bind.
        adapter.update(
            (0 until pageCount).map { pageNum ->
                TnkPageHolderItem(pageNum)
            }
        )
    }

    inner class TnkPageHolderItem(val pageNum: Int) : Item<GroupieViewHolder>() {
        /**
         * Each page owns a separate adapter, so its slice does not disturb the outer pager
         * adapter.
         */
        val adapter = GroupAdapter<GroupieViewHolder>()
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val recyclerView: RecyclerView = viewHolder.itemView.findViewById(R.id.com_tnk_ad_placement_view_page_item_list)

            recyclerView.adapter = adapter
            val context = activity
            val rowCount = spanCount
            // A vertical grid with spanCount columns lays out this page's slice.
            recyclerView.layoutManager = GridLayoutManager(context, rowCount, GridLayoutManager.VERTICAL, false)
            val iconCount = if (pageRowCount == 0) spanCount else pageRowCount
            val startPosition = pageNum * iconCount
            // The end is clamped to the list size; with 7 items, 3 per page and page 2, start is 6
            // and the end is min(9, 7) = 7, so one item is shown.
            val endPosition = if (adListViewItem.size < (pageNum + 1) * iconCount) adListViewItem.size else (pageNum + 1) * iconCount
            adapter.update(adListViewItem.subList(startPosition, endPosition))

        }
        override fun getLayout(): Int = R.layout.com_tnk_ad_placement_view_page_item
    }

}
