/*
 * Sends an UpdateReview holding only reviewId through the repository's updateReviewWithCallback
 * and returns its response.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.UpdateReview

suspend fun ChatBotUseCaseImpl.deleteReviewCoroutine(reviewId: String): ApiResponse =
    chatBotRepository.updateReviewWithCallback(UpdateReview(id = reviewId))
