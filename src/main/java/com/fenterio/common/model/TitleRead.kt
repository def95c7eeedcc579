/*
 * Records one read of a title: the chapter, a readStart to readEnd span, and timestamps kept as
 * strings.
 */
package com.fenterio.common.model

import java.io.Serializable

data class TitleRead(
    val title: SolidTitle,
    val chapter: Chapter,
    val readStart: Int,
    val readEnd: Int,
    val createdAt: String,
    val updatedAt: String?
) : Serializable {
    /**
     * Chapter id and name may be null, but saleType is always required.
     */
    data class Chapter(
        val id: String?,
        val displayOrder: Int,
        val name: String?,
        val saleType: SaleType
    ) : Serializable
}
