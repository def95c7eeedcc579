package com.fenterio.common.model

import com.fenterio.core.model.common.Image

/**
 * A banner at the top of the home tab: its name and text over an image, on a box of one colour.
 */
data class TopBanner(
    /** The banner's key; the list item tells rows apart by it (TopBannerItem). */
    val id: String,
    val name: String?,
    val context: String?,
    val image: Image?,
    val boxColor: Int,
)
