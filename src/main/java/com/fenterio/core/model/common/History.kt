/*
 * Serializable history entry holding content items, an id, optional audit fields, display order,
 * type and optional parent message.
 */
package com.fenterio.core.model.common

import java.io.Serializable

data class History(
    val content: List<Content>,
    val id: String,
    val createdAt: String?,
    val createdBy: String?,
    val updatedAt: String?,
    val updatedBy: String?,
    val displayOrder: String,
    val type: String,
    val parentMessage: ParentMessage?
) : Serializable {

}
