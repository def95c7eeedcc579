/*
 * Fetches the user's personas. buildLimitQueryViaHelper turns the page number and a CreatedAtQuery
 * (limit, adult flag and type) into a header. The header is wrapped in FetchMyPersona and handed
 * to the chat-bot repository.
 */
package app.chatbot.usecase

import app.usecase.buildLimitQueryViaHelper
import com.fenterio.data.request.chatbot.FetchMyPersona

class FindMyPersonaLambda(
    private val useCase: ChatBotUseCaseImpl,
    private val page: Int,
    private val limit: Int,
    private val isAdult: Boolean?,
    private val type: String?
) {
    /**
     * run makes the repository call's result the value that invoke returns.
     */
    operator suspend fun invoke() = run {
        val header = buildLimitQueryViaHelper(
            page,
            CreatedAtQuery(
                limit = limit,
                isAdult = isAdult,
                type = type,
            )
        )

        val request = FetchMyPersona(header = header)

        useCase.chatBotRepository.fetchMyPersona(request)
    }
}
