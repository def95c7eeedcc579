/*
 * Stand-in for the PointClick offerwall SDK's entry (the SDK is not served by a registry): keeps the
 * app id and user id it is set up with. No ads are served, and nothing is credited (showOfferwall opens nothing).
 */
package kr.co.cyvevia.sdk.offerwall.core

import android.content.Context

object PointClickAd {
    var appId: String? = null
        private set
    var userId: String? = null
        private set

    fun init(appId: String, userId: String) {
        this.appId = appId
        this.userId = userId
    }

    @JvmStatic
    fun showOfferwall(context: Context, placementUid: String?, kind: Int) {
    }
}
