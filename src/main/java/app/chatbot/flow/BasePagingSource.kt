/*
 * Page-numbered source that turns ListResult pages from fetchPage into adapter items through
 * mapItems. It only appends, so prevKey is always null and nextKey is page + 1 until a page
 * reports isLastPage. A server 404 becomes an empty final page after onServerError; any other
 * failure becomes LoadResult.Error.
 */
package app.chatbot.flow

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.fenterio.common.model.AdapterItem
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.ListResult
import com.fenterio.domain.ServerError

abstract class BasePagingSource<R, AI: AdapterItem> : PagingSource<Int, AI>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AI> {
        return try {
            val result = fetchPage(params)
            onResult(result)

            // Taken from the page the server reports, not from the requested key.
            val isFirstPage = result.page == 1

            val items = mapItems(result, isFirstPage)

            // An empty mapped page stops paging even when isLastPage is false.
            if(items.isEmpty()) return LoadResult.Page(items, null, null)

            // Page 3 that is not the last gives nextKey 4.
            val nextKey =  when(result.isLastPage) {
                true -> null
                else -> result.page + 1
            }

            val prevKey = null

            LoadResult.Page(items, prevKey, nextKey)

        } catch(error: Throwable) {
            // A 404 from the server is treated as an empty last page
            if(error is ServerError && error.statusCode == 404) {
                onServerError(error)
                // mapItems still runs on the empty result with isFirstPage false, so a subclass
                // can emit items for the 404 case.
                val result = ApiResult<R>(data = emptyList())
                val items = mapItems(result, false)

                LoadResult.Page(items, null, null)
            } else LoadResult.Error(error)

        }

    }

    abstract suspend fun fetchPage(params: LoadParams<Int>): ListResult<R>

    abstract suspend fun mapItems(result: ListResult<R>, isFirstPage: Boolean): List<AI>

    override fun getRefreshKey(state: PagingState<Int, AI>): Int? {
        // Returns the anchor page's own number, e.g. nextKey 5 gives 4; a last page has nextKey
        // null and yields null.
        return state.anchorPosition?.let { state.closestPageToPosition(it) }?.nextKey?.let { it - 1 }
    }

    protected open fun onServerError(error: ServerError) {}

    protected open fun onResult(result: ListResult<R>) {}

    /**
     * The initial load has a null key and maps to page 1.
     */
    protected fun LoadParams<Int>.getPageIndex() = key ?: 1

    @JvmName("pageIndexOf")
    protected fun getPageIndex(params: LoadParams<Int>) = params.getPageIndex()

}
