/*
 * Carries one chapter's data; id, displayOrder and isPublished are required, and every other field
 * may be null.
 */
package com.fenterio.common.model

import java.io.Serializable

data class FindManyChapter(
  val id: String,
  val title: ChapterTitle?,
  val name: String?,
  val displayOrder: Int,
  val statistics: ChapterStatistics?,
  val isPublished: Boolean,
  val saleType: SaleType?,
  val myPurchase: MyPurchase?,
) : Serializable
