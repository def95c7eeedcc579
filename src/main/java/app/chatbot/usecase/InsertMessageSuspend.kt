/*
 * Holds the fields of one message request; invoke sends them in a single InsertMessage to the chat
 * bot repository's insertMessage.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.InsertMessage

internal class InsertMessageSuspend(
    private val useCase: ChatBotRemoteSource,
    private val chatBotId: String,
    private val assets: ArrayList<String>,
    private val androidId: String,
    private val registerReplyType: String
) {
    /**
     * InsertMessage takes its fields by position, and three of them are Strings, so the order here
     * must match its constructor.
     */
    suspend operator fun invoke() = useCase.chatBotRepository.insertMessage(InsertMessage(chatBotId, assets, androidId, registerReplyType))
}
