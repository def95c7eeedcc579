/*
 * On click, it installs a CampRewardListener on the adapter's presenter and then launches the
 * campaign app. The adapter's context must be an Activity.
 */
package app.product.list

import android.app.Activity
import android.view.View
import ads.AdInfo

class CampClickListener(
    val camp: AdInfo,
    val holder: ProductViewHolder,
    val adapter: CampAdapter
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        adapter.presenter.rewardData = CampRewardListener(camp, holder, adapter)
        adapter.presenter.launchCampaignApp(camp, adapter.context as Activity)
    }
}
