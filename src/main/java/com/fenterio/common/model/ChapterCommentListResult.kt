/*
 * Holds one page of chapter comments, with Gson reading the JSON "results" key into data and
 * keeping best results private.
 */
package com.fenterio.common.model

import com.google.gson.annotations.SerializedName
import com.fenterio.core.model.common.ListResult

data class ChapterCommentListResult(
    override val totalRecords: Int = 0,
    override val totalPages: Int = 0,
    override val page: Int = 0,
    override val limit: Int = 0,
    @SerializedName("results")
    override val data: List<ChapterComment> = emptyList(),
    private val bestResults: List<ChapterComment>? = null
) : ListResult<ChapterComment> {
    /**
     * Null when bestResults is null or empty.
     */
    fun best(): ChapterComment? = bestResults?.firstOrNull()
}
