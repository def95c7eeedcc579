/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad.off.data; not served by a registry): the ad,
 * event and placement records the lists show, and the tests the lists apply to an ad.
 */
package com.tnkfactory.ad.off.data

import android.content.Context

data class AdListVo(
    var appId: Long = 0,
    var title: String = "",
    var imgUrl: String = "",
    var iconUrl: String = "",
    var pointAmount: Long = 0,
    var org_pnt_amt: Long = 0,
    var pointUnit: String = "",
    var pnt_txt: String = "",
    var prd_price: Long = 0,
    var org_price: Long = 0,
    var multiYn: Boolean = false,
    var campaignType: Int = 0,
    var like_yn: String = "N",
    var actn_desc: String = "",
    var adType: Int = 0,
    var corp_desc: String = "",
    var packageName: String = "",
    var joined: Boolean = false,
    var removed: Boolean = false,
)

data class EventListVo(
    var app_id: Long = 0,
    var app_nm: String = "",
    var icon_url: String = "",
    var join_cnt: Int = 0,
    var evt_cnt: Int = 0,
)

data class PlacementPubInfo(
    var ad_type: Int = 0,
    var title: String = "",
    var more_lbl: String = "",
    var cust_data: String = "",
    var ctype_surl: String = "",
    var pnt_unit: String = "",
    var plcmt_id: String = "",
)

/** Percent off the original price; 0 when there is no original price. */
val AdListVo.dcRate: Int
    get() = if (org_price > 0) ((org_price - prd_price) * 100 / org_price).toInt() else 0

val AdListVo.campaignName: String
    get() = actn_desc

val AdListVo.isRemoved: Boolean
    get() = removed

/** An ad is shown unless its app is already installed. */
fun AdListVo.isCorrectItem(context: Context): Boolean =
    packageName.isEmpty() || context.packageManager.getLaunchIntentForPackage(packageName) == null

fun AdListVo.isInstallComplete(context: Context): Boolean = joined
