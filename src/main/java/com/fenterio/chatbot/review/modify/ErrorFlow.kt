/*
 * Maps each review input to its chatbot assets type and emits null for a null input; the view
 * model holds the result as status.
 */
package com.fenterio.chatbot.review.modify

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import app.chat.message.ChatBotReviewModifyInput
import app.chatbot.tags.AssetsType

class ErrorFlow(
    private val upstream: Flow<ChatBotReviewModifyInput?>,
) : Flow<AssetsType?> {
    override suspend fun collect(collector: FlowCollector<AssetsType?>) {
        upstream
            .map { input ->
                input?.chatBotAssetsType
            }.collect(collector)
    }
}
