/*
 * Holds one popup item: id, text, image URL, template, route, target and title, all but id
 * nullable.
 */
package app.popup

import com.fenterio.common.model.SearchTitle

data class BelteMexItem(
    val id: String,
    val head: String?,
    val body: String?,
    val imageUrl: String?,
    val popupTemplate: String?,
    val route: String?,
    val target: BannerTarget?,
    val title: SearchTitle?
)
