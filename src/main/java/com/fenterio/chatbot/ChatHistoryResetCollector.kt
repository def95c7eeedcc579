package com.fenterio.chatbot

import kotlinx.coroutines.flow.FlowCollector

/**
 * Resets the paging state, the stored text and the input history, then refreshes the chat.
 */
class ChatHistoryResetCollector(
    private val viewModel: ChatBotViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.pageOffset = 0
        viewModel.isLoadingMore = false
        
        // Falls back to an empty string when any step of the chain gives null.
        viewModel.lastText = ad.u_2.l0(ad.u_2.D0(viewModel.messages))?.content?.body?.text ?: ""
        
        viewModel.inputHistory.index = 0
        viewModel.inputHistory.history.clear()
        
        viewModel.emitEvent(ChatBotViewModel.Event.ClearChatInputAdapter)
        viewModel.inputText = ""
        
        // Sent last, after the paging, text and input state are reset.
        viewModel.emitEvent(ChatBotViewModel.Event.ForceRefresh)
    }
}
