/*
 * Immutable data model for a gallery post, with its attachments, author User, optional Statistics
 * and timestamps kept as plain strings. GalleryPost, User and Statistics implement Serializable.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.Attachment
import java.io.Serializable
import java.math.BigInteger

data class GalleryPost(
    val attachments: List<Attachment>,
    val id: String,
    val user: User,
    val content: String,
    val statistics: Statistics?,
    val createdAt: String,
    val updatedAt: String
) : Serializable {

    data class WorkFlow(
        val displayName: String,
        val imageSynthesisCode: String,
        val type: String
    )

    data class User(
        val id: String,
        val externalId: String,
        val username: String,
        val createdAt: String,
        val updateAt: String,
        val avatar: String,
        val description: String,
        val email: String,
        val verified: Boolean,
        val displayLanguageCode: String,
        val storyLanguageCode: String,
        val hasPassword: Boolean,
        val autoSaveInterval: Int,
        val autoSaveEnabled: Boolean,
        val writername: String,
        val lastVisitedAt: String
    ) : Serializable

    /**
     * Every field is nullable, so any counter or timestamp may be absent. BigInteger keeps like,
     * comment and download counts unbounded rather than capped at the Long range.
     */
    data class Statistics(
        val id: String?,
        val numLikes: BigInteger?,
        val numComments: BigInteger?,
        val numDownloads: BigInteger?,
        val createdAt: String?,
        val updatedAt: String?
    ) : Serializable
}
