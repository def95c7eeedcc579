/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad.basic; not served by a registry): the
 * offerwall header's views and the shared code that fills them (title, earned points, joined-ads
 * count, category and filter chips, my and close buttons).
 */
package com.tnkfactory.ad.basic

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenterio.R
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.off.data.EventListVo
import com.tnkfactory.ad.rwd.data.MultiCampaignJoinListItem
import com.tnkfactory.ad.rwd.data.view.CategorySet
import com.tnkfactory.ad.rwd.data.view.Filter
import com.tnkfactory.ad.style.TnkViewHolder
import com.xwray.groupie.GroupieAdapter

interface ITnkHeader {
    val ivMy: View
    val rvCategory: RecyclerView
    val rvFilter: RecyclerView
    val tvClose: View
    val tvTitle: TextView
    val tvEarnPointUnit: TextView
    val tvEarnPoint: TextView
    val viewRoot: View

    fun setJoinItem(multiJoinItem: ArrayList<MultiCampaignJoinListItem>?, pointUnit: String)
}

class ITnkHeaderImpl : ITnkHeader {
    override lateinit var ivMy: View
    override lateinit var rvCategory: RecyclerView
    override lateinit var rvFilter: RecyclerView
    override lateinit var tvClose: View
    override lateinit var tvTitle: TextView
    override lateinit var tvEarnPointUnit: TextView
    override lateinit var tvEarnPoint: TextView
    override lateinit var viewRoot: View
    private val categoryAdapter = GroupieAdapter()
    private val filterAdapter = GroupieAdapter()

    fun initHeaderMenu(viewRoot: View, adListModel: TnkAdListModel) {
        this.viewRoot = viewRoot
        ivMy = viewRoot.findViewById(R.id.com_tnk_off_header_iv_my)
        rvCategory = viewRoot.findViewById(R.id.com_tnk_off_rv_category)
        rvFilter = viewRoot.findViewById(R.id.com_tnk_off_header_rv_type)
        tvClose = viewRoot.findViewById(R.id.com_tnk_off_header_tv_close)
        tvTitle = viewRoot.findViewById(R.id.com_tnk_off_header_tv_title)
        tvEarnPoint = viewRoot.findViewById(R.id.com_tnk_off_header_earn_point)
        tvEarnPointUnit = viewRoot.findViewById(R.id.com_tnk_off_header_earn_point_unit)
        tvTitle.text = adListModel.headerTitle
        tvEarnPoint.text = adListModel.earnPoint.toString()
        tvEarnPointUnit.text = adListModel.pubInfo.pnt_unit
        rvCategory.layoutManager = LinearLayoutManager(viewRoot.context, LinearLayoutManager.HORIZONTAL, false)
        rvCategory.adapter = categoryAdapter
        rvFilter.layoutManager = LinearLayoutManager(viewRoot.context, LinearLayoutManager.HORIZONTAL, false)
        rvFilter.adapter = filterAdapter
        ivMy.setOnClickListener { adListModel.onClickMy(0) }
        tvClose.setOnClickListener { adListModel.onClickClose() }
        updateFilter(adListModel.rwdFilter)
    }

    /** Shows how many ads were joined more than once, or hides the count. */
    override fun setJoinItem(multiJoinItem: ArrayList<MultiCampaignJoinListItem>?, pointUnit: String) {
        viewRoot.findViewById<TextView>(R.id.com_tnk_off_header_tv_cnt)?.let {
            val count = multiJoinItem?.size ?: 0
            it.visibility = if (count > 0) View.VISIBLE else View.GONE
            it.text = count.toString()
        }
    }

    private fun chip(text: String, selected: Boolean, onClick: () -> Unit): TnkViewHolder {
        val view = LayoutInflater.from(viewRoot.context).inflate(R.layout.com_tnk_offerwall_chip_item, null) as TextView
        view.text = text
        view.isSelected = selected
        view.setOnClickListener { onClick() }
        return TnkViewHolder(view)
    }

    fun initCategory(categorySet: CategorySet, selected: Boolean, onItemClick: (Int) -> Unit): TnkViewHolder =
        chip(categorySet.name, selected) { onItemClick(categorySet.catId) }

    fun initFilter(filter: Filter, selected: Boolean, onItemClick: (Int) -> Unit): TnkViewHolder =
        chip(filter.name, selected) { onItemClick(filter.filterId) }

    fun updateFilter(filterList: TnkRwdFilter) {
        val model = filterList.filterUiModel.value ?: return
        categoryAdapter.update(filterList.categorySet.map {
            CategoryItem(it, it.catId == model.selectedCategoryId) { id -> filterList.changeCategory(id) }
        })
        filterAdapter.update((model.selectedCategory.filterList ?: emptyList()).map {
            FilterItem(it, it.filterId == model.selectedFilterId) { id -> filterList.changeFilter(id) }
        })
    }


}
