/*
 * Builds storage keys and full file paths from a path prefix and server, tagged with an optional
 * Code.
 */
package com.fenterio.core.model.common

import java.io.Serializable

data class FileConfiguration(
    val pathPrefix: String,
    val server: String,
    val code: Code? = null
) : Serializable {
    /**
     * Both builders return null for a null fileName; server "srv", prefix "/img" and file "b.png"
     * give key "/img/b.png" and path "srv/img/b.png", with no separator added after server.
     */
    fun imageKey(fileName: String? = null) = fileName?.let { "$pathPrefix/$it" }

    fun path(fileName: String? = null) = fileName?.let { "$server$pathPrefix/$it" }

    enum class Code {
        empty, avatar, background_image, character_image, cover, narrative_image, post, user_avatar, inference_output, chat
    }
}
