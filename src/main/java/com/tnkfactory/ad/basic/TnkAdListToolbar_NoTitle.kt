/*
 * Supplies the offerwall header without a title by inflating its layout and handing almost all
 * work to one ITnkHeaderImpl. Every view property reads straight through to that helper.
 * onCreateView passes the inflated view to the helper's initHeaderMenu, which is the only place
 * this class hands the helper a view. Category, filter and join-item calls are forwarded
 * unchanged. Filter changes that arrive through onChangeFilter reach the helper by way of
 * updateFilter.
 */
package com.tnkfactory.ad.basic

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.AppResources
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.rwd.data.MultiCampaignJoinListItem
import com.tnkfactory.ad.rwd.data.view.CategorySet
import com.tnkfactory.ad.rwd.data.view.Filter
import com.tnkfactory.ad.style.ITnkRwdToolbar
import com.tnkfactory.ad.style.TnkViewHolder
import java.util.ArrayList

class TnkAdListToolbar_NoTitle : ITnkRwdToolbar, ITnkHeader {
    /**
     * Exposed as a plain Java field, so Java callers can reach the helper without a getter.
     */
    @JvmField
    val headerImpl = ITnkHeaderImpl()
    var root: View? = null

    override val ivMy: View get() = headerImpl.ivMy
    override val rvCategory: RecyclerView get() = headerImpl.rvCategory
    override val rvFilter: RecyclerView get() = headerImpl.rvFilter
    override val tvClose: View get() = headerImpl.tvClose
    override val tvTitle: TextView get() = headerImpl.tvTitle
    override val tvEarnPointUnit: TextView get() = headerImpl.tvEarnPointUnit
    override val tvEarnPoint: TextView get() = headerImpl.tvEarnPoint
    override val viewRoot: View get() = headerImpl.viewRoot


    /**
     * The join list may be null and is passed on as is, so null handling is left to the helper.
     */
    override fun setJoinItem(
        multiJoinItem: ArrayList<MultiCampaignJoinListItem>?,
        pointUnit: String,
    ) {
        headerImpl.setJoinItem(multiJoinItem, pointUnit)
    }

    override fun onCreateView(
        activity: Activity,
        inflater: LayoutInflater,
        parent: ViewGroup,
        adListModel: TnkAdListModel,
    ): View {
        // With attachToRoot true, inflate adds the header layout to parent and returns parent
        // itself. So root, and the view given to initHeaderMenu, are the parent container rather
        // than the header layout.
        val view = inflater.inflate(AppResources.layout.com_tnk_offerwall_header_notitle, parent, true)
        root = view
        initHeaderMenu(view, adListModel)
        return view
    }

    override fun onReceiveMessage() {
    }

    override fun initCategory(
        categorySet: CategorySet,
        selected: Boolean,
        onItemClick: (Int) -> Unit,
    ): TnkViewHolder {
        return headerImpl.initCategory(categorySet, selected, onItemClick)
    }

    override fun initFilter(
        filter: Filter,
        selected: Boolean,
        onItemClick: (Int) -> Unit,
    ): TnkViewHolder {
        return headerImpl.initFilter(filter, selected, onItemClick)
    }

    override fun updateFilter(filterList: TnkRwdFilter) {
        headerImpl.updateFilter(filterList)
    }

    override fun initHeaderMenu(viewRoot: View, adListModel: TnkAdListModel) {
        headerImpl.initHeaderMenu(viewRoot, adListModel)
    }

    override fun onChangeFilter(filter: TnkRwdFilter) {
        updateFilter(filter)
    }
}
