/*
 * Renders one quiz entry in a Groupie ad list on top of TnkAdListBasicItem. It names the quiz
 * layout and overrides each view getter to look up a fixed id inside root. bind runs the parent
 * binding first, then shows or hides the divider by list direction and attaches a click handler
 * that calls onItemClick.
 */
package com.tnkfactory.ad.basic

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenterio.R
import com.tnkfactory.ad.off.TnkDirection
import com.xwray.groupie.GroupieViewHolder

open class TnkAdListItemQuiz : TnkAdListBasicItem() {

    override fun getLayout(): Int =
        R.layout.com_tnk_offerwall_adlist_item_quiz

    override fun getAdImageView(): ImageView? {
        return root.findViewById(R.id.com_tnk_off_item_image)
    }

    override fun getIconImageView(): ImageView? {
        return root.findViewById(R.id.com_tnk_off_item_icon)
    }

    override fun getTitleView(): TextView? {
        return root.findViewById(R.id.com_tnk_off_item_title)
    }

    /**
     * Looked up in root on every access rather than cached; it is null when the layout lacks this
     * id, and the safe calls in bind then skip it.
     */
    val divider: View?
        get() = root.findViewById(R.id.com_tnk_off_item_divider)

    override fun getSubTitleView(): TextView? {
        return root.findViewById(R.id.com_tnk_off_item_sub_title)
    }

    override fun getPointView(): TextView? {
        return root.findViewById(R.id.com_tnk_off_item_point)
    }

    override fun getOrgPntAmtView(): TextView? {
        return root.findViewById(R.id.com_tnk_off_item_org_pnt_amt)
    }

    override fun getUnitView(): TextView? {
        return root.findViewById(R.id.com_tnk_off_item_unit)
    }

    override fun getUnitIconView(): View? {
        return root.findViewById(R.id.com_tnk_off_item_unit_icon)
    }

    override fun getCampnTypeView(): TextView? {
        return root.findViewById(R.id.com_tnk_off_item_campaign)
    }

    override fun getMultiRewardView(): TextView? {
        return root.findViewById(R.id.com_tnk_off_item_multi_reward_text)
    }

    override fun getReceiptView(): TextView? {
        return root.findViewById(R.id.com_tnk_off_item_complete)
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        super.bind(viewHolder, position)

        val v = viewHolder.itemView
        // Both branches set visibility because Groupie reuses item views, so a divider hidden for
        // a BOTTOM item would otherwise stay hidden after rebinding.
        if (direction === TnkDirection.BOTTOM) {
            divider?.visibility = View.GONE
        } else {
            divider?.visibility = View.VISIBLE
        }

        // Runs after super.bind, so it replaces any click listener set on itemView earlier.
        v.setOnClickListener { onItemClick() }
    }
}
