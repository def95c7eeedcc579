/*
 * Lays out a placement's ads as a single horizontally scrolling grid under a title and a more
 * link. initView wires the views and attaches the shared adapter. update then hands the whole list
 * to that adapter with no paging.
 */
package com.tnkfactory.ad.basic

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenterio.R
import com.tnkfactory.ad.style.ITnkOffAdItem

class PlacementScrollViewLayout @Keep constructor(val activity: Activity) : PlacementViewLayout(activity) {

    override fun initView(viewRoot: ViewGroup): ViewGroup {
        val container =
            LayoutInflater.from(activity).inflate(R.layout.com_tnk_ad_placement_scroll_layout, viewRoot, true) as ViewGroup

        val tv_title: TextView = container.findViewById(R.id.tnk_placement_view_tv_title)
        val tv_more: TextView = container.findViewById(R.id.com_tnk_offerwall_more)
        val rv_popular: RecyclerView = container.findViewById(R.id.com_tnk_off_vp_popular_list)
        tv_title.text = pubInfo?.title
        // With horizontal orientation, spanCount sets the number of rows, and items fill columns
        // that scroll sideways.
        rv_popular.layoutManager = GridLayoutManager(activity, spanCount, GridLayoutManager.HORIZONTAL, false)
        rv_popular.adapter = adapter
        tv_more.text = pubInfo?.more_lbl
        // The more link is reported only when a placementEventListener is set.
        tv_more.setOnClickListener {
            placementEventListener?.didMoreLinkClicked()
        }

        return container
    }

    override fun update(adListViewItem: List<ITnkOffAdItem>) {
        // The full list goes straight to the adapter, because the grid scrolls instead of
        // splitting the list into pages.
        adapter.update(adListViewItem)
    }
}
