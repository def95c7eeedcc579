package com.fenterio.core.model.common

/**
 * Something shown with a cover image: the still image, and the animated one when there is one
 * (none unless the implementer gives them).
 */
interface CoverImage {
    val staticCoverImage: String
        get() = ""
    val animatedCoverImage: String?
        get() = null
}
