/*
 * Loads a page of chat messages, querying by chat id, page and sort with a fixed limit of 25.
 */
package app.chatbot.usecase

import util.buildLimitQueryViaHelper

object MessagesLambda : AppKey.KeySuspendMethod2<String, Int, String> {
    override suspend operator fun ChatBotUseCaseImpl.invoke(chatId: String, page: Int, sort: String) =
        chatBotRepository.fetchChatBotMessages(buildLimitQueryViaHelper(25, ChatMessageQuery(chatId, page, sort)))
}
