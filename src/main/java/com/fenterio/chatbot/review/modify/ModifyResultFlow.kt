package com.fenterio.chatbot.review.modify

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import app.chat.message.ChatBotReviewModifyInput
import review.ModifyResultType

/**
 * Maps each review input to its reviewType and emits null for a null input; the view model keeps
 * the result as resultFlow.
 */
class ModifyResultFlow(
    private val upstream: Flow<ChatBotReviewModifyInput?>,
) : Flow<ModifyResultType?> {
    override suspend fun collect(collector: FlowCollector<ModifyResultType?>) {
        upstream
            .map { input ->
                input?.reviewType
            }.collect(collector)
    }
}
