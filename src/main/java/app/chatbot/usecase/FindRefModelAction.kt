/*
 * Wraps the id in a FetchRefModel request and returns whatever the repository's fetchRefModel
 * gives back.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.ref_models.FetchRefModel

class FindRefModelAction constructor(private val useCase: ChatBotUseCaseImpl, private val refModelId: String) {
    suspend operator fun invoke() = useCase.repository.fetchRefModel(FetchRefModel(refModelId = refModelId))
}
