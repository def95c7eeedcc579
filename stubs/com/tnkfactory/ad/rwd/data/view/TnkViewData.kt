/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad.rwd.data.view; not served by a registry):
 * curations, categories and filters of the ad list.
 */
package com.tnkfactory.ad.rwd.data.view

data class AdListCuration(
    var crt_title: String = "",
    var crt_type: Int = 0,
    var app_id_list: ArrayList<Long> = arrayListOf(),
)

data class Filter(var filterId: Int = 0, var name: String = "")

data class CategorySet(
    var catId: Int = 0,
    var name: String = "",
    var filterList: List<Filter>? = null,
)
