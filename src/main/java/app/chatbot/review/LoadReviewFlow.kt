/*
 * Cold flow wrapper. Each collection starts the load flow and routes every PagingData through
 * MappedFlowCollector, so items reach the downstream collector already mapped.
 */
package app.chatbot.review

import androidx.paging.PagingData
import app.chat.message.ReviewItem
import com.fenterio.chatbot.review.ChatBotReviewFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadReviewFlow(
    private val loadFlow: Flow<PagingData<ReviewItem>>,
    private val fragment: ChatBotReviewFragment
) : Flow<PagingData<ReviewItem>> {

    override suspend fun collect(collector: FlowCollector<PagingData<ReviewItem>>) {
        loadFlow.collect(MappedFlowCollector(collector, fragment))
    }
}
