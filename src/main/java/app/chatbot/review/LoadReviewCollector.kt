/*
 * Last step of the review paging pipeline: each PagingData that arrives is submitted to the
 * fragment's review adapter.
 */
package app.chatbot.review

import androidx.paging.PagingData
import app.chat.message.ReviewItem
import com.fenterio.chatbot.review.ChatBotReviewFragment

class LoadReviewCollector(
    private val fragment: ChatBotReviewFragment
) : suspend (PagingData<ReviewItem>) -> Unit {
    override suspend fun invoke(value: PagingData<ReviewItem>) {
        fragment.reviewAdapter2.submitData(value)
    }
}
