/*
 * Extracts the review string from each review item; a null item or review yields null, which seeds
 * reviewText.
 */
package com.fenterio.chatbot.review.modify

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import app.chat.message.ReviewItem

class ReviewTextFlow(
    private val upstream: Flow<ReviewItem?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream
            .map { item ->
                item?.review
            }.collect(collector)
    }
}
