package com.fenterio.chatbot

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.History
import kotlinx.coroutines.flow.FlowCollector

/** The chat's messages arrived (newest first, as GET /messages pages them): each, oldest first, becomes the persona's or the user's rows by its sender. */
class HistorySuccess(private val viewModel: ChatBotViewModel) : FlowCollector<ApiResult<History>> {
    override suspend fun emit(value: ApiResult<History>) {
        value.data.reversed().forEach { viewModel.applyHistory(it, it.type == "persona") }
    }
}
