/*
 * Like record pairing its own id with the liked post's id, both Serializable.
 */
package com.fenterio.common.model

import java.io.Serializable

data class GalleryPostLike(
    val id: String,
    val post: PostId
) : Serializable {

    data class PostId(
        val id: String
    ) : Serializable
}
