/*
 * Turns one curation and its ad records into a list section of a primary header, one view item per
 * record, and a trailing divider, published through update(). onCreateCuration builds the items
 * and header, then calls onUpdate, which also runs later to drop items whose ad has been removed
 * and to republish the section.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.isRemoved
import com.tnkfactory.ad.rwd.data.view.AdListCuration
import com.tnkfactory.ad.style.ITnkOffAdCuration
import com.tnkfactory.ad.style.ITnkOffAdItem

class TnkCurationNormal : ITnkOffAdCuration() {

    /**
     * Made only on the first onCreateCuration call, so a later call keeps the first title.
     */
    var header: TnkCurationHeader? = null
    var arrCurationItem = arrayListOf<ITnkOffAdItem>()
    var divider: TnkAdCurationSecondaryDividerItem = TnkAdCurationSecondaryDividerItem()

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun onCreateCuration(
        tnkContext: TnkContext,
        curation: AdListCuration,
        arrAdItem: List<AdListVo>
    ) {
        super.onCreateCuration(tnkContext, curation, arrAdItem)
        // curation
        arrAdItem.forEach {
            // Items are appended, so a second call on one instance keeps the earlier items as
            // well.
            arrCurationItem.add(makeViewItem(tnkContext, it))
        }

        // curation header
        if (header == null) {
            header = TnkCurationHeader(
                curation.crt_title
            )
        }

        onUpdate()
    }

    override fun onUpdate(): Boolean {
        // remove
        val rmList =
            arrCurationItem.filter {
                isRemoved(it.adItem)
            }
        arrCurationItem.removeAll(rmList.toSet())

        // With no items left, clear() empties the whole section, so the header and divider are not
        // shown on their own.
        if (arrCurationItem.size < 1) {
            clear()
            return true
        }
        val itemList = arrayListOf<Any>()
        header?.let { itemList.add(it) }
        itemList.addAll(arrCurationItem)
        itemList.add(divider)
        update(itemList)
        return arrCurationItem.size > 0
    }
}
