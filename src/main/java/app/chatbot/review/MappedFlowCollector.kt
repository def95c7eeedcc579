/*
 * Collector adapter that applies DeleteReviewFilterCoroutine to each item of every PagingData
 * before passing it downstream.
 */
package app.chatbot.review

import androidx.paging.PagingData
import androidx.paging.map
import app.chat.message.ReviewItem
import com.fenterio.chatbot.review.ChatBotReviewFragment
import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector(
    private val collector: FlowCollector<PagingData<ReviewItem>>,
    private val fragment: ChatBotReviewFragment
) : FlowCollector<PagingData<ReviewItem>> {
    override suspend fun emit(value: PagingData<ReviewItem>) {
        // PagingData.map is lazy, so the transform runs per item as pages load, not at this call.
        val mappedFlow = value.map(DeleteReviewFilterCoroutine(fragment))
        collector.emit(mappedFlow)
    }
}
