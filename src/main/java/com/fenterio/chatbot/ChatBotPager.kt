package com.fenterio.chatbot

import androidx.paging.PagingSource
import app.chat.message.ChatMessage
import app.chatbot.flow.BasePagingSource
import com.fenterio.core.model.common.History
import com.fenterio.core.model.common.ListResult

/**
 * Pages a chat room's histories as chat rows. Keys are page numbers from 1; with
 * [ScrollDirection.SCROLL_UP] the older pages are loaded above the first one (prepend), as a chat
 * list grows upwards.
 */
abstract class ChatBotPager(val direction: ScrollDirection) : BasePagingSource<History, ChatMessage>() {

    enum class ScrollDirection { SCROLL_UP, SCROLL_DOWN }

    /** Maps one fetched page to its rows; [isRefresh] is true for the first page. */
    abstract suspend fun toItems(response: ListResult<History>, isRefresh: Boolean): List<ChatMessage>

    final override suspend fun mapItems(result: ListResult<History>, isFirstPage: Boolean): List<ChatMessage> =
        toItems(result, isFirstPage)

    /** The page number [params] asks for (1 on the first load). */
    protected fun pageOf(params: PagingSource.LoadParams<Int>): Int = getPageIndex(params)

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, ChatMessage> {
        val result = super.load(params)
        // Scrolling up, the next page is the one before the list's top.
        if (direction == ScrollDirection.SCROLL_UP && result is PagingSource.LoadResult.Page) {
            return PagingSource.LoadResult.Page(result.data, result.nextKey, result.prevKey)
        }
        return result
    }
}
