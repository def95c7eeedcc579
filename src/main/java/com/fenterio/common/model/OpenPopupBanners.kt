/*
 * Holds one popup banner's data; every field is nullable, so any part may be absent.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.Image

data class OpenPopupBanners(
    val bodyText: String?,
    val headText: String?,
    val id: String?,
    val image: Image?,
    val popupTemplate: String?,
    val route: String?,
    val target: String?,
    val title: SearchTitle?
)
