/*
 * Ties a FragmentActivity to the ad event handler and navigator built from it, plus a scroll
 * callback that does nothing by default.
 */
package com.tnkfactory.ad

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.TnkOffNavi

class TnkContext(val activity: FragmentActivity) : LifecycleOwner {

    /**
     * Shares the activity's lifecycle, so observers follow the activity.
     */
    override val lifecycle: Lifecycle = activity.lifecycle

    var eventHandler: AdEventHandler = AdEventHandler(activity)
    var navi = TnkOffNavi(activity)

    var onAdListScroll: (Int) -> Unit = {}

}
