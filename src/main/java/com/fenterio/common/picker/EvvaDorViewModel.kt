/*
 * Exposes the picker's saved options as eagerly shared state slices, holds the user's chosen model
 * item, and sends that choice to the server. updateChatsAiRefModels wraps the use case call with
 * progress defaults and collects it. A successful emission goes to SelectionCollector, which
 * queues an UpdateSuccess event on eventChannel for the UI to read through events. Errors are
 * routed to separate emitters.
 */
package com.fenterio.common.picker

import app.aimodel.AiModelItem
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.usecase.ChatBotUseCase
import com.fenterio.common.component.BaseViewModel
import app.extension.getOrCreateStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import evvador.ChatErrorEmitter
import evvador.IoExceptionEmitter
import evvador.ThrowableEmitter
import evvador.UpdateRadioItemLambda
import kotlinx.coroutines.launch
import app.evvador.EvvaDorOptions
import app.evvador.ReturnEvvaDor

class EvvaDorViewModel(savedStateHandle: SavedStateHandle,
    val chatBotUseCase: ChatBotUseCase) : BaseViewModel() {
    
    /**
     * Buffered, so sends do not suspend until the buffer fills; with receiveAsFlow each event
     * reaches only one collector.
     */
    internal val eventChannel = Channel<ViewEvent>(Channel.BUFFERED)
    
    /**
     * Keyed by the options class's simple name. The value can be null, so every slice below maps
     * with safe calls.
     */
    val savedState = savedStateHandle.getOrCreateStateFlow<EvvaDorOptions>(EvvaDorOptions::class.java.simpleName)
    
    val events: Flow<ViewEvent> = eventChannel.receiveAsFlow()
    
    /**
     * Eager sharing keeps .value current even before any UI subscribes, which updateChatsAiRefModels
     * relies on.
     */
    val pickerIdState = savedState.map { it?.chatId }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val pickerStateHolder = savedState.map { it?.radioDataType }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val pickerId = savedState.map { it?.code }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val pickerExtra = savedState.map { it?.any.toString() }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val pickerNameState = savedState.map { it?.title }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val pickerDateState = savedState.map { it?.aiModelStyleType }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    
    /**
     * Only this flow is written; selectedItem is its read-only view.
     */
    val mutableSelectedItem = MutableStateFlow<AiModelItem?>(null)
    
    val selectedItem: StateFlow<AiModelItem?> = mutableSelectedItem.asStateFlow()
    
    // Runs the model update and routes the result and errors to their handlers
    suspend fun updateChatsAiRefModels() {
        // Reads .value at call time; modelId is null when nothing is selected.
        val flow = withProgressFlowDefaults {
            chatBotUseCase.updateAiModel(roomId = pickerIdState.value,
                modelId = selectedItem.value?.id)
        }
        // Success emissions go to SelectionCollector; chat errors, other throwables and IO errors
        // each go to their own emitter.
        collectWithOptionalSteps(
            flow,
            SelectionCollector(this),
            ChatErrorEmitter(this),
            onFailure = ThrowableEmitter(this),
            onIoError = IoExceptionEmitter(this)
        )
    }

    /** The apply button: the picked item goes to the server as the picker's kind says. */
    fun applySelectedEvvaDor() {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = UpdateRadioItemLambda(this))
    }
    
    /**
     * Example: pickerId "a" with selected code "b" gives true, and code "a" gives false. Starts
     * false and stops 5 seconds after the last subscriber leaves.
     */
    val isActionButtonEnabled = combine(
        pickerId, selectedItem
    ) { pickerId: String?, selectedItem: AiModelItem? ->
        // Enabled when an item is selected and it differs from the picker's current code
        (selectedItem != null) && (pickerId != selectedItem.code)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        initialValue = false,
    )
    
    sealed interface ViewEvent {
        data class UpdateSuccess(val returnEvvaDor: ReturnEvvaDor) : ViewEvent
    }
}
