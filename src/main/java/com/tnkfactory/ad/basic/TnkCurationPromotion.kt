/*
 * Promotion ad row that reuses the basic ad item binding. It hides the first child view when the
 * ad's appId is 0. Otherwise it shows that child and sets the row's side padding from the
 * direction bit flags.
 */
package com.tnkfactory.ad.basic

import android.view.View
import android.view.ViewGroup
import com.fenterio.R
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.style.DpUtil
import com.xwray.groupie.GroupieViewHolder

class TnkCurationPromotion : TnkAdListBasicItem() {

    override fun getLayout(): Int {
        return R.layout.com_tnk_offerwall_adlist_promotion
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Returns 6 for any spanCount and position.
        return 6
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        super.bind(viewHolder, position)
        viewHolder.itemView.let { vi ->
            if (adItem.appId == 0L) {
                (vi as ViewGroup).getChildAt(0).visibility = View.INVISIBLE
            } else {
                val group = vi as ViewGroup
                group.getChildAt(0).visibility = View.VISIBLE

                // direction is a bit flag; test for the LEFT bit
                if ((direction and TnkDirection.LEFT) == TnkDirection.LEFT) {
                    // With the LEFT bit set, padding is 20dp left and 5dp right; otherwise it is
                    // 5dp left and 20dp right. Top and bottom padding stay as they were.
                    group.setPadding(DpUtil.dpToPx(20f), group.paddingTop, DpUtil.dpToPx(5f), group.paddingBottom)
                } else {
                    group.setPadding(DpUtil.dpToPx(5f), group.paddingTop, DpUtil.dpToPx(20f), group.paddingBottom)
                }
            }
        }
    }
}
