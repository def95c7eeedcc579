/*
 * Loads replies for the reply fragment into its paging adapter. invoke builds a reply flow from
 * viewModel2 and a ReviewFactory, then wraps it in MappedReplyFlow. Every PagingData then passes
 * through MappedReplyCollector, which maps each item with DeleteReviewFilterCoroutine. Each mapped
 * PagingData is then handed to reviewAdapter3.
 */
package app.chatbot.callbacks

import androidx.paging.PagingData
import androidx.paging.map
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import app.dialog.ReviewFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import replies.replyFlow
import app.chat.message.ReviewItem

class LoadReplyCoroutine(
    private val fragment: ChatBotReplyFragment
) {

    class MappedReplyCollector<T>(
        private val downstream: FlowCollector<PagingData<ReviewItem>>,
        private val fragment: ChatBotReplyFragment
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // The mapping runs on every item of the PagingData, so filters are removed from the
            // items of each loaded page.
            downstream.emit((value as PagingData<ReviewItem>).map(DeleteReviewFilterCoroutine(fragment)))
        }
    }

    private class MappedReplyFlow(
        private val flow: Flow<PagingData<ReviewItem>>,
        private val fragment: ChatBotReplyFragment
    ) : Flow<PagingData<ReviewItem>> {

        override suspend fun collect(collector: FlowCollector<PagingData<ReviewItem>>) {
            flow.collect(MappedReplyCollector<PagingData<ReviewItem>>(collector, fragment))
        }
    }

    private class LoadReplyResultCoroutine(
        private val fragment: ChatBotReplyFragment
    ) : suspend (PagingData<ReviewItem>) -> Unit {

        override suspend operator fun invoke(item: PagingData<ReviewItem>) {
            fragment.reviewAdapter3.submitData(item)
        }
    }

    suspend operator fun invoke() {
        val viewModel = this.fragment.viewModel2
        val flow = MappedReplyFlow(
            replyFlow(
                viewModel,
                ReviewFactory(viewModel, 1)
            ),
            this.fragment
        )
        val callback = LoadReplyResultCoroutine(this.fragment)
        // collectLatest cancels a submitData that is still running when a newer PagingData
        // arrives, and invoke stays suspended for as long as the reply flow keeps emitting.
        flow.collectLatest(callback)
    }
}
