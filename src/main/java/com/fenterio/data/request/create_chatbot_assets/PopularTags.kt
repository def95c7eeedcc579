/*
 * Wraps a mutable list of tags, each with an id, name and optional rank.
 */
package com.fenterio.data.request.create_chatbot_assets

data class PopularTags(
    val tags: MutableList<Tag>
) {
    data class Tag(
        val id: String,
        val name: String,
        val rank: Int?
    )
}
