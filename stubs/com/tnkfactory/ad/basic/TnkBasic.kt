/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad.basic; not served by a registry): the base of
 * a placement's page layout and the small list rows (dividers, spacer, category and filter chips,
 * search result header) that the tree's lists add.
 */
package com.tnkfactory.ad.basic

import android.view.View
import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.fenterio.R
import com.tnkfactory.ad.PlacementEventListener
import com.tnkfactory.ad.off.data.PlacementPubInfo
import com.tnkfactory.ad.rwd.data.view.CategorySet
import com.tnkfactory.ad.rwd.data.view.Filter
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/** How a placement lays out its ad rows; a subclass builds its views in initView. */
abstract class PlacementViewLayout(activity: Activity) {
    var pubInfo: PlacementPubInfo? = null
    var placementEventListener: PlacementEventListener? = null
    var spanCount: Int = 1
    var pageRowCount: Int = 0
    val adapter = GroupieAdapter()

    abstract fun initView(viewRoot: ViewGroup): ViewGroup

    abstract fun update(adListViewItem: List<ITnkOffAdItem>)
}

class TnkAdCurationDividerItem : Item<GroupieViewHolder>() {
    override fun getLayout(): Int = R.layout.com_tnk_offerwall_curation_divider

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {}
}

class TnkAdCurationSecondaryDividerItem : Item<GroupieViewHolder>() {
    override fun getLayout(): Int = R.layout.com_tnk_offerwall_curation_divider_secondary

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {}
}

/** Empty space of the given height, across the whole row. */
class TnkAdListEmptyItem(val heightPx: Int) : Item<GroupieViewHolder>() {
    override fun getLayout(): Int = R.layout.com_tnk_offerwall_empty_item

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.layoutParams = viewHolder.itemView.layoutParams.apply { height = heightPx }
    }
}

/** A category chip; a click hands its id on. */
class CategoryItem(val category: CategorySet, val selected: Boolean, val onItemClick: (Int) -> Unit) :
    Item<GroupieViewHolder>() {
    override fun getLayout(): Int = R.layout.com_tnk_offerwall_chip_item

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        (viewHolder.itemView as TextView).apply {
            text = category.name
            isSelected = selected
            setOnClickListener { onItemClick(category.catId) }
        }
    }
}

/** A filter chip; a click hands its id on. */
class FilterItem(val filter: Filter, val selected: Boolean, val onItemClick: (Int) -> Unit) :
    Item<GroupieViewHolder>() {
    override fun getLayout(): Int = R.layout.com_tnk_offerwall_chip_item

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        (viewHolder.itemView as TextView).apply {
            text = filter.name
            isSelected = selected
            setOnClickListener { onItemClick(filter.filterId) }
        }
    }
}

/** The "n results for keyword" line above the search results. */
class TnkCpsSearchResultHeader(val onFilterSelected: (FilterOption) -> Unit) : Item<GroupieViewHolder>() {
    enum class FilterOption { ALL }

    private var keyword = ""
    private var count = 0

    fun setKeyword(keyword: String, count: Int) {
        this.keyword = keyword
        this.count = count
    }

    override fun getLayout(): Int = R.layout.com_tnk_offerwall_search_result_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_title).text = "$keyword ($count)"
    }
}
