/*
 * Maps each review input to its review item, passing null through; the view model exposes this as
 * review, and it seeds the editable text.
 */
package com.fenterio.chatbot.review.modify

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import app.chat.message.ChatBotReviewModifyInput
import app.chat.message.ReviewItem

class ReviewFlow(
    private val upstream: Flow<ChatBotReviewModifyInput?>,
) : Flow<ReviewItem?> {
    override suspend fun collect(collector: FlowCollector<ReviewItem?>) {
        upstream
            .map { input ->
                input?.chatBotReviewItem
            }.collect(collector)
    }
}
