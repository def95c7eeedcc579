/*
 * Sends a ref model update for refId through the repository and returns its result untyped.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.ref_models.UpdateRefModels

class UpdateRefModelsSuspend(
    val chatBotUseCase: ChatBotUseCaseImpl,
    val refId: String,
    val refModel: String?
) {
    suspend operator fun invoke():Any?{
        // A null refModel is sent as an empty string.
        var updateRefModels = UpdateRefModels(refId,refModel?:"")
        return chatBotUseCase.chatBotRepository.updateRefModels(updateRefModels)
    }
}
