/*
 * Renders one event as a row with an icon, a name and a status badge based on how many of its
 * missions were joined. Bind inflates the row content on demand, then picks the badge from
 * join_cnt against evt_cnt. A tap updates badge visibility and then hands the EventListVo to
 * onItemClick.
 */
package com.tnkfactory.ad.basic.event

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.tnkfactory.ad.AppResources
import com.tnkfactory.ad.off.data.EventListVo
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkEventItemB(
    val eventVo: EventListVo,
    val onItemClick: (EventListVo) -> Unit,
) : Item<GroupieViewHolder>() {

    val adapter = GroupieAdapter()

    override fun bind(vh: GroupieViewHolder, position: Int) {
        val context = vh.itemView.context
        // When the item view lacks the status badge, com_tnk_event_item_b is inflated and attached
        // inside it. A recycled view that already holds the badge is reused, so rebinding does not
        // add a second copy.
        val root = (vh.itemView as ViewGroup).takeIf { it.findViewById<View>(AppResources.ViewIds.tv_ad_status_icon) != null }
            ?: LayoutInflater.from(context)
            .inflate(AppResources.layout.com_tnk_event_item_b, vh.itemView as ViewGroup, true) as ViewGroup

        val eventStatusTv = root.findViewById<TextView>(AppResources.ViewIds.tv_ad_status_icon)
        val ivEventIcon = root.findViewById<ImageView>(AppResources.ViewIds.v_ad_item_icon)
        Glide.with(vh.itemView.context).load(eventVo.icon_url).into(ivEventIcon)
        root.findViewById<TextView>(AppResources.ViewIds.tv_ad_item_desc).text = eventVo.app_nm
        // Badge visibility is set only on tap: the badge is hidden when no mission was joined and
        // shown otherwise, before the callback runs.
        root.setOnClickListener { view ->
            if (eventVo.join_cnt == 0) {
                eventStatusTv.visibility = View.GONE
            } else {
                eventStatusTv.visibility = View.VISIBLE
            }
            onItemClick.invoke(eventVo)
        }

        // The equality test runs first, so an event with evt_cnt 0 and join_cnt 0 gets the
        // complete icon rather than the dot.
        if (eventVo.join_cnt == eventVo.evt_cnt) {
            // 전체 미션 참여 완료
            eventStatusTv.setBackgroundResource(AppResources.drawable.com_tnk_event_a_complete_icon)
            eventStatusTv.text = ""
        } else if (eventVo.join_cnt > 0) {
            // 남은 미션 표시
            eventStatusTv.setBackgroundResource(AppResources.drawable.com_tnk_event_a_ing_icon)
            // Shows the missions still open; for example, evt_cnt 5 and join_cnt 2 display 3.
            eventStatusTv.text = (eventVo.evt_cnt - eventVo.join_cnt).toString()
            // 참여 가능한 미션 존재
        } else {
            // 미션 참여 가능
            eventStatusTv.setBackgroundResource(AppResources.drawable.com_tnk_event_a_dot_icon)
            eventStatusTv.text = ""
        }
    }

    override fun getLayout(): Int = AppResources.layout.com_tnk_event_layout_a
}
