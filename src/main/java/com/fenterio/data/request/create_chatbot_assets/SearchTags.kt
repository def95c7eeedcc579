/*
 * Describes one tag returned by a search; only its id is non-null.
 */
package com.fenterio.data.request.create_chatbot_assets

data class SearchTags(
    val id : String,
    val displayOrder : String?,
    val name: String?,
    val createdAt: String?,
    val updatedAt: String?
)
