/*
 * Holds a chat bot id and review text; invoke sends them as one InsertReview.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.InsertReview

internal class InsertReviewSuspend(
    private val useCase: ChatBotRemoteSource,
    private val chatBotId: String,
    private val content: String,
) {
    /**
     * Both arguments are Strings passed by position, so swapping them would still compile.
     */
    suspend operator fun invoke() = useCase.chatBotRepository.insertReview(InsertReview(chatBotId, content))
}
