/*
 * Holds the state for editing one chat's title: the chat id comes from saved state, fetchChatTitle
 * loads the current title and updateChatTitle saves the typed text. Text reaches the view model
 * through updateTitleInput and feeds the derived length and confirm-enabled flows. Load and save
 * outcomes go out as one-shot events, not as state. Until a load succeeds the title is null, so
 * any non-blank input enables confirm.
 */
package com.fenterio.chatbot.my_persona_chats

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.usecase.ChatBotUseCase
import app.extension.getOrCreateStateFlow
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.PersonaChats
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ChatBotEditTitleViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val chatBotUseCase: ChatBotUseCase,
) : BaseViewModel(null) {

    sealed interface ViewModelEvent {
        data object SuccessUpdateChatTitle : ViewModelEvent

        data object FailUpdateChatTitle : ViewModelEvent

        data object SuccessLoadChatTitle : ViewModelEvent

        data object FailLoadChatTitle : ViewModelEvent
    }

    /**
     * Each event is queued until a collector receives it and reaches only one collector, so an
     * event sent while nothing is collecting waits rather than being dropped.
     */
    private val eventChannel = Channel<ViewModelEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Sending from a launched coroutine lets non-suspending callbacks call this; send suspends
     * there only when the buffer is full.
     */
    fun sendEvent(event: ViewModelEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * Null until the "chatId" key is set; both load and update return early on null or empty.
     */
    val chatIdState = savedStateHandle.getOrCreateStateFlow<String?>("chatId")

    private val _title = MutableStateFlow<String?>(null)
    val title: StateFlow<String?> = _title.asStateFlow()

    /**
     * Starts empty, so confirm stays disabled until something is typed.
     */
    private val _titleInput = MutableStateFlow<String?>("")
    val titleInput: StateFlow<String?> = _titleInput.asStateFlow()

    /**
     * Counts the untrimmed input, so "  ab " gives 5, and null gives 0.
     */
    val titleLength = _titleInput
        .map { it?.length ?: 0 }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    // Confirm is allowed only for a non-blank input that differs from the loaded title.
    val confirmEnabled = combine(_title, _titleInput) { title, input ->
        input != null && input.isNotBlank() && title != input
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    fun updateChatTitle() {
        viewModelScope.launch {
            val chatId = chatIdState.value
            if (chatId.isNullOrEmpty()) return@launch

            withProgressFlow {
                // The input is trimmed here but compared untrimmed for confirm: with title "Chat"
                // and input "Chat ", confirm is enabled and "Chat" is saved.
                chatBotUseCase.updateChatTitle(
                    chatIdState.value ?: "",
                    _titleInput.value?.trim(),
                )
            }.collectWithOptionalSteps(
                onSuccess = {
                    sendEvent(ViewModelEvent.SuccessUpdateChatTitle)
                },
                onServerError = {
                    sendEvent(ViewModelEvent.FailUpdateChatTitle)
                },
                onIoError = {
                    sendEvent(ViewModelEvent.FailUpdateChatTitle)
                },
                onFailure = {
                    sendEvent(ViewModelEvent.FailUpdateChatTitle)
                },
            )
        }
    }

    fun fetchChatTitle() {
        viewModelScope.launch {
            val chatId = chatIdState.value
            if (chatId.isNullOrEmpty()) return@launch

            withProgressFlow {
                chatBotUseCase.fetchChatRoom(chatIdState.value ?: "")
            }.collectWithOptionalSteps(
                onSuccess = {
                    _title.value = it.name ?: it.persona?.name
                    sendEvent(ViewModelEvent.SuccessLoadChatTitle)
                },
                onServerError = {
                    sendEvent(ViewModelEvent.FailLoadChatTitle)
                },
                onIoError = {
                    sendEvent(ViewModelEvent.FailLoadChatTitle)
                },
                onFailure = {
                    sendEvent(ViewModelEvent.FailLoadChatTitle)
                },
            )
        }
    }

    // The title field's text, as the screen's watcher hands it over.
    fun updateTitleInput(input: String?) {
        _titleInput.value = input
    }
}
