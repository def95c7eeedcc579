/*
 * Stand-in for the PointClick offerwall SDK's entry (the SDK is not served by a registry): keeps the
 * app id and user id it is set up with; showOfferwall opens the SDK's offerwall screen of the tree
 * (PointClickOfferwallMainActivity) with the extras that screen reads: the app id as its placement
 * and the user id as its picker. Nothing is credited here.
 */
package kr.co.cyvevia.sdk.offerwall.core

import android.content.Context
import android.content.Intent
import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickOfferwallMainActivity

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
        val intent = Intent(context, PointClickOfferwallMainActivity::class.java)
            .putExtra("placement_uid", placementUid ?: appId)
            .putExtra("picker_uid", userId)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
