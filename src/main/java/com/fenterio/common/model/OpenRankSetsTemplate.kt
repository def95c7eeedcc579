/*
 * Enumerates five layout templates, each constructed from a lowercase snake-case string.
 */
package com.fenterio.common.model

enum class OpenRankSetsTemplate(value: String) {
    SCROLL_VIEW("scroll_view"),
    SENTENCE_VIEW("sentence_view"),
    TILE_VIEW("tile_view"),
    THUMBNAIL_VIEW("thumbnail_view"),
    LIST_VIEW("list_view")
}
