package com.fenterio.chatbot.my_persona_chats

import paging.pagingFlow
import chatbot.mypersonachats.PersonaChatsSource as MyPersonaChatsPagingSource
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectMyPersonaChats(
    fragment: ChatBotMyChatsFragment
) {
    val viewModel = fragment.viewModel
    // collectLatest cancels a still-suspended submitData when newer PagingData arrives, so only
    // the latest page set is applied.
    pagingFlow(viewModel) {
        MyPersonaChatsPagingSource(viewModel)
    }.collectLatest { pagingData ->
        fragment.adapter.submitData(pagingData)
        // Once the screen has been set up, jump back to the top after each new page set.
        if (fragment.viewModel.initialized) {
            fragment.viewModel.sendEvent(ChatBotMyChatsViewModel.Event.ScrollTopEvent)
        }
    }
}
