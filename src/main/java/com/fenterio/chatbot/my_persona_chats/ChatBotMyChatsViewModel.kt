/*
 * Backs the persona chat list screen by holding its UI state as state flows: loading, updating,
 * error, header, checkbox visibility and the count of selected rows. It also sends one-off screen
 * events through a single event flow. Rows picked for deletion collect in selectedIds, and
 * deleteChatRooms sends them to chatBotUseCase.deleteChats. That call's outcome becomes either a
 * reload and a cleared selection, or an error event. Properties and init blocks run in declaration
 * order, so the closing init block can send its first event only because the event flow above it
 * already exists.
 */
package com.fenterio.chatbot.my_persona_chats

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.attachment.ActionItem
import com.fenterio.common.component.BaseViewModel
import app.chatbot.flow.asEventFlow
import app.chatbot.flow.createEventFlow
import app.extension.getOrCreateStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.chatbot.usecase.ChatBotUseCase
import chatbot.mypersonachats.CheckUpdateChatsCoroutine

/**
 * ChatBotMyChats
 */
class ChatBotMyChatsViewModel(
    private val savedStateHandle: SavedStateHandle,
    val chatBotUseCase: ChatBotUseCase
) : BaseViewModel() {

    private val _loading = MutableStateFlow(false)
    /**
     * loadingState returns this same mutable flow, so writes made through it are what collectors
     * of loading see.
     */
    val loading = _loading.asStateFlow()
    // The empty state: PersonaChatsSource sets it on each refresh.
    val loadingState get() = _loading

    /**
     * Unlike the other flags, the mutable flow itself is public; updating is only a read-only view
     * of it.
     */
    val updatingState = MutableStateFlow(false)
    val updating = updatingState.asStateFlow()

    /**
     * The value is false until the saved-state flow emits, and WhileSubscribed(5000) keeps that
     * upstream running for five seconds after the last collector stops.
     */
    private val _deleting = savedStateHandle.getOrCreateStateFlow<Boolean>("KEY_EXIT_ENABLED")
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    private val _error = MutableStateFlow(false)
    val error = _error.asStateFlow()

    private val _showHeader = MutableStateFlow(false)
    val showHeader = _showHeader.asStateFlow()

    /**
     * Read once at construction and defaults to true when the key is missing or holds null.
     */
    val hasRecentNotice = savedStateHandle.get<Boolean>("KEY_HAS_RECENT_NOTICE") ?: true

    init {
        savedStateHandle.getOrCreateStateFlow<String>("personaChatId")
        savedStateHandle.getOrCreateStateFlow<Any>("Persona")
    }

    /**
     * Set to true after a successful delete; nothing in this class sets it back to false.
     */
    var deleteCompleted = false

    val sessionItems = listOf(ActionItem.ChatBotDeleteChatRoomItem())
    /**
     * Being a set, the same id added twice counts once; selectedCount changes only when
     * updateSelectedCount is called after this set changes.
     */
    val selectedIds = mutableSetOf<String>()

    private val _selectedCount = MutableStateFlow(0)
    val selectedCount = _selectedCount.asStateFlow()

    private val _checkBoxVisible = MutableStateFlow(false)
    val checkBoxVisible = _checkBoxVisible.asStateFlow()

    /**
     * Each event overrides toString with a short name, and ConnectionEvent is nested so connection
     * failures can be matched as one group.
     */
    sealed interface Event {
        data object RefreshEvent : Event {
            override fun toString(): String = "Refresh"
        }

        data object RetryEvent : Event {
            override fun toString(): String = "Retry"
        }
        data object ScrollTopEvent : Event {
            override fun toString(): String = "ScrollTop"
        }


        data object ScrollMoveEvent : Event {
            override fun toString(): String = "ScrollMove"
        }
        data object MyPersonaChatsEvent : Event {
            override fun toString(): String = "MyPersonaChats"
        }


        data object ShowCheckBoxEvent : Event {
            override fun toString(): String = "ShowCheckBox"
        }
        data object HideCheckBoxEvent : Event {
            override fun toString(): String = "HideCheckBox"
        }
        data class UpdateCheckBoxEvent(val id: String) : Event {
            override fun toString(): String = "UpdateCheckBox(id=$id)"
        }

        data class DeleteSingleChatRoomEvent(val id: String) : Event {
            override fun toString(): String = "DeleteSingleChatRoom(id=$id)"
        }

        data object DeleteMultiChatRoomEvent : Event {
            override fun toString(): String = "DeleteMultiChatRoom"
        }
        data object FailureDeleteChatRoomEvent : Event {
            override fun toString(): String = "FailureDeleteChatRoom"
        }

        data class UpdateChatTitleEvent(val chatId: String, val title: String) : Event {
            override fun toString(): String = "UpdateChatTitle(chatId=$chatId, title=$title)"
        }

        sealed interface ConnectionEvent : Event {
            data object DisconnectEvent : ConnectionEvent {
                override fun toString(): String = "Disconnect"
            }
        }
        data object UnknownErrorEvent : Event {
            override fun toString(): String = "UnknownError"
        }

        data class OpenChatEvent(val chatId: String) : Event {
            override fun toString(): String = "OpenChat(chatId=$chatId)"
        }
    }

    /**
     * Must be declared above the final init block, which sends an event through this flow while
     * the object is still being built.
     */
    private val _event = createEventFlow<Event>()
    val event = _event.asEventFlow()

    fun sendEvent(event: Event) {
        launchWithInput(_event, event)
    }

    // Deletes the single chat room [id], or every selected one when [deleteAll] is set.
    fun deleteChatRooms(id: String = "", deleteAll: Boolean = false) {
        viewModelScope.launch {
            // Called with the defaults, for example deleteChatRooms(), it returns without making a
            // request.
            if (id.isEmpty() && !deleteAll) return@launch

            // The list is copied from the set, so clearing selectedIds after success does not
            // change the ids already sent.
            val ids = if (deleteAll) selectedIds.toList() else listOf(id)
            // On success the list is reloaded and refreshed, and the selection is cleared even
            // when only one id was deleted. Server errors, other failures and I/O errors each send
            // their own event.
            collectWithOptionalSteps(
                chatBotUseCase.deleteChats(ids),
                onSuccess = {
                    deleteCompleted = true
                    reloadChatRooms()
                    sendEvent(Event.RefreshEvent)
                    selectedIds.clear()
                    updateSelectedCount()
                },
                onServerError = {
                    sendEvent(Event.FailureDeleteChatRoomEvent)
                },
                onFailure = {
                    sendEvent(Event.UnknownErrorEvent)
                },
                onIoError = {
                    sendEvent(Event.ConnectionEvent.DisconnectEvent)
                }
            )
        }
    }

    fun updateSelectedCount() {
        // The count equals the set size; three selected ids give 3.
        _selectedCount.value = selectedIds.toList().size
    }

    fun setCheckBoxVisible(boolean: Boolean) {
        _checkBoxVisible.value = boolean
    }

    // A tapped chat row: the screen opens that chat room.
    fun openChat(id: String) {
        sendEvent(Event.OpenChatEvent(id))
    }

    fun reloadChatRooms() {
        // Runs in viewModelScope, so an unfinished check is cancelled when the view model is
        // cleared.
        viewModelScope.launch { CheckUpdateChatsCoroutine(this@ChatBotMyChatsViewModel)() }
    }

    // Becomes true once the initial load event has been sent.
    var initialized: Boolean

    init {
        // initialized becomes true only after this event is queued; collectMyPersonaChats checks
        // it before sending ScrollTopEvent.
        sendEvent(Event.MyPersonaChatsEvent)
        initialized = true
    }
}
