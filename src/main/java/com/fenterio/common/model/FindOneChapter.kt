/*
 * Serializable snapshot of one chapter: title, order, content, media, statistics, publish state,
 * sale type and the user's purchase.
 */
package com.fenterio.common.model

import com.fenterio.core.model.common.Image
import java.io.Serializable

data class FindOneChapter(
    val id: String,
    val title: ChapterTitle?,
    val name: String?,
    val displayOrder: Int,
    val contents: List<Content> = emptyList(),
    val statistics: ChapterStatistics?,
    val isPublished: Boolean,
    val images: List<Image> = emptyList(),
    val audios: List<Audio> = emptyList(),
    val saleType: SaleType?,
    val myPurchase: MyPurchase?,
) : Serializable
