/*
 * Launches a campaign app from one of two adapters, chosen by mode. Mode 0 expects a
 * CampBannerAdapter and a View; any other value expects a ProductAdapter and a CardViewHolder.
 * Both paths set rewardData before launching, and both need the adapter's context to be an
 * Activity.
 */
package app.product.list

import android.app.Activity
import android.view.View
import ads.AdInfo

class ModeClickListener(
    val target: Any,
    val camp: AdInfo,
    val view: Any,
    val mode: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // A mismatch between mode and the passed types makes the casts throw.
        when (mode) {
            0 -> {
                val adapter = target as CampBannerAdapter
                adapter.presenter.rewardData =
                    CampRewardListener(camp, view as View, adapter)
                adapter.presenter.launchCampaignApp(camp, adapter.context as Activity)
            }


            else -> {
                val adapterDetail = target as ProductAdapter
                adapterDetail.settings.rewardData =
                    CampRewardListener(camp, view as CardViewHolder, adapterDetail)
                adapterDetail.settings.launchCampaignApp(camp, adapterDetail.context as Activity)
            }
        }
    }
}
