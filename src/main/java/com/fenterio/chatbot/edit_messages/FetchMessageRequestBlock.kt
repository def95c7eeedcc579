package com.fenterio.chatbot.edit_messages

/** Requests the message to edit ([messageId]). */
internal class FetchMessageRequestBlock(
    private val viewModel: ChatBotEditMessagesViewModel,
    private val messageId: String?,
) {
    /**
     * A null messageId is passed to getMessage unchanged.
     */
    suspend operator fun invoke() = viewModel.chatBotUseCase.getMessage(messageId, true)
}
