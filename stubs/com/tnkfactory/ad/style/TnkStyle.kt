/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad.style; not served by a registry): the base of
 * a curation (a titled group of ad rows) and of the list header.
 */
package com.tnkfactory.ad.style

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkAdListModel
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.TnkRwdFilter
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.data.view.AdListCuration
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section

abstract class ITnkOffAdCuration : Section() {
    var curation: AdListCuration? = null

    /** Refreshes the rows; false when nothing is left to show. */
    abstract fun onUpdate(): Boolean

    open fun onCreateCuration(tnkContext: TnkContext, curation: AdListCuration, arrAdItem: List<AdListVo>) {
        this.curation = curation
    }

    fun makeViewItem(tnkContext: TnkContext, adItem: AdListVo): ITnkOffAdItem =
        ITnkOffAdItem.newInstance(tnkContext, TnkAdConfig.getLayoutInfo(adItem.adType).viewClass, adItem)

    /** Replaces the rows; entries that are no groups are left out. */
    fun update(items: List<Any>) {
        (this as Section).update(items.filterIsInstance<Group>())
    }
}

abstract class ITnkRwdHeader : Item<GroupieViewHolder>(), LifecycleOwner {
    private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }

    override val lifecycle: Lifecycle get() = registry

    abstract fun onCreateViewHolder(adListModel: TnkAdListModel)

    abstract fun onReceiveMessage()

    abstract fun onChangeFilter(filter: TnkRwdFilter)

}
