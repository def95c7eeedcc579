/*
 * Captures the review-reply query arguments and, when invoked, suspends on
 * sceneRepository.fetchChatBotReviewReply, returning its result as Any.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.review_reply.FetchChatBotReviewReply

/**
 * call the suspend function
 * */
internal class FetchReviewReplyLambda(
    private val sceneUseCase: SceneUseCaseImpl,
    private val chatBotId: String?,
    private val page: Int,
    private val limit: Int,
    private val order: String?
) {
    internal suspend operator fun invoke(): Any {
        // chatBotId is passed beside the query map, not inside it; page and limit go in as Ints, a
        // null order as a null entry, and withDeleted always as the string "true".
        return sceneUseCase.sceneRepository.fetchChatBotReviewReply(
            FetchChatBotReviewReply(
                chatBotId,
                hashMapOf(
                    "page" to page,
                    "limit" to limit,
                    "order" to order,
                    "withDeleted" to "true"
                )
            )
        )
    }
}
