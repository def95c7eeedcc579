/*
 * Pairs title, user and chat layouts with strings whose values repeat: "scroll_view" and
 * "thumbnail_view" each belong to two entries.
 */
package com.fenterio.common.model

enum class OpenRankTemplateType(val value: String) {
    TITLE_SCROLL_VIEW("scroll_view"),
    TITLE_SENTENCE_VIEW("sentence_view"),
    TITLE_THUMBNAIL_VIEW("thumbnail_view"),
    TITLE_TILE_VIEW("tile_view"),
    USER_THUMBNAIL_VIEW("thumbnail_view"),
    USER_LIST_VIEW("list_view"),
    CHAT_SCROLL_VIEW("scroll_view")
}
