/*
 * Sends the same UpdateReview payload as the like call, but routes it to updateReviewStatusFlow.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.UpdateReview

suspend fun ChatBotUseCaseImpl.reviewUnLikeCoroutine(reviewId: String): ApiResponse  =
    chatBotRepository.updateReviewStatusFlow(UpdateReview(id = reviewId))
