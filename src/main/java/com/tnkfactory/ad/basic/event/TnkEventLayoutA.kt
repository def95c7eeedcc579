/*
 * Shows a list of events as one horizontally scrolling row nested inside a single outer list item.
 * Bind makes sure the nested RecyclerView exists and attaches this item's own GroupieAdapter to
 * it. It then refills the adapter with one TnkEventItemA per event, each sharing onItemClick.
 */
package com.tnkfactory.ad.basic.event

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.AppResources
import com.tnkfactory.ad.off.data.EventListVo
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkEventLayoutA(
    val eventVo: List<EventListVo>,
    val onItemClick: (EventListVo) -> Unit,
) : Item<GroupieViewHolder>() {
    val adapter = GroupieAdapter()

    override fun bind(vh: GroupieViewHolder, position: Int) {

        val context = vh.itemView.context
        val root = vh.itemView as ViewGroup
        // The nested list is inflated only when the item view does not already contain it, so a
        // recycled view is not filled twice.
        if (root.findViewById<RecyclerView>(AppResources.ViewIds.com_tnk_off_vp_event_list) == null) {
            LayoutInflater.from(context)
                .inflate(AppResources.layout.com_tnk_event_item_a, root, true)
        }

        val eventList = root.findViewById<RecyclerView>(AppResources.ViewIds.com_tnk_off_vp_event_list)
        // A grid with a span count of 1 in horizontal orientation lays the items out as a single
        // scrolling row.
        eventList.layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
        eventList.adapter = adapter

        adapter.update(eventVo.map { TnkEventItemA(it, onItemClick) })
    }

    override fun getLayout(): Int = AppResources.layout.com_tnk_event_layout_a
}
