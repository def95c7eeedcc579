package com.fenterio.common.model

import com.fenterio.core.model.common.Image
import java.io.Serializable

/**
 * A banner at the top of a list (weekly banners API): its name and text, its image, and the colour
 * of the box behind it.
 */
data class TopBanner(
    val id: String,
    val name: String?,
    val context: String?,
    val image: Image?,
    val boxColor: Int,
) : Serializable
