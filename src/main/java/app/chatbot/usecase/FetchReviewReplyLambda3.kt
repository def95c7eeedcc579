/*
 * Builds a review-reply request for one chat id and sends it through the use case's universe
 * repository. Page, limit and order go into the header map, and withDeleted is always the string
 * "true".
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.review_reply.FetchChatBotReviewReply

class FetchReviewReplyLambda3(
    private val useCase: UniverseUseCaseImpl,
    private val chatId: String,
    private val page: Int,
    private val limit: Int,
    private val order: String?
) {
    /**
     * Order may be null and goes into the header as is. The map mixes Int and String values.
     */
    operator suspend fun invoke() = useCase.universeRepository.fetchReviewReply(
        request = FetchChatBotReviewReply(
            id = chatId,
            header = hashMapOf(
                "page" to page,
                "limit" to limit,
                "order" to order,
                "withDeleted" to "true"
            )
        )
    )
}
