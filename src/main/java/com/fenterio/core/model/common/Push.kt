/*
 * Immutable push record in which only id and type are required and every other field may be null.
 */
package com.fenterio.core.model.common

data class Push(
    val id: String,
    val title: String?,
    val body: String?,
    val userId: String?,
    val path: String?,
    val eventName: String?,
    val type: String,
    val createdAt: String?,
    val updatedAt: String?,
    val user: UserId?,
    val read: Boolean?,
) {
    /**
     * Nested holder for a single nullable id.
     */
    data class UserId(
        val id: String?
    )
}
