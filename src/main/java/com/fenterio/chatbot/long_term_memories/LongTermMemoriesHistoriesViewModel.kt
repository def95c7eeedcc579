package com.fenterio.chatbot.long_term_memories

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import args.HistoriesArgs as SelectedHistory
import sorting.SortOrder
import app.extension.getOrCreateStateFlow
import app.usecase.UseCaseBase
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.chatbot.longtermmemories.UpdateLongTermMemoriesActiveAction
import chatlist.ChatListItem
import kotlinx.coroutines.launch

/**
 * LongTermMemoriesHistoriesViewModel
 *
 * @param saveStateHandle SavedStateHandle
 * @property longTermMemoriesUseCase UseCaseBase
 */
class LongTermMemoriesHistoriesViewModel(
    saveStateHandle: SavedStateHandle,
    val longTermMemoriesUseCase: UseCaseBase,
) : BaseViewModel(null) {

    /**
     * isSubmitting
     */
    var isSubmitting: Boolean = false

    /**
     * isRefreshing
     */
    var isRefreshing: Boolean = false

    /** A memory's active state was changed here; the memories screen reloads it on leaving. */
    var isActiveUpdated: Boolean = false
    val eventChannel = Channel<ChatBotReviewViewModelMapping>(Channel.BUFFERED)
    /**
     * Each event is received by only one collector, so a second collector of events would take
     * some events away from the first.
     */
    val events = eventChannel.receiveAsFlow()

    /**
     * historyState
     */
    private val historyState =
        saveStateHandle.getOrCreateStateFlow<SelectedHistory>(
            key = SelectedHistory::class.java.simpleName,
        )

    /**
     * selectedHistoryId
     */
    val selectedHistoryId =
        historyState
            .map { history ->
                history?.memoryId
            }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The use case and memory id the history pages are read with (LongTermMemoriesPagingSource). */
    val useCase get() = longTermMemoriesUseCase
    val memoryIdState get() = selectedHistoryId

    /** The history row last tapped; the paging source marks it selected. */
    var selectedId: String? = null

    /**
     * customModelFlow
     */
    private val customModelFlow =
        historyState
            .map { history ->
                history?.characterId ?: ""
            }.stateIn(viewModelScope, SharingStarted.Eagerly, "")

    /**
     * customModel
     */
    private var customModel: String = ""

    val mutableUiState = MutableStateFlow(HistoriesUiState())

    /**
     * uiState
     */
    val uiState: StateFlow<HistoriesUiState> = mutableUiState.asStateFlow()

    val isEmpty =
        mutableUiState
            .map {
                // Starts as false, so an empty list is not reported before the first count is
                // read; the mapping stays active for 5 seconds after the last subscriber leaves.
                it.count == 0
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    init {
        // Keep the latest persona id of the selected history.
        viewModelScope.launch {
            customModelFlow
                .collect {
                    // Holds an empty string when no history is selected or it has no persona id.
                    customModel = it
                }
        }
    }

    sealed interface ChatBotReviewViewModelMapping {
        data class Histories(
            val orderType: SortOrder,
        ) : ChatBotReviewViewModelMapping

        /**
         * Without a position the focus goes to 0.
         */
        data class FocusHistory(
            val position: Int = 0,
        ) : ChatBotReviewViewModelMapping
    }

    /**
     * HistoriesUiState
     */
    data class HistoriesUiState(
        val count: Int = 0,
        val isApply: Boolean = false,
        val sortBy: SortOrder = SortOrder.CREATED_AT,
    )

    /** A sort chip: the list reloads in that order and the chips show it. */
    fun sortBy(sortOrder: SortOrder) {
        mutableUiState.update { it.copy(sortBy = sortOrder) }
        sendEvent(ChatBotReviewViewModelMapping.Histories(sortOrder))
    }

    /** A history row was tapped: it becomes the selected one. */
    fun select(item: ChatListItem) {
        selectedId = item.id
        mutableUiState.update { it.copy(isApply = true) }
    }

    /** The apply button: the selected history becomes the chat's active memory (the screen then goes back). */
    fun applyChanges() {
        val id = selectedId ?: return
        viewModelScope.launch { UpdateLongTermMemoriesActiveAction(this@LongTermMemoriesHistoriesViewModel, id)(this) }
    }

    /**
     * Launching lets callers send without suspending; with a buffered channel the send only waits
     * once the buffer is full.
     */
    fun sendEvent(event: ChatBotReviewViewModelMapping) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }
}
