/*
 * Invoking it passes the held reply id, wrapped in DeleteReply, to the scene repository's
 * deleteReply call.
 */
package app.chatbot.usecase

import com.fenterio.data.request.reply.DeleteReply

class DeleteReplyLambda(
    private val useCase: SceneUseCaseImpl,
    private val replyId: String
) {
    suspend operator fun invoke() = useCase.sceneRepository.deleteReply(DeleteReply(replyId))
}
