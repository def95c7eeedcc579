/*
 * Resets the view model's sending flags, then sends events that remove the user's input chats and
 * return the previous response text.
 */
package com.fenterio.chatbot

suspend fun insertMessagesCoroutine(viewModel: ChatBotViewModel,
        previousMessagesResponse: String, lastMessages: List<*>){
    with(viewModel) {
        resetSendingFlags()
        sendEvent(ChatBotViewModel.Event.RemoveInputUserChats)
        sendEvent(ChatBotViewModel.Event.ReturnText(text = previousMessagesResponse))
    }
}
