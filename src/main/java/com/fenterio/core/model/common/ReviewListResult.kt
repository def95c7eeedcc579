package com.fenterio.core.model.common

import Na.c_2
import ad.u_2

data class ReviewListResult(
    override val totalRecords: Int = 0,
    override val totalPages: Int = 0,
    override val page: Int = 0,
    override val limit: Int = 0,
    @c_2("results")
    override val data: List<Review> = emptyList(),
    private val pinnedResults: List<Review>? = null
) : ListResult<Review> {
    /**
     * Yields null, skipping u_2.d0, whenever pinnedResults is null, which is its default.
     */
    fun pinned(): Review? = pinnedResults?.let { u_2.d0(it) }
}
