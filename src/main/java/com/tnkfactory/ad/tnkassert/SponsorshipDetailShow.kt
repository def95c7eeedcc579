/*
 * Holds a sponsorship detail show event, which lacks the action event's title key, ad type and tab
 * name key, and renders it as JSON under its own document name.
 */
package com.tnkfactory.ad.tnkassert

import android.annotation.SuppressLint

data class SponsorshipDetailShow(
    val userId: String,
    val unitId: String,
    val itemId: String,
    val creativesId: String,
    val refererTab: String,
    val rank: Int,
    val area: String,
) : AssertData() {
    override fun getDocName(): String {
        return "sponsorshipdetailshow"
    }

    @SuppressLint("DefaultLocale")
    override fun postData(): String {
        // Only rank is left unquoted, as a JSON number.
        return """
            {
                "userId": "$userId",
                "unitId": "$unitId",
                "itemId": "$itemId",
                "creativesId": "$creativesId",
                "refererTab": "$refererTab",
                "rank": $rank,
                "area": "$area"
            }
        """.trimIndent()
    }
}
