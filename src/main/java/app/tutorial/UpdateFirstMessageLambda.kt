package app.tutorial

import app.chat.ChatMode
import app.chatbot.callbacks2.SenderType

/**
 * Null text and a null result from prepareChat both leave an empty scene list.
 */
internal suspend fun updateFirstMessage(viewModel: ChatBotTutorialViewModel, text: String?) {
    viewModel.recommendedScenes.value =
        if (text == null) emptyList() else viewModel.chatBotTextHelper.prepareChat(
            text = text,
            chatMode = ChatMode.CONVERSATION,
            senderType = SenderType.PERSONA
        ) ?: emptyList()
}
