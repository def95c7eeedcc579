/*
 * Sends an UpdateReview holding only reviewId to the repository's updateReview.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.UpdateReview

suspend fun ChatBotUseCaseImpl.reviewLikeCoroutine(reviewId: String): ApiResponse  =
    chatBotRepository.updateReview(UpdateReview(id = reviewId))
