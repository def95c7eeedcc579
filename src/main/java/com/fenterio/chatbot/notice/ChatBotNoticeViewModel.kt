package com.fenterio.chatbot.notice

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource
import app.chat.message.ChatMessage
import chat.ContentKeyType
import com.fenterio.chatbot.ChatBotPager
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.History
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Persona
import app.extension.getOrCreateStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import paging.pagingFlow
import app.chatbot.usecase.ChatBotUseCase

class ChatBotNoticeViewModel(
    savedStateHandle: SavedStateHandle,
    private val chatBotUseCase: ChatBotUseCase,
) : BaseViewModel(null) {

    sealed interface Event {
        data object ScrollDown : Event
    }

    private val personaChatIdState = savedStateHandle.getOrCreateStateFlow<String?>("personaChatId")
    private val personaState = savedStateHandle.getOrCreateStateFlow<Persona?>("Persona")

    private val stateFlowSource = MutableSharedFlow<Event>()
    val stateFlow = stateFlowSource.asSharedFlow()

    /**
     * Empty until the first loaded page sets it. After that, every fetch passes the same cursor.
     */
    private var lastDisplayOrder = ""
    val messages = pagingFlow { HistoryMessageSource(this@ChatBotNoticeViewModel) }

    class HistoryMessageSource(private val viewModel: ChatBotNoticeViewModel) : ChatBotPager(ChatBotPager.ScrollDirection.SCROLL_UP) {
        override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<History> {
            // A missing chat id is sent as an empty string.
            return viewModel.chatBotUseCase.fetchSceneList(viewModel.personaChatIdState.value ?: "", pageOf(params), viewModel.lastDisplayOrder).getOrThrow()
        }

        override suspend fun toItems(response: ListResult<History>, isRefresh: Boolean): List<ChatMessage> {
            if (isRefresh) {
                // A refresh asks the fragment to jump to the newest message at the bottom.
                viewModel.launchWithInput(viewModel.stateFlowSource, Event.ScrollDown)
            }
            var userContentKey = ""
            // Pages arrive in the opposite order to display, so they are reversed here. Empty data
            // skips the body, so first() never runs on an empty list.
            return response.data.reversed().map { history ->
                if (viewModel.lastDisplayOrder.isEmpty()) {
                    viewModel.lastDisplayOrder = response.data.reversed().first().displayOrder
                }
                history.content.map { content ->
                    val ownId = history.id
                    val uuid = content.uuid
                    val type = history.type
                    val cover = viewModel.personaState.value?.coverImages?.getOrNull(0)?.imagePath
                    val name = viewModel.personaState.value?.name
                    val alignRight = userContentKey != content.key
                    // An unknown key makes valueOf throw, which fails the whole page load.
                    when (ContentKeyType.valueOf(content.key)) {
                        ContentKeyType.narrative -> {
                            ChatMessage.Narrative(ownId, uuid, type, content, content.key, personaName = name ?: "")
                        }
                        else -> {
                            // The first content of a run with the same key becomes a tail message,
                            // and later ones become plain notices. For keys A, A, B the result is
                            // Tail, Notice, Tail. The run check spans histories but resets on each
                            // page.
                            if (userContentKey != content.key) {
                                ChatMessage.NoticeTail(content, ownId, uuid, type, content.key, null, cover ?: "", name ?: "", alignRight, false, false)
                            } else {
                                ChatMessage.Notice(content, ownId, uuid, type, content.key, null, cover ?: "", name ?: "", alignRight, false, false)
                            }
                        }
                    }.also {
                        // Narrative content also updates the run key.
                        userContentKey = content.key
                    }
                }
            }.flatten()
        }
    }
}
