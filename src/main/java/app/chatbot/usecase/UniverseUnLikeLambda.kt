/*
 * Invoking it suspends on universeRepository.updateLike for the captured universe; a null
 * universeId is sent as an empty string.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.UpdateLike

/**
 * call the suspend function
 * */
internal class UniverseUnLikeLambda(
    private val universeUseCase: UniverseUseCaseImpl,
    private val universeId: String?
) {
    internal suspend operator fun invoke(): Any {
        return universeUseCase.universeRepository.updateLike(
            UpdateLike(universeId ?: "")
        )
    }
}
