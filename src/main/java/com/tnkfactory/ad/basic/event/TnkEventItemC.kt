/*
 * Renders one event row the same way as TnkEventItemB, but binds directly onto the
 * com_tnk_event_item_c layout. Bind sets the icon, the name and the mission badge. A tap adjusts
 * badge visibility, logs an analytics event and then passes the EventListVo to onItemClick.
 */
package com.tnkfactory.ad.basic.event

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.tnkfactory.ad.AppResources
import com.tnkfactory.ad.TnkAdAnalytics
import com.tnkfactory.ad.off.data.EventListVo
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkEventItemC(
    val eventVo: EventListVo,
    val onItemClick: (EventListVo) -> Unit,
) : Item<GroupieViewHolder>() {


    val adapter = GroupieAdapter()

    override fun bind(vh: GroupieViewHolder, position: Int) {
        val eventStatusTv = vh.itemView.findViewById<TextView>(AppResources.ViewIds.tv_ad_status_icon)
        val ivEventIcon = vh.itemView.findViewById<ImageView>(AppResources.ViewIds.v_ad_item_icon)
        Glide.with(vh.itemView.context).load(eventVo.icon_url).into(ivEventIcon)
        vh.itemView.findViewById<TextView>(AppResources.ViewIds.tv_ad_item_desc).text = eventVo.app_nm
        vh.itemView.setOnClickListener { view ->
            if (eventVo.join_cnt == 0) {
                eventStatusTv.visibility = View.GONE
            } else {
                eventStatusTv.visibility = View.VISIBLE
            }
            // The analytics map carries app_id as text under item_id and the event name under
            // item_name, and the log call runs before onItemClick.
            TnkAdAnalytics.logEvent("tnk_ev_recommend_evnet", mapOf("item_id" to eventVo.app_id.toString(), "item_name" to eventVo.app_nm))
            onItemClick.invoke(eventVo)
        }

        // If join_cnt equals evt_cnt (including 0 of 0), the badge gets the complete icon with no
        // text. A partial count gets the in-progress icon labelled with the remaining missions;
        // for example, 4 total and 1 joined shows 3. If none were joined, the badge gets the dot
        // icon.
        if (eventVo.join_cnt == eventVo.evt_cnt) {
            // 전체 미션 참여 완료
            eventStatusTv.setBackgroundResource(AppResources.drawable.com_tnk_event_a_complete_icon)
            eventStatusTv.text = ""
        } else if (eventVo.join_cnt > 0) {
            // 남은 미션 표시
            eventStatusTv.setBackgroundResource(AppResources.drawable.com_tnk_event_a_ing_icon)
            eventStatusTv.text = (eventVo.evt_cnt - eventVo.join_cnt).toString()
            // 참여 가능한 미션 존재
        } else {
            // 미션 참여 가능
            eventStatusTv.setBackgroundResource(AppResources.drawable.com_tnk_event_a_dot_icon)
            eventStatusTv.text = ""
        }
    }

    override fun getLayout(): Int = AppResources.layout.com_tnk_event_item_c
}
