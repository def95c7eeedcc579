/*
 * Pages a chat's stored histories for an upward-scrolling pager and turns each page into display
 * items. loadOlder asks viewModel.loadingMessagesPaging for a batch. On success it clears the
 * loading flag, and during a reload it also recomputes hasTypedMessage. toDisplayItems does
 * one-time setup on the first page: page count, the HistoryLoaded event, message checks and
 * loadMoreMessages. It then maps every history oldest first, passing a reasoning mode from each
 * item to the next. Much view-model state is read and written, so later pages depend on
 * isInitialLoad and agreementDisplayOrder set by earlier ones.
 */
package com.fenterio.chatbot

import chatutils.arrangeMessages
import chatutils.prepareMessages
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.History
import com.fenterio.core.model.common.ListResult
import app.chat.message.ChatMessage as ChatMessageItem
import paging.PageFlowSource

class LoadOlderMessagesAction(
    private val viewModel: ChatBotViewModel,
    private val chatId: String,
) : ChatBotPager(direction = ChatBotPager.ScrollDirection.SCROLL_UP) {
    /**
     * The batch size comes from loadSize(page), and the display order is whatever the view model
     * holds at call time.
     */
    override suspend fun loadOlder(page: PageFlowSource.LoadParams<String>): ApiResult<List<History>> {
        val result = viewModel.loadingMessagesPaging.searchMessages(
            chatId = chatId,
            limit = loadSize(page),
            displayOrder = viewModel.agreementDisplayOrder
        )
        result.onSuccess { searchResult ->
            val histories = searchResult.data
            if (viewModel.reloadingChat.value) {
                // The flag becomes true when any history in this batch has type "user". Outside a
                // reload it is left unchanged.
                viewModel.hasTypedMessage = histories.any { it.type == "user" }
            }
            // The flag is cleared only on success, so a failed fetch leaves it as it was.
            viewModel.loadingHistory.value = false
        }
        result.onFailure {
            if (viewModel.reloadingChat.value) {
                // The failure event is posted only during a reload. Both callbacks run before the
                // result is returned below.
                viewModel.postEvent(ChatBotViewModel.Event.FailFindMessages)
            }
        }
        return result.getOrThrow()
    }

    override suspend fun toDisplayItems(
        page: ListResult<History>,
        isFirstPage: Boolean,
    ): List<ChatMessageItem> {
        if (isFirstPage) {
            // With totalPages 2 or more this is true; with 1 it is false.
            viewModel.hasMorePages.value = page.totalPages > 1
            // HistoryLoaded is skipped only when this is the initial load and the user has already
            // sent a message.
            if (!viewModel.isInitialLoad || !viewModel.userHasSentMessage) {
                viewModel.postEvent(HistoryLoaded)
            }
            // page.data is newest first, so these pick the newest persona and the newest user
            // history, or null when absent.
            val personaHistory = page.data.firstOrNull { it.type == "persona" }
            viewModel.checkMessage(personaHistory, true)
            val userHistory = page.data.firstOrNull { it.type == "user" }
            if (!viewModel.isAgreementDisplayed()) {
                viewModel.checkMessage(userHistory, false)
            }
            // This is null when there is no persona history or it has no parent message.
            val preMessageId = personaHistory?.parentMessage?.id
            viewModel.loadMoreMessages(chatId, preMessageId, page.data.isNotEmpty())
            // Clearing this after the first page means later first pages take the other branch of
            // the HistoryLoaded check.
            viewModel.isInitialLoad = false
        }
        // Histories arrive newest first; map them oldest first
        val histories = page.data.reversed()
        val allChatMessages = mutableListOf<List<ChatMessageItem>>()
        var overrideReasoningMode = ""
        for (history in histories) {
            if (viewModel.agreementDisplayOrder == "") {
                // The loop runs only when the page is non-empty, so first() is safe here. It takes
                // the oldest history's displayOrder once, and later iterations skip this block.
                val order = page.data.reversed().first().displayOrder
                viewModel.agreementDisplayOrder = order
            }
            val messageItem = viewModel.configCache.mapHistoryToChatMessage(
                config = viewModel.currentConfig.value,
                modelName = viewModel.selectedModelName.value,
                overrideReasoningMode = overrideReasoningMode,
                message = history,
                chatMode = viewModel.currentChatMode.value,
                supportedModels = viewModel.getPreferencesSafe(),
            )
            // The second value of each mapping feeds the next history's mapping, starting from an
            // empty mode.
            overrideReasoningMode = messageItem.second
            allChatMessages.add(messageItem.first)
        }
        // The flattened list keeps the oldest-first order before it is prepared, arranged and
        // given display state.
        return viewModel.applyDisplayState(arrangeMessages(prepareMessages(allChatMessages.flatten())))
    }
}
