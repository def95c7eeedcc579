/*
 * Counts the characters of the review text. A null text counts as 0, and "abc" gives 3.
 */
package com.fenterio.chatbot.review.modify

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class ReviewLengthFlow(
    private val upstream: Flow<String?>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream
            .map { text ->
                text?.length ?: 0
            }.collect(collector)
    }
}
