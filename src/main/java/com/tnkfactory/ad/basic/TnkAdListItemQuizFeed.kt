/*
 * Renders one quiz entry of the feed-style ad list on TnkAdListBasicItem. It differs from
 * TnkAdListItemQuiz only in its layout resource: the same ids are looked up inside root, and bind
 * does the same work. It calls the parent binding, switches the divider off for BOTTOM direction
 * and on otherwise, then wires the whole row to onItemClick.
 */
package com.tnkfactory.ad.basic

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenterio.R
import com.tnkfactory.ad.off.TnkDirection
import com.xwray.groupie.GroupieViewHolder

open class TnkAdListItemQuizFeed : TnkAdListBasicItem() {

    override fun getLayout(): Int =
        R.layout.com_tnk_offerwall_adlist_item_quiz_feed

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
     * A fresh findViewById on each read; a feed layout without this id yields null and leaves
     * visibility untouched.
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
        // Set in both branches because a recycled row keeps its last visibility; a view first
        // bound as BOTTOM would keep its divider hidden for later directions.
        if (direction === TnkDirection.BOTTOM) {
            divider?.visibility = View.GONE
        } else {
            divider?.visibility = View.VISIBLE
        }

        // Added after the parent binding and replacing any earlier listener on itemView, so a tap
        // anywhere on the row calls onItemClick.
        v.setOnClickListener { onItemClick() }
    }

}
