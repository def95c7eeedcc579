package com.fenterio.core.model.common

import com.google.gson.annotations.SerializedName

data class ReviewListResult(
    override val totalRecords: Int = 0,
    override val totalPages: Int = 0,
    override val page: Int = 0,
    override val limit: Int = 0,
    @SerializedName("results")
    override val data: List<Review> = emptyList(),
    private val pinnedResults: List<Review>? = null
) : ListResult<Review> {
    /**
     * Yields null, skipping firstOrNull, whenever pinnedResults is null, which is its default.
     */
    fun pinned(): Review? = pinnedResults?.let { it.firstOrNull() }
}
