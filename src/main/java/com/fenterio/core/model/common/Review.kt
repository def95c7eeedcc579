/*
 * A review record that does not implement Serializable; createdBy, pinnedAt, statistics and user
 * may be null.
 */
package com.fenterio.core.model.common

data class Review(
    val id: String,
    val personaId: String,
    val review: String,
    val createdAt: String,
    val createdBy: String?,
    val updatedAt: String,
    val updatedBy: String,
    val pinnedAt: String?,
    val isLiked: Boolean,
    val statistics: Statistics?,
    val user: User?
)
