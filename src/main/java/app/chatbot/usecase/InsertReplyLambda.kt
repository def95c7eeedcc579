/*
 * Sends a reply for one universe through the universe repository's insertReply, carrying the
 * content in the review field.
 */
package app.chatbot.usecase

import com.fenterio.data.request.reply.InsertReply

class InsertReplyLambda(
    private val useCase: UniverseUseCaseImpl,
    private val universeId: String,
    private val content: String?
) {
    /**
     * A null content is sent as an empty string.
     */
    suspend operator fun invoke() = useCase.universeRepository.insertReply(
        InsertReply(
            id = universeId,
            review = content.orEmpty()
        )
    )
}
