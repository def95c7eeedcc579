package com.fenterio.core.model.common

/**
 * One page of a list the server returns: its items and the paging counts.
 */
interface ListResult<T> {
    val totalRecords: Int
    val totalPages: Int
    val page: Int
    val limit: Int
    val data: List<T>

    /** True when this page is the last one (or there are none). */
    val isLastPage: Boolean
        get() = page >= totalPages
}
