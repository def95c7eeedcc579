/*
 * Stand-in for lost pieces of the nstation ad SDK: the reward callback a campaign list hands to
 * NStationManager.rewardData just before it launches a campaign (CampAdapter's cards, CampBannerAdapter's banners,
 * ProductAdapter's cards). The SDK's bodies are lost; plain behaviour: the ad server grants the reward, nothing more
 * happens on the card. The adapter and holder are kept untyped (stubs compile without the closure).
 */
package app.product.list

import ads.AdInfo
import listener.OnRewardListener

class CampRewardListener(val camp: AdInfo, val holder: Any?, val adapter: Any?) : OnRewardListener {
    override fun onReward(nstkey: String) {
    }
}
