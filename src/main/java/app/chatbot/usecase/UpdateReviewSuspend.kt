/*
 * Inserts a new review with the given text and user id through the repository call that returns a
 * result, which is passed back untyped.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.InsertReview

class UpdateReviewSuspend(
    val chatBotUseCase: ChatBotUseCaseImpl,
    val reviewText: String,
    val userId: String
) {
    suspend operator fun invoke(): Any? {
        var updateData =
            InsertReview(reviewText, userId)
        return chatBotUseCase.chatBotRepository.insertReviewWithResult(updateData)
    }
}
