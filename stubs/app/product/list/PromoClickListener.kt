/*
 * Stand-ins for lost pieces of the nstation ad SDK: the click listeners of promo campaigns (CampAdapter's CTA,
 * CampBannerAdapter's promo banners) and of plain banners (CampBannerAdapter). The SDK's bodies (its promo and
 * banner flows) are lost; plain behaviour: the tap is taken and nothing opens.
 */
package app.product.list

import android.view.View
import ads.AdInfo

class PromoClickListener(val adapter: Any?, val camp: AdInfo, val priceMark: Any?, val mode: Int = 0) : View.OnClickListener {
    override fun onClick(v: View) {
    }
}

class BannerClickListener(val campaign: Any?, val adapter: Any?, val camp: AdInfo, val view: View) : View.OnClickListener {
    override fun onClick(v: View) {
    }
}
