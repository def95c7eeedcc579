/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad.style; not served by a registry): the
 * offerwall toolbar contract and the holder of one chip view.
 */
package com.tnkfactory.ad.style

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.rwd.data.view.CategorySet
import com.tnkfactory.ad.rwd.data.view.Filter

open class TnkViewHolder(val view: View)

interface ITnkRwdToolbar {
    fun onCreateView(activity: Activity, inflater: LayoutInflater, parent: ViewGroup, adListModel: TnkAdListModel): View

    fun onReceiveMessage()

    fun initCategory(categorySet: CategorySet, selected: Boolean, onItemClick: (Int) -> Unit): TnkViewHolder

    fun initFilter(filter: Filter, selected: Boolean, onItemClick: (Int) -> Unit): TnkViewHolder

    fun updateFilter(filterList: TnkRwdFilter)

    fun initHeaderMenu(viewRoot: View, adListModel: TnkAdListModel)

    fun onChangeFilter(filter: TnkRwdFilter)
}
