/*
 * Holds one gallery post as immutable data: its attachments, optional tags, author, text, counters
 * and timestamps kept as strings. The outer class and its three nested classes implement
 * java.io.Serializable, so a post can be written as one object graph only if every value it holds,
 * including the attachment and tag-category types, is serializable too.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.Attachment
import java.io.Serializable
import java.math.BigInteger

data class GalleryPosts(
    val attachments: List<Attachment>,
    val tags: List<Tag>?,
    val user: User,
    val content: String,
    val statistics: Statistics,
    val createdAt: String,
    val updatedAt: String
):Serializable{
    /**
     * Counters are nullable BigInteger, so a missing count stays null rather than zero, and
     * callers must handle null before doing arithmetic.
     */
    data class Statistics(
        val id: String,
        val numLikes: BigInteger?,
        val numComments: BigInteger?,
        val numDownloads: BigInteger?,
        val createdAt: String,
        val updatedAt: String
    ) : Serializable
    data class Tag(
        val id: String,
        val languageCode: String,
        val displayOrder: Int,
        val name: String,
        val createdAt: String,
        val updatedAt: String,
        val postTagCategory: PostTagCategory
    ) : Serializable
    /**
     * Flags such as verified and hasPassword, and autoSaveInterval, are kept as strings, so any
     * parsing to boolean or number is left to the reader.
     */
    data class User(
        val id: String,
        val externalId: String,
        val username: String,
        val createdAt: String,
        val updatedAt: String,
        val avatar: String,
        val description: String,
        val email: String,
        val verified: String,
        val displayLanguageCode: String,
        val storyLanguageCode: String,
        val hasPassword: String,
        val autoSaveInterval: String,
        val autoSaveEnabled: String,
        val writername: String,
        val lastVisitedAt: String
    ) : Serializable
}
