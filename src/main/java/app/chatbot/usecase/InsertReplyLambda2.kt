/*
 * Sends a scene reply through SceneUseCaseImpl's sceneRepository, turning a null reply text into
 * an empty string.
 */
package app.chatbot.usecase

import com.fenterio.data.request.reply.InsertReply

object InsertReplyLambda2: AppKey.KeySuspendMethod<String,String?> {
    override suspend operator fun SceneUseCaseImpl.invoke(sceneId: String, replyText: String?) =
        sceneRepository.insertReply(InsertReply(sceneId,replyText.orEmpty()))
}
