/*
 * Holds a review id and reply text; invoke sends them to the repository's insertReply.
 */
package app.chatbot.usecase

import com.fenterio.data.request.reply.InsertReply

internal class InsertReplySuspend(
    private val useCase: ChatBotRemoteSource,
    private val reviewId: String,
    private val content: String?,
) {
    /**
     * A null content is sent as an empty string.
     */
    suspend operator fun invoke() = useCase.chatBotRepository.insertReply(InsertReply(reviewId, content.orEmpty()))
}
