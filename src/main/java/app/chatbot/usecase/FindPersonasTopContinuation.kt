/*
 * Calls findPersonasTop on the use case with all seven arguments null.
 */
package app.chatbot.usecase

class FindPersonasTopContinuation constructor(private val useCase: ChatBotUseCaseImpl) {
    suspend operator fun invoke() = useCase.findPersonasTop(null, null, null, null, null, null, null)
}
