/*
 * Sends a review update that carries only the id and picks the repository endpoint by flag.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.UpdateReview

class UpdatePinSuspend(
    val id: String,
    val updatePin: Boolean,
    val chatBotUseCase: ChatBotUseCaseImpl
) {
    suspend operator fun invoke(): Any? {
        var updateData =
            UpdateReview(id)
        // true goes to updateReviewStatus and false to updateReviewDetails, and both get the same
        // request.
        if (updatePin) {
            return chatBotUseCase.chatBotRepository.updateReviewStatus(updateData)
        } else {
            return chatBotUseCase.chatBotRepository.updateReviewDetails(updateData)
        }
    }
}
