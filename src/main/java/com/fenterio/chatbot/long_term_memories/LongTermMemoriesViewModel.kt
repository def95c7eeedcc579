package com.fenterio.chatbot.long_term_memories

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenterio.R
import com.fenterio.common.component.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fenterio.dialog.BelviViaAlertDialogModel
import app.extension.getOrCreateStateFlow
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import app.memories.LongTermMemoriesArgs
import app.usecase.CensorshipUseCase
import app.usecase.UseCaseBase as LongTermMemoriesUseCase
import app.chatbot.flow.CensorshipViewModel

@HiltViewModel
class LongTermMemoriesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    censorshipUseCase: CensorshipUseCase,
    private val longTermMemoriesUseCase: LongTermMemoriesUseCase
) : CensorshipViewModel(
    censorshipUseCase
) {
    /**
     * Buffered so events sent while nothing collects are queued rather than suspending the sender;
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    private val savedState: StateFlow<LongTermMemoriesArgs?> = savedStateHandle.getOrCreateStateFlow(
        key = LongTermMemoriesArgs::class.java.simpleName
    )
    /**
     * Started eagerly so .value holds the saved id before any subscriber appears; loadMemories and
     * createLongTermMemories read .value directly.
     */
    val memoryIdState = savedState.map { it?.chatId }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )
    /**
     * Whether the chat is an adult chat; false when no arguments have been saved.
     */
    val historiesEnabled = savedState.map { it?.isAdultChat ?: false }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    data class LongTermMemoriesUiState(
        val id: String? = "",
        val isHistoriesEnabled: Boolean = false,
        val isChecked: Boolean = false,
        val content: String = "",
        val isNotExistLongTermMemory: Boolean = false,
        val isSaveEnabled: Boolean = false,
    )

    private val _uiState = MutableStateFlow(LongTermMemoriesUiState())
    internal val uiState = _uiState.asStateFlow()

    private val _content = MutableStateFlow("")
    internal val content = _content.asStateFlow()

    // Saving needs a changed, non-blank content of at most 1500 characters and no active censorship.
    private val saveEnabled = combine(uiState, content, censoredFlow) { uiState, content, isCensored ->
        uiState.content != content && uiState.content.length <= 1500 && uiState.content.isNotBlank() && isCensored.not()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = false
    )

    /**
     * Cold flow: the lookup runs only when collected, and the empty onEach passes values through
     * unchanged.
     */
    suspend fun loadMemories() =
        longTermMemoriesUseCase.findUserStatistics(userId = memoryIdState.value.orEmpty()).onEach { }

    /**
     * A null flag counts as unchecked.
     */
    internal fun setChecked(isChecked: Boolean?) {
        _uiState.update { uiState ->
            uiState.copy(
                isChecked = isChecked ?: false
            )
        }
    }

    internal fun hasContentChanged() = uiState.value.content != content.value

    /**
     * Null is stored as an empty string, which is blank and so keeps saving disabled.
     */
    internal fun setContent(value: String?) {
        _uiState.update { uiState ->
            uiState.copy(
                content = value ?: ""
            )
        }
    }

    /**
     * StateFlow collection never completes, so the second coroutine lasts until viewModelScope is
     * cancelled; each call adds another collector.
     */
    internal fun onMemoryCreated() {
        viewModelScope.launch {
            loadMemories().collect()
        }
        viewModelScope.launch {
            historiesEnabled.collect { setChecked(it) }
        }
    }

    /**
     * Sent from a new coroutine so callers never suspend when the buffer is full.
     */
    private fun emitEvent(event: UiEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    fun createLongTermMemories() {
        viewModelScope.launch {
            // Id and content are read once, when the request starts; later edits are not included.
            longTermMemoriesUseCase.createLongTermMemories(
                id = memoryIdState.value.orEmpty(),
                memoryContent = uiState.value.content
            ).collectWithOptionalSteps(
                onErrorMessages = {
                    emitEvent(UiEvent.ValidateAllInputs)
                },
                onSuccess = {
                    onMemoryCreated()
                },
                onIoError = {
                    sendEvent(BaseViewModel.Event.DisconnectEvent.Disconnect(isGoBack = false))
                },
                onFailure = {
                    sendEvent(BaseViewModel.Event.UnknownError(isGoBack = false))
                },
                onServerError = {
                    BelviViaAlertDialogModel(
                        titleRes = R.string.server_limit_reached_title,
                        messageRes = R.string.server_limit_reached_message,
                        isCancelable = false
                    ).let {
                        sendEvent(BaseViewModel.Event.BelviViaAlertDialog(it))
                    }
                }
            )
        }
    }

    sealed interface UiEvent {
        data object ValidateAllInputs : UiEvent
    }
}
