/*
 * Holds a chapter's optional image list, which defaults to null.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.Image

data class ChapterImages(
    val images: List<Image>? = null
)
