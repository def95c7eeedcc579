/*
 * Stand-ins for lost pieces of the nstation ad SDK that ProductAdapter's card rows use: the card taps of a campaign
 * showing the cancel button (ClickDispatcher) and of a campaign not yet joined (AuthStateListenerAdapter), and the
 * Glide target of a card's promo image. The SDK's tap bodies are lost. The cancel tap is taken and nothing opens; the
 * not-joined tap opens the campaign as CampAdapter opens its not-joined cards (callbacks set, then openCampaign). The
 * image target shows the loaded image in the card's image view.
 */
package app.product.list

import android.view.View
import ads.AdInfo
import com.bumptech.glide.request.target.DrawableImageViewTarget

class ClickDispatcher(val adapter: Any?, val camp: AdInfo, val text: String, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
    }
}

class AuthStateListenerAdapter(val campaign: Any?, val adapter: ProductAdapter, val camp: AdInfo, val holder: Any?) :
    View.OnClickListener {
    override fun onClick(v: View) {
        adapter.settings.apiClient = CampApiCallback(adapter, holder, camp)
        adapter.settings.rewardData = CampRewardListener(camp, holder, adapter)
        adapter.settings.openCampaign(camp)
    }
}

class CardImageTarget(holder: CardViewHolder) : DrawableImageViewTarget(holder.itemIcon)
