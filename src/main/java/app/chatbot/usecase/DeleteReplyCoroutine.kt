/*
 * Passes reviewId as the DeleteReply id straight to the repository's deleteReply.
 */
package app.chatbot.usecase

import com.fenterio.data.request.reply.DeleteReply

suspend fun ChatBotUseCaseImpl.deleteReplyCoroutine(reviewId: String): ApiResponse =
        chatBotRepository.deleteReply(DeleteReply(id = reviewId))
