/*
 * Backs the editor for one chat's long-term memory. The chat id and adult flag come from saved
 * screen arguments, and the editor text lives in a StateFlow that is compared with a separate
 * baseline text, together with the censorship state, to decide whether saving is allowed. Saving
 * creates or updates the memory depending on whether the state holds an id. A successful creation
 * restarts loading, and loading, refreshing and the auto-save toggle run as separate action
 * objects that are given this view model.
 */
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
import kotlinx.coroutines.Job
import app.memories.LongTermMemoriesArgs
import app.usecase.CensorshipUseCase
import app.usecase.UseCaseBase as LongTermMemoriesUseCase
import app.chatbot.flow.CensorshipViewModel
import app.chatbot.longtermmemories.FindLongTermMemoriesAction
import app.chatbot.longtermmemories.FindLongTermMemoryStateAction
import app.chatbot.longtermmemories.UpdateLongTermMemoriesAutoSaveAction

@HiltViewModel
class LongTermMemoriesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    censorshipUseCase: CensorshipUseCase,
    val longTermMemoriesUseCase: LongTermMemoriesUseCase
) : CensorshipViewModel(
    censorshipUseCase
) {
    /**
     * Buffered, so events sent while nobody collects wait in the channel instead of being dropped;
     * receiveAsFlow hands each event to only one collector, so two collectors would split the
     * events.
     */
    private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Restores the arguments stored under the simple class name of LongTermMemoriesArgs; the value
     * is null while no such arguments exist.
     */
    private val savedState: StateFlow<LongTermMemoriesArgs?> = savedStateHandle.getOrCreateStateFlow(
        key = LongTermMemoriesArgs::class.java.simpleName
    )
    /**
     * Started eagerly, so .value already holds the chat id when save or load read it; with no
     * arguments it is null, and callers turn that into an empty string with orEmpty.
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

    /**
     * Editor state; an id that is null or empty makes save create a new memory instead of updating
     * one.
     */
    data class LongTermMemoriesUiState(
        val id: String? = "",
        @JvmField val isHistoriesEnabled: Boolean = false,
        @JvmField val isChecked: Boolean = false,
        @JvmField val content: String = "",
        val isNotExistLongTermMemory: Boolean = false,
        val isSaveEnabled: Boolean = false,
    )

    private val _uiState = MutableStateFlow(LongTermMemoriesUiState())
    @JvmField internal val uiState = _uiState.asStateFlow()
    internal val mutableUiState: MutableStateFlow<LongTermMemoriesUiState> get() = _uiState

    /**
     * Baseline text the edit is compared with; setContent never changes it, only writes through
     * mutableContent do. Example: baseline "abc" with edit "abd" counts as changed, and editing
     * back to "abc" does not.
     */
    private val _content = MutableStateFlow("")
    internal val content = _content.asStateFlow()
    internal val mutableContent: MutableStateFlow<String> get() = _content

    // Saving needs a changed, non-blank content of at most 1500 characters and no active censorship.
    @JvmField val saveEnabled = combine(uiState, content, censoredFlow) { uiState, content, isCensored ->
        uiState.content != content && uiState.content.length <= 1500 && uiState.content.isNotBlank() && isCensored.not()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = false
    )

    /**
     * Queries with the chat id passed as userId; the empty onEach passes values on unchanged, and
     * onMemoryCreated is what collects the result.
     */
    suspend fun loadMemories() =
        longTermMemoriesUseCase.findUserStatistics(userId = memoryIdState.value.orEmpty()).onEach { }

    /**
     * A null choice is stored as unchecked.
     */
    internal fun setChecked(isChecked: Boolean?) {
        _uiState.update { uiState ->
            uiState.copy(
                isChecked = isChecked ?: false
            )
        }
    }

    internal fun hasContentChanged() = uiState.value.content != content.value

    private var historiesJob: Job? = null

    /**
     * Changes only the edited text in the state, leaving the baseline as it was, so
     * hasContentChanged and saveEnabled see the difference.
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
     * cancelled or the next call replaces it.
     */
    internal fun onMemoryCreated() {
        // Runs apart from the histories collector, so a slow load does not hold back the checkbox
        // sync or the refreshes below.
        viewModelScope.launch {
            loadMemories().collect()
        }
        // Cancelling the previous collector leaves a single writer of isChecked even after several
        // successful creations; the StateFlow hands the new collector its current flag at once.
        historiesJob?.cancel()
        historiesJob = viewModelScope.launch {
            historiesEnabled.collect { setChecked(it) }
        }
        // The load's result: the chat's auto-save and active memory, and whether it has histories.
        refreshActive()
        refresh()
    }

    /**
     * Sending from a new coroutine keeps callers from suspending when the buffer is full.
     */
    internal fun emitEvent(event: UiEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    fun createLongTermMemories() {
        viewModelScope.launch {
            // The id and the text are read once, when the coroutine starts, so later edits do not
            // change this request.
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
                        // The server limit is reported as a dialog that cannot be cancelled, sent
                        // through the base event stream, while validation errors use this class's
                        // own channel.
                        sendEvent(BaseViewModel.Event.BelviViaAlertDialog(it))
                    }
                }
            )
        }
    }

    /** Reloads the memory's auto-save setting and its active memory. */
    fun refreshActive() {
        viewModelScope.launch { FindLongTermMemoryStateAction(this@LongTermMemoriesViewModel)() }
    }

    /** Checks again whether the memory has histories. */
    fun refresh() {
        viewModelScope.launch { FindLongTermMemoriesAction(this@LongTermMemoriesViewModel)() }
    }

    /** Turns the memory's auto-save on or off, as the switch shows. */
    fun setAutoUpdate(checked: Boolean) {
        // A new action is built for each call and receives the launched coroutine's scope as well
        // as the view model.
        viewModelScope.launch { UpdateLongTermMemoriesAutoSaveAction(this@LongTermMemoriesViewModel, checked)(this) }
    }

    /** Writes the edited memory: a new one when the chat has none yet, else an update of it. */
    fun save() {
        // An empty id, which is also the state's default, means no memory is known yet.
        if (uiState.value.id.isNullOrEmpty()) {
            createLongTermMemories()
        } else {
            viewModelScope.launch { UpdateLongTermMemoriesAction(this@LongTermMemoriesViewModel)() }
        }
    }

    /**
     * One-shot events of this screen; ValidateAllInputs is the only case and is sent when creation
     * returns error messages.
     */
    sealed interface UiEvent {
        data object ValidateAllInputs : UiEvent
    }
}
