package app.chatbot.longtermmemories

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.extension.getOrCreateStateFlow
import chatlist.ChatListItem
import memories.DeleteItemsArgs
import app.usecase.UseCaseBase
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class HistoriesDeleteViewModel(
    savedStateHandle: SavedStateHandle,
    val longTermMemoriesUseCase: UseCaseBase,
) : BaseViewModel(null) {
    var isDeleted = false

    val histories: StateFlow<List<ChatListItem.DeleteItem>?>

    val refreshKey: StateFlow<String>

    init {
        // Both flows are derived from the same saved-state entry
        val savedState =
            savedStateHandle.getOrCreateStateFlow<DeleteItemsArgs>(DeleteItemsArgs::class.java.simpleName)

        // Eagerly starts collecting at construction, so histories holds a value before anyone
        // collects. It is an empty list until the first emission, and null when no arguments are
        // saved.
        histories = savedState
            .map { args -> args?.deleteItems }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

        // An empty string means no saved entry. Any stored arguments yield the fixed refresh
        // key.
        refreshKey = savedState
            .map { args -> if (args != null) "KEY_REFRESH_HISTORIES" else "" }
            .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    }

    /**
     * Deletes the entries with these ids (one DELETE /long-term-memories, the use case's createPost, ids comma-joined).
     * True on success; a failure shows its message.
     */
    suspend fun deleteHistories(ids: List<String>): Boolean {
        val result = withProgressDefaults { longTermMemoriesUseCase.createPost(ids.joinToString(",")).first() }
        isDeleted = result.isSuccess
        if (result.isFailure) showToast(result.exceptionOrNull()?.message)
        return isDeleted
    }

    /**
     * Delete starts disabled.
     */
    val uiState = MutableStateFlow(LongTermMemoriesDeleteUiState(false))
    val uiStateFlow: StateFlow<LongTermMemoriesDeleteUiState> = uiState.asStateFlow()

    data class LongTermMemoriesDeleteUiState(
        val isDeleteEnabled: Boolean = false
    )
}
