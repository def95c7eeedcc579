/*
 * Shows the offerwall's terms-error row as a Groupie item: it inflates the terms-error layout and
 * makes that layout's close control close the offerwall through the context's navigator.
 */
package com.tnkfactory.ad.basic

import android.view.View
import com.tnkfactory.ad.AppResources
import com.tnkfactory.ad.TnkContext
import com.xwray.groupie.Item
import com.xwray.groupie.GroupieViewHolder

class TnkAdListTermsErrorItem(val tnkContext: TnkContext) : Item<GroupieViewHolder>() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<View>(AppResources.ViewIds.con_tnk_off_ad_list_terms_close).setOnClickListener { tnkContext.navi.closeOfferwall() }
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Fixed at 12, whatever spanCount the grid passes in.
        return 12
    }

    override fun getLayout(): Int = AppResources.layout.com_tnk_offerwall_terms_error



}
