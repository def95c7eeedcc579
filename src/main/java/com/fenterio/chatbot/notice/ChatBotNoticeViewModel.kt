/*
 * Builds the paged message list for a persona chat's history and tells the screen when to scroll
 * down. The chat id and the persona come from SavedStateHandle. HistoryMessageSource, a
 * ChatBotPager, loads the history through ChatBotUseCase on the first page and maps the contents
 * of each History to ChatMessage items. A refresh load emits ScrollDown on stateFlow, which the
 * fragment collects.
 */
package com.fenterio.chatbot.notice

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.paging.PagingSource
import app.chat.message.ChatMessage
import chatitem.ContentType as ContentKeyType
import com.fenterio.chatbot.ChatBotPager
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.History
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Persona
import app.extension.getOrCreateStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import com.fenterio.core.model.common.ApiResult
import paging.pagingFlow
import app.chatbot.usecase.ChatBotUseCase

@HiltViewModel
class ChatBotNoticeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val chatBotUseCase: ChatBotUseCase,
) : BaseViewModel(null) {

    sealed interface Event {
        data object ScrollDown : Event
    }

    private val personaChatIdState = savedStateHandle.getOrCreateStateFlow<String?>("personaChatId")
    val personaState = savedStateHandle.getOrCreateStateFlow<Persona?>("Persona")

    /**
     * This SharedFlow has no replay, so a ScrollDown emitted while nothing is collecting is
     * dropped.
     */
    private val stateFlowSource = MutableSharedFlow<Event>()
    val stateFlow = stateFlowSource.asSharedFlow()

    /**
     * Set only once, from the first History of the reversed page, and kept for every later load
     * handled by this view model.
     */
    private var lastDisplayOrder = ""
    val messages = pagingFlow { HistoryMessageSource(this@ChatBotNoticeViewModel) }

    class HistoryMessageSource(private val viewModel: ChatBotNoticeViewModel) : ChatBotPager(ChatBotPager.ScrollDirection.SCROLL_UP) {
        override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<History> {
            // GET /messages?chatId= hands the room's whole history in one response: page 1 holds it,
            // later pages are empty and end the paging. A missing chat id is sent as an empty string.
            if (pageOf(params) > 1) return ApiResult()
            // Only the first emission of the history flow is used for the page.
            return viewModel.chatBotUseCase.getHistory(viewModel.personaChatIdState.value ?: "").first().getOrThrow()
        }

        override suspend fun toItems(response: ListResult<History>, isRefresh: Boolean): List<ChatMessage> {
            if (isRefresh) {
                // Only a refresh asks the screen to scroll, and later page loads leave the
                // position as it is.
                viewModel.launchWithInput(viewModel.stateFlowSource, Event.ScrollDown)
            }
            // Holds the key of the previous content item and carries it across History entries, so
            // grouping continues past their borders.
            var userContentKey = ""
            return response.data.reversed().map { history ->
                if (viewModel.lastDisplayOrder.isEmpty()) {
                    viewModel.lastDisplayOrder = response.data.reversed().first().displayOrder
                }
                history.content.map { content ->
                    val ownId = history.id
                    val uuid = content.uuid
                    val type = history.type
                    // The avatar is the path of the persona's first cover image. A missing persona
                    // or a missing image becomes an empty string below.
                    val cover = viewModel.personaState.value?.coverImages?.getOrNull(0)?.imagePath
                    val name = viewModel.personaState.value?.name
                    // True when this content's key differs from the key before it. For example,
                    // keys A, A, B give NoticeTail(isFirst true), then Notice(isFirst false), then
                    // NoticeTail(isFirst true).
                    val alignRight = userContentKey != content.key
                    // valueOf throws IllegalArgumentException for any key that matches no
                    // ContentType constant.
                    when (ContentKeyType.valueOf(content.key)) {
                        ContentKeyType.NARRATIVE_TXT -> {
                            // Narrative items carry no avatar. prevType passes on the previous
                            // key, which is empty for the very first item.
                            ChatMessage.Narrative(chatId = ownId, id = uuid, type = type, content = content, mainType = content.key, callName = null, name = name ?: "", prevType = userContentKey)
                        }
                        else -> {
                            if (userContentKey != content.key) {
                                ChatMessage.NoticeTail(chatId = ownId, id = uuid, type = type, isFirst = alignRight, mainType = content.key, content = content, callName = null, isLastChat = false, isEditable = false, avatarPath = cover ?: "", name = name ?: "")
                            } else {
                                ChatMessage.Notice(chatId = ownId, id = uuid, type = type, isFirst = alignRight, mainType = content.key, callName = null, isLastChat = false, content = content, isEditable = false, avatarPath = cover ?: "", name = name ?: "")
                            }
                        }
                    }.also {
                        // Runs after each item is built, so the next content is compared against
                        // this key.
                        userContentKey = content.key
                    }
                }
            }.flatten()
        }
    }
}
