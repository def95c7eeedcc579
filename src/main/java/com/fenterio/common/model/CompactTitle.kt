/*
 * A serializable data model for one title in compact form: its categories, contests, status, cover
 * image, author, publishing weekdays, tags and optional statistics. Star and tap counts are read
 * through the nested Statistics, and tags can be turned into list items through an extension on
 * List<Tag>.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.Image
import java.io.Serializable
import java.math.BigInteger
import org.joda.time.DateTime
import ui.list.ListItem

/**
 * Categories and contests default to empty lists, but tags has no default and must always be
 * passed.
 */
data class CompactTitle(
    val id: String,
    val categories: List<Category> = listOf(),
    val contests: List<Contest> = listOf(),
    val title: String?,
    val description: String?,
    val coverImage: Image?,
    val status: Status,
    val statistics: Statistics?,
    val lastChapterUpdatedAt: DateTime?,
    val salesConfiguration: SalesConfiguration,
    val user: User,
    val userId: String?,
    val type: TitleType?,
    val weekdays: List<TitleWeekday>?,
    val firstPublishedChapterId: String?,
    val isBubbleupRequested: Boolean = false,
    val tags: List<CompactTitle.Tag>
) : Serializable {
    /**
     * Both derived counts are null whenever statistics is null; otherwise they return its values
     * unchanged.
     */
    val numStars: Double?
        get() = statistics?.numStars

    val numTaps: BigInteger?
        get() = statistics?.numTaps

    data class Category(
        val id: String,
        val categoryNames: List<TranslationName> = listOf()
    ) : Serializable

    data class Statistics(
        val numTaps: BigInteger,
        val numStars: Double
    ) : Serializable

    /**
     * writername is the only var in these types, so a User can change after construction while
     * every other field stays fixed.
     */
    data class User(val id: String, val username: String?, var writername: String?) : Serializable

    data class Status(val code: StatusCode, val translationKey: String?) : Serializable

    data class TitleWeekday(val id: String, val coverImage: Image?) : Serializable

    data class Tag(
        val id: String,
        val languageCode: String,
        val displayOrder: Int,
        val name: String,
        val createdAt: String,
        val updatedAt: String
    ) : Serializable {
        /**
         * The extension sits in Tag's companion, so callers must bring it into scope from there.
         */
        companion object {
            // Only Korean tags are turned into list items.
            fun List<Tag>.asStoryTagItem(): List<ListItem.TitleItem> {
                // Matching is exact and case-sensitive, so "KO" or "ko-KR" are dropped; order is
                // kept, and an empty list yields an empty list.
                return this.filter { it.languageCode == "ko" }
                    .map {
                        // The tag id serves as the item's key and is also copied into the
                        // TitleTag.
                        ListItem.TitleItem(
                            it.id,
                            TitleTag(
                                id = it.id,
                                displayOrder = it.displayOrder,
                                name = it.name,
                                languageCode = it.languageCode,
                                createdAt = it.createdAt,
                                updatedAt = it.updatedAt
                            )
                        )
                    }
            }
        }
    }
}
