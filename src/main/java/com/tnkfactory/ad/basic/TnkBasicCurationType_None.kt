/*
 * Builds a plain curation section: a header with the curation title, one view item per ad in list
 * order, then a divider. The superclass setup runs before any item is added, and onUpdate always
 * returns false.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.data.view.AdListCuration
import com.tnkfactory.ad.style.ITnkOffAdCuration

class TnkBasicCurationType_None : ITnkOffAdCuration() {

    override fun onUpdate(): Boolean {
        return false
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun onCreateCuration(tnkContext: TnkContext, curation: AdListCuration, arrAdItem: List<AdListVo>) {
        super.onCreateCuration(tnkContext, curation, arrAdItem)

        add(TnkCurationHeader(curation.crt_title))
        // An empty ad list still produces the header and the divider.
        for (adItem in arrAdItem) {
            add(makeViewItem(tnkContext, adItem))
        }
        add(TnkAdCurationDividerItem())
    }

}
