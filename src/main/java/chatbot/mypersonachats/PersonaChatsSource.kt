/*
 * Builds the paged list of persona chats for the chat list screen. fetchPage loads each page of 25
 * chats, sorted by update time, through the view model's use case. mapItems turns every chat into
 * a notice row or a list row. The view model is shared state here: on a refresh, mapItems sets its
 * loading flag and may ask it to reload chat rooms, and its showHeader value decides the
 * visibility of every row.
 */
package chatbot.mypersonachats

import app.chatbot.flow.BasePagingSource
import app.chatbot.mychats.ChatBotMyChatsListUiEvent
import app.extension.isTrue
import sorting.SortOrder
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsViewModel
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.PersonaChats
import java.math.BigInteger

class PersonaChatsSource(
    private val viewModel: ChatBotMyChatsViewModel
): BasePagingSource<PersonaChats, ChatBotMyChatsListUiEvent>() {
    /**
     * getPageIndex derives skip from the paging params, and getOrThrow makes a failed fetch
     * surface as an exception rather than an empty page.
     */
    override suspend fun fetchPage(params: LoadParams<Int>): ListResult<PersonaChats> {
        return viewModel.chatBotUseCase.fetchFeed(
            sort = SortOrder.UPDATE_AT,
            limit = 25,
            skip =  getPageIndex(params)
        ).getOrThrow()
    }

    override suspend fun mapItems(listResult: ListResult<PersonaChats>, isRefresh: Boolean):  List<ChatBotMyChatsListUiEvent> {
        if (isRefresh) {
            // The flag is true only when the server reports no records at all, so totalRecords 0
            // gives true and 3 gives false.
            viewModel.loadingState.value = listResult.totalRecords == 0
            // Only the first five chats of a refreshed page are checked for a notice, and a null
            // type never counts as one. Reload is requested only when the view model has no recent
            // notice.
            if (listResult.data.take(5).any { "notice".equals(it.type ?: "", ignoreCase = true) }) {
                if (!viewModel.hasRecentNotice) {
                    viewModel.reloadChatRooms()
                }
            }
        }

        return listResult.data.map { response ->
            val visibility = if (viewModel.showHeader.value) {
                ChatBotMyChatsListUiEvent.ItemVisibility.SHOW
            } else {
                ChatBotMyChatsListUiEvent.ItemVisibility.HIDE
            }
            // The type match ignores case, so "Notice" and "NOTICE" both give a NoticeItem, while
            // any other type or null gives a ListItem.
            if ("notice".equals(response.type ?: "", ignoreCase = true)) {
                ChatBotMyChatsListUiEvent.NoticeItem(
                    id = response.id.orEmpty(),
                    persona = response.persona,
                    visibility = ChatBotMyChatsListUiEvent.ItemVisibility.HIDE,
                    lastMessage = response.lastMessage?.content?.firstOrNull()?.body?.text.orEmpty(),
                    writername = "@".plus(response.persona?.user?.writername.orEmpty()),
                    numFiloFiloBubbles = response.persona?.statistics?.numBubbles ?: BigInteger.ZERO
                ).apply {
                    if (viewModel.showHeader.value) {
                        this.visibility = ChatBotMyChatsListUiEvent.ItemVisibility.SHOW
                    }
                }
            } else {
                ChatBotMyChatsListUiEvent.ListItem(
                    id = response.id.orEmpty(),
                    persona = response.persona,
                    visibility = ChatBotMyChatsListUiEvent.ItemVisibility.HIDE,
                    lastMessage = response.lastMessage?.content?.firstOrNull()?.body?.text.orEmpty(),
                    callName = response.callName.orEmpty(),
                    chatTitle = response.name.orEmpty(),
                    writername = "@".plus(response.persona?.user?.writername.orEmpty()),
                    numFiloFiloBubbles = response.persona?.statistics?.numBubbles ?: BigInteger.ZERO,
                    numFiloFiloLikes = response.persona?.statistics?.numLikes ?: BigInteger.ZERO,
                    isAdult = response.isAdult.isTrue()
                )
            }.apply {
                // This runs once for every mapped row, so the checkbox is set to hidden as many
                // times as the page has chats.
                viewModel.setCheckBoxVisible(false)
            }.handleSelectionProcess(visibility)
        }
    }

    /**
     * Returns a copy of the row with the given visibility, so each row ends up with the
     * showHeader-based value whatever visibility it was built with.
     */
    private fun ChatBotMyChatsListUiEvent.handleSelectionProcess(
        visibility: ChatBotMyChatsListUiEvent.ItemVisibility
    ): ChatBotMyChatsListUiEvent {
        return when (this) {
            is ChatBotMyChatsListUiEvent.ListItem -> this.copy( visibility = visibility)
            is ChatBotMyChatsListUiEvent.NoticeItem -> this.copy(visibility = visibility)
        }
    }
}
