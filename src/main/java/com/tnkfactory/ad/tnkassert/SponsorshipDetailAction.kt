/*
 * Holds one sponsorship detail action event; getDocName gives its fixed document name and postData
 * writes every field into a JSON object text.
 */
package com.tnkfactory.ad.tnkassert

import android.annotation.SuppressLint

data class SponsorshipDetailAction(
    val userId: String,
    val unitId: String,
    val itemId: String,
    val creativesId: String,
    val refererTab: String,
    val itemTitleKey: String,
    val itemAdType: String,
    val tabNameKey: String,
    val rank: Int,
    val area: String,

) : AssertData() {
    override fun getDocName(): String {
        return "sponsorshipdetailaction"
    }

    @SuppressLint("DefaultLocale")
    override fun postData(): String {
        // Each string field is put inside quotes, but rank is written bare so it reads as a JSON
        // number; trimIndent removes the shared leading indent.
        return """
            {
                "userId": "$userId",
                "unitId": "$unitId",
                "itemId": "$itemId",
                "creativesId": "$creativesId",
                "refererTab": "$refererTab",
                "itemTitleKey": "$itemTitleKey",
                "itemAdType": "$itemAdType",
                "tabNameKey": "$tabNameKey",
                "rank": $rank,
                "area": "$area"
            }
        """.trimIndent()
    }
}
