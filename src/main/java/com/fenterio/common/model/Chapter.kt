/*
 * Holds one chapter's data as a serializable value and derives, from its title, status and sale
 * type, the ids, flags and date to show.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.Image
import java.io.Serializable
import org.joda.time.DateTime

data class Chapter(
    val id: String,
    val title: ChapterTitle,
    val name: String?,
    val displayOrder: Int,
    val content: List<Content> = listOf(),
    val saleType: SaleType,
    var myPurchase: MyPurchase?,
    val statistics: ChapterStatistics?,
    val images: List<Image>,
    val audios: List<Audio>,
    val createdAt: DateTime? = null,
    val publishedAt: DateTime? = null,
    val updatedAt: DateTime? = null,
    val status: Status? = null,
    val publishRequestedAt: DateTime? = null,
    val defaultPlayMode: DefaultPlayMode = DefaultPlayMode.tap
): Serializable{

    enum class DefaultPlayMode {
        tap, auto_play,
    }

    val titleId get() = title.id
    val authorId get() = title.userId
    /**
     * Null when the title has no status.
     */
    val titleStatusCode get() = title.status?.code
    /**
     * True only for auto_play; the default tap gives false.
     */
    val isDefaultAutoPlay get() = defaultPlayMode == DefaultPlayMode.auto_play

    /**
     * content is unpublished, publish requested and published.
     * unpublished : show created date,
     * publish requested: show publish requested date,
     * published: show published date.
     */
    val datetime
        get() = when (status?.code) {
            // A missing status counts as unpublished, so a chapter without status shows createdAt,
            // which may itself be null.
            PublishedStatusCode.UNPUBLISHED, null -> createdAt
            PublishedStatusCode.PUBLISH_REQUESTED -> publishRequestedAt
            PublishedStatusCode.PUBLISHED -> publishedAt
        }

    val isFree get() = saleType == SaleType.ONLY_FREE
    /**
     * Only the bubbleverse and original title types count as ready to release; every other type
     * gives false.
     */
    val isReadyToReleaseType get() = title.type == TitleType.bubbleverse || title.type == TitleType.original
    val isPublished get() = status?.code == PublishedStatusCode.PUBLISHED
}
