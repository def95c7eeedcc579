/*
 * Groupie row that inflates the secondary curation header layout and, on bind, writes the given
 * title into its tv_title view.
 */
package com.tnkfactory.ad.basic

import android.view.View
import android.widget.TextView
import com.fenterio.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkCurationSecondaryHeader(val title: String) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_curation_header_secondary
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<View>(R.id.tv_title)
            ?.let {
                // If tv_title is missing or is not a TextView, binding leaves the row unchanged.
                if (it is TextView) {
                    it.text = title
                }
            }
    }
}
