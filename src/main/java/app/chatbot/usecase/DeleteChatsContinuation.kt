/*
 * On invoke, wraps the chat ids in an ActionHandler, turns that into a query through
 * buildLimitQueryViaHelper and sends it to the repository as a DeletePersonaChats request.
 */
package app.chatbot.usecase

import app.callbacks2.ActionHandler
import app.usecase.buildLimitQueryViaHelper
import com.fenterio.data.request.chatbot.DeletePersonaChats

internal class DeleteChatsContinuation(
    private val useCase: ChatBotUseCaseImpl,
    private val chatIds: List<String>?,
) {
    suspend operator fun invoke() = useCase.chatBotRepository.deletePersonaChats(
        DeletePersonaChats(
            buildLimitQueryViaHelper(
                null,
                ActionHandler(
                    chatIds,
                    27
                )
            )
        )
    )
}
