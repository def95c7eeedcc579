package com.fenterio.topup.free

import androidx.lifecycle.viewModelScope
import app.offerwall.adapter.ButtonItem
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TopupFreeViewModel : BaseViewModel(null) {

    sealed interface UiEvent {
        data object SuccessUpdate : UiEvent
    }

    /**
     * Each event goes to a single collector and is not replayed; once the buffer is full, send
     * suspends until a collector reads.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    private val _chatSelection = MutableStateFlow<String?>(null)
    val selectionFlow = _chatSelection.asStateFlow()

    private val _chatProcessing = MutableStateFlow(false)
    val processingFlow = _chatProcessing.asStateFlow()

    private val _chatAwaiting = MutableStateFlow(false)
    val dialogShownFlow = _chatAwaiting.asStateFlow()

    private val _chatProcessReset = MutableStateFlow(false)
    val purchasingFlow = _chatProcessReset.asStateFlow()

    private val _chatFinished = MutableStateFlow(false)
    val restoringFlow = _chatFinished.asStateFlow()

    private val _chatFailed = MutableStateFlow(false)
    val pendingFlow = _chatFailed.asStateFlow()

    /**
     * Unlike the other flags, this one starts as true.
     */
    private val _chatError = MutableStateFlow(true)
    val enabledFlow = _chatError.asStateFlow()

    private val _itemsState = MutableStateFlow<List<ButtonItem>>(emptyList())

    val itemsFlow = _itemsState.asStateFlow()

    // The screen's names for the state above (in the order its code lists them). The user id
    // the offerwalls are set up with is the selection; the SDKs' set-up flags are the five false
    // flags in their order: NAS, TNK, AdPopCorn, PointClick, MAF.
    val userId get() = _chatSelection
    val selection get() = _chatSelection
    val mutableItemsFlow get() = _itemsState
    val nasInitialized get() = _chatProcessing
    val tnkInitialized get() = _chatAwaiting
    val adPopCornInitialized get() = _chatProcessReset
    val pointClickInitialized get() = _chatFinished
    val mafInitialized get() = _chatFailed

    fun sendEvent(event: UiEvent.SuccessUpdate) {
        // Sending from viewModelScope keeps callers from suspending; a pending send is cancelled
        // when the view model is cleared.
        viewModelScope.launch {
            _events.send(event)
        }
    }
}
