/*
 * One page of AlviLor records read from the JSON "results" key, with paging counts and optional
 * last-used records.
 */
package com.fenterio.core.model.common

import com.google.gson.annotations.SerializedName

data class MyAlviLorListResult(
    override val totalRecords: Int = 0,
    override val totalPages: Int = 0,
    override val page: Int = 0,
    override val limit: Int = 0,
    @SerializedName("results")
    override val data: List<AlviLor> = emptyList(),
    private val lastUsedResults: List<AlviLor>? = null
) : ListResult<AlviLor> {

    /**
     * Yields the first last-used record, or null if that list is missing or empty.
     */
    fun lastUsedResults(): AlviLor? {
        return lastUsedResults?.firstOrNull()
    }
}
