/*
 * A paged list result whose items Gson reads from a results key. The companion helpers build a new
 * result from another ListResult, copying its paging counts unchanged and converting only its
 * items.
 */
package com.fenterio.core.model.common

import com.google.gson.annotations.SerializedName

data class ApiResult<T>(
        override val totalRecords: Int = 0,
        override val totalPages: Int = 0,
        override val page: Int = 0,
        override val limit: Int = 0,
        @SerializedName("results") override val data: List<T> = emptyList()
) : ListResult<T> {
        companion object {
            /**
             * Passes the whole item list to data in one call, so the converter may change the
             * list's length while the paging counts stay those of the source.
             */
            fun <I, O> make(
                i: ListResult<I>,
                data: (List<I>) -> List<O>
            ): ApiResult<O> {
                return ApiResult<O>(
                    totalRecords = i.totalRecords,
                    totalPages = i.totalPages,
                    page = i.page,
                    limit = i.limit,
                    data = data.invoke(i.data)
                )
            }
            
            /**
             * Converts items one by one, so the output keeps the source's length and order.
             */
            fun <I, O> makeMap(
                i: ListResult<I>,
                map: (I) -> O
            ): ApiResult<O> {
                val totalRecords2 = i.totalRecords
                val totalPages2 = i.totalPages
                val page2 = i.page
                val limit2 = i.limit
                val sourceData = i.data
                val mappedData = sourceData.map { item -> map.invoke(item) }
                return ApiResult(
                    totalRecords = totalRecords2,
                    totalPages = totalPages2,
                    page = page2,
                    limit = limit2,
                    data = mappedData
                )
            }
        }
}
