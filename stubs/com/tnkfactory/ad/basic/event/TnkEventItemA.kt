/*
 * Stand-in for the TNK offerwall SDK (not served by a registry): one event in the event strip, with
 * its icon and name; a click hands the event on.
 */
package com.tnkfactory.ad.basic.event

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.tnkfactory.ad.AppResources
import com.tnkfactory.ad.off.data.EventListVo
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkEventItemA(val eventVo: EventListVo, val onItemClick: (EventListVo) -> Unit) : Item<GroupieViewHolder>() {
    override fun getLayout(): Int = AppResources.layout.com_tnk_event_item_c

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val icon = viewHolder.itemView.findViewById<ImageView>(AppResources.ViewIds.v_ad_item_icon)
        if (eventVo.icon_url.isNotEmpty()) Glide.with(icon).load(eventVo.icon_url).into(icon)
        viewHolder.itemView.findViewById<TextView>(AppResources.ViewIds.tv_ad_item_desc).text = eventVo.app_nm
        viewHolder.itemView.setOnClickListener { onItemClick(eventVo) }
    }
}
