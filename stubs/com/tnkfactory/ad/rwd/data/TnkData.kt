/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad.rwd.data; not served by a registry): list
 * records and layout type codes.
 */
package com.tnkfactory.ad.rwd.data

/** An ad the user joined several times, with its points. */
data class MultiCampaignJoinListItem(
    var app_id: Long = 0,
    var pnt_amt: Long = 0,
    var pnt_unit: String = "",
)
