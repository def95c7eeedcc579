/*
 * Builds image keys and full image paths from a server, a path prefix and a file name.
 */
package com.fenterio.common.model

import java.io.Serializable

data class FileConfiguration(
    val pathPrefix: String,
    val server: String,
    val code: Code? = null
) : Serializable {

    enum class Code {
        empty,
        avatar,
        background_image,
        character_image,
        cover,
        narrative_image,
        post,
        user_avatar,
        inference_output,
        chat,
    }

    /**
     * pathPrefix를 붙인 이미지 key
     */
    fun imageKey(fileName: String? = null): String? {
        // A null fileName yields null; prefix "p" with "a.png" gives "p/a.png".
        return fileName?.let { "$pathPrefix/$it" }
    }

    /**
     * 실제 이미지 경로
     */
    fun path(fileName: String? = null): String? {
        // Server is prepended with no separator, so any slash between them must already be in
        // server or pathPrefix.
        return fileName?.let { "$server$pathPrefix/$it" }
    }
}
