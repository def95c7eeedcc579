/*
 * Binds one ad from an AdListVo into a list row: Glide loads its icon from iconUrl, the row shows
 * a plus-prefixed point label, and tapping the row passes the same AdListVo to onItemClick.
 */
package com.tnkfactory.ad.basic.event

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.tnkfactory.ad.AppResources
import com.tnkfactory.ad.off.data.AdListVo
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkEventAdItem(
    val adItemVo: AdListVo,
    val onItemClick: (AdListVo) -> Unit,
) : Item<GroupieViewHolder>() {
    val adapter = GroupieAdapter()

    override fun bind(vh: GroupieViewHolder, position: Int) {
        val adStatusTv = vh.itemView.findViewById<TextView>(AppResources.ViewIds.tv_ad_status_icon)
        val ivEventIcon = vh.itemView.findViewById<ImageView>(AppResources.ViewIds.v_ad_item_icon)
        Glide.with(vh.itemView.context).load(adItemVo.iconUrl).into(ivEventIcon)
        // The label is rebuilt on every bind, so a pointAmount of 100 shows "+100" followed by the
        // fixed suffix.
        vh.itemView.findViewById<TextView>(AppResources.ViewIds.tv_ad_item_desc).text =
            "+${adItemVo.pointAmount}적립"
        vh.itemView.setOnClickListener { onItemClick.invoke(adItemVo) }
        // Ad rows never show the status badge, so it is hidden on every bind.
        adStatusTv.visibility = View.GONE

    }

    override fun getLayout() = AppResources.layout.com_tnk_event_ad_item

}
