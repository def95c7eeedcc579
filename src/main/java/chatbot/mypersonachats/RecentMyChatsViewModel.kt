/*
 * Loads a short list of recent chats and reports the outcome as one-off events on state. It also
 * reads the user's NSFW setting. findRecentMyChats runs in viewModelScope and maps each fetched
 * chat to RecentMyChats. It then emits a success event carrying the list, or an empty event when
 * there are no chats. A failed fetch emits the same empty event, so observers never receive a
 * separate error event.
 */
package chatbot.mypersonachats

import androidx.lifecycle.viewModelScope
import app.chatbot.usecase.ChatBotUseCase
import kotlinx.coroutines.flow.firstOrNull
import app.chatbot.flow.asEventFlow
import app.chatbot.flow.createEventFlow
import sorting.SortOrder
import app.usecase.RemoteUseCaseBase
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.RecentMyChats
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RecentMyChatsViewModel(
    private val useCase: ChatBotUseCase,
    private val userUseCase: RemoteUseCaseBase
): BaseViewModel(null) {
    init {
        // created but never stored
        MutableStateFlow(null)
    }
    sealed interface RecentMyChatsEvent {
        data object ResetCurrentPosition : RecentMyChatsEvent
        data class SuccessRecentMyChats(val list: ArrayList<RecentMyChats>) : RecentMyChatsEvent
        data object EmptyRecentMyChats : RecentMyChatsEvent
    }

    private val _mutableState = createEventFlow<RecentMyChatsEvent>()
    val state = _mutableState.asEventFlow()


    /**
     * Only the first emission of getAll is read, and an empty flow, a failed result or a missing
     * setting each yield null.
     */
    suspend fun findMyNsfwEnabled(): Boolean? {
        return userUseCase.getAll().firstOrNull()?.getOrNull()?.enableNsfw
    }

    fun findRecentMyChats() {
        viewModelScope.launch {
            // Requests up to five chats sorted by update time, with skip fixed at 1.
            useCase.fetchFeed(
                sort = SortOrder.UPDATE_AT,
                limit = 5,
                skip = 1
            ).onSuccess {
                val recentMyChats = it.data.map { chat -> RecentMyChats.instance(chat) }
                if (recentMyChats.isEmpty()) {
                    _mutableState.launchWithInput(RecentMyChatsEvent.EmptyRecentMyChats)
                } else {
                    _mutableState.launchWithInput(RecentMyChatsEvent.SuccessRecentMyChats(
                        ArrayList(recentMyChats)
                    ))
                }
            }.onFailure {
                _mutableState.launchWithInput(RecentMyChatsEvent.EmptyRecentMyChats)
            }
        }
    }

}
