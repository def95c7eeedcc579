/*
 * Serializable wrapper for a single id, used for CreateGalleryPost tags.
 */
package com.fenterio.common.model

import java.io.Serializable

data class IdReference(
    val id: String
) : Serializable {
}
