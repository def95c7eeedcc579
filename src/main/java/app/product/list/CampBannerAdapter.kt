/*
 * Binds one campaign per banner page and decides its click action at bind time. It loads the first
 * promo's promoTitle image into the page and builds an AdInfo. A promo page gets
 * PromoClickListener, and a pending page gets ModeClickListener in mode 0, which sets rewardData
 * and launches the campaign app through the presenter. Every other page gets BannerClickListener.
 */
package app.product.list

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.receiver.NStationManager
import app.receiver.NStationUtils
import app.text.BaseWorkerBridge
import ads.AdCampaign
import ads.AdInfo
import ads.Promo
import app.offerwall.view.BannerPagerAdapter
import com.bumptech.glide.Glide

class CampBannerAdapter(
    val context: Context,
    val camps: ArrayList<AdCampaign>, val presenter: NStationManager
) :
    BannerPagerAdapter(camps) {
    override fun bindView(convertView: View, position: Int) {
        val camp =
            camps[position]


        val glide = Glide.with(context)
        val url = (BaseWorkerBridge.onBindMemberList(camp.promos, 0) as Promo).promoTitle
        // Unlike CampAdapter, the image URL first goes through NStationUtils.addCacheKey.
        glide.load(NStationUtils.addCacheKey(url))
            .into(convertView.findViewById<View>(2131362689) as ImageView)

        val campInfo = AdInfo(
            camp.adType, camp.rewardType,
            camp.campId, camp.bidMethod, camp.bmCheck,
            camp.title, camp.campaignPackage,
            camp.joinDesc, camp.rewardDesc, camp.cta, camp.rewardPrice,
            camp.priceMark, camp.nstKey, camp.convFlag,
            camp.ctv, camp.pendingFlag, camp.rank, camp.tag
        )

        // As in CampAdapter.bindCamp, the promo check wins over the pending check.
        if (camp.isPromo == 1) convertView.setOnClickListener(
            PromoClickListener(
                this,
                campInfo,
                camp.priceMark,
                0
            )
        )
        else if (presenter.pendingIds.contains(camp.campId))
            // Mode 0 makes ModeClickListener cast target to CampBannerAdapter and view to View, so
            // this adapter and the page view must be passed.
            convertView.setOnClickListener(
                ModeClickListener(
                    this,
                    campInfo,
                    convertView,
                    0
                )
            )
        else convertView.setOnClickListener(
            BannerClickListener(
                camp,
                this,
                campInfo,
                convertView
            )
        )
    }
}
