/*
 * Holds the state of a chatbot room-setup screen, restored from the saved-state handle under one
 * key. The saved settings model feeds derived flows: a call name, an age flag, and two model lists
 * marked against currentPreset or currentRoom. The init block takes a default or selected
 * signature model, puts its name into searchQuery and then sets evvaDorVisible. showEvvaDor sends
 * the chosen style's list to a picker. updateCheckedIndex takes the picker's answer back, and
 * confirm sends the selected model's code as a one-off event.
 */
package com.fenterio.chatbot.create

import app.aimodel.AiModelItem
import aimodel.AiModelStyleType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.model.ChatBotCreateSettingRoomModel
import status.ChatMode
import com.fenterio.common.component.BaseViewModel
import app.extension.getOrCreateStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.evvador.EvvaDorModel

class ChatBotCreateSettingRoomViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(null) {

    /* ---------- 내부 상태 ---------- */
    private val roomSettingFlow = savedStateHandle
        .getOrCreateStateFlow<ChatBotCreateSettingRoomModel>(
            "KEY_CHAT_BOT_CREATE_SETTING_ROOM"
        )

    /* ---------- 노출용 Flow ---------- */
    val roundId: StateFlow<String?> =
        roomSettingFlow.filterNotNull().map { it.callName }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * A missing model or age counts as 0, so the flag stays false until an age of 20 or more
     * arrives; an age of 19 gives false.
     */
    val isLimitReached: StateFlow<Boolean> =
        roomSettingFlow.map { (it?.age ?: 0) > 19 }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Starts true only when oneStoreBillingFlag is null, and toggleNsfw flips it after that.
     */
    private val roomMissingState = MutableStateFlow(oneStoreBillingFlag == null)
    val roomMissing = roomMissingState.asStateFlow()

    /**
     * Read through events with receiveAsFlow, so each event goes to only one collector, and unread
     * events wait in the buffer.
     */
    val eventChannel9 = Channel<UiEvent9>(Channel.BUFFERED)
    val events = eventChannel9.receiveAsFlow()

    val signatureModeState = MutableStateFlow(AiModelStyleType.SIGNATURE)
    val signatureMode = signatureModeState.asStateFlow()

    val evvaDorVisibleState = MutableStateFlow(false)
    val evvaDorVisible = evvaDorVisibleState.asStateFlow()

    val searchQueryState = MutableStateFlow("")
    val searchQuery = searchQueryState.asStateFlow()

    private val chatTypeState = MutableStateFlow(ChatMode.CONVERSATION)
    val chatType = chatTypeState.asStateFlow()

    /**
     * These are read only when the settings flow emits, so setting them alone does not re-mark the
     * lists already built.
     */
    var currentPreset: AiModelItem.AiModel? = null
    var currentRoom: AiModelItem.AiModel? = null

    // 현재 선택된 모델과 id 가 같은 항목만 selected2 로 표시한다
    fun roomsForPreset(): StateFlow<List<AiModelItem>> =
        roomSettingFlow.filterNotNull().map { it.generalAiModels }
            .map { list ->
                currentPreset?.let { preset ->
                    list.filterIsInstance<AiModelItem.AiModel>().map { it.copy(isSelected = preset.id == it.id) }
                } ?: list
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Like roomsForPreset, but over signature models. Each call builds a new StateFlow, started
     * eagerly in viewModelScope with an empty list. When currentRoom is set, only AiModel entries
     * remain; for example, room id 3 over ids 1 and 3 marks just id 3 as selected.
     */
    fun roomsForCurrentRoom(): StateFlow<List<AiModelItem>> =
        roomSettingFlow.filterNotNull().map { it.signatureAiModels }
            .map { list ->
                currentRoom?.let { room ->
                    list.filterIsInstance<AiModelItem.AiModel>().map { it.copy(isSelected = room.id == it.id) }
                } ?: list
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        viewModelScope.launch {
            // Runs for every non-null settings value for the life of viewModelScope; a model with
            // no name passes an empty string to selectRoom.
            roomSettingFlow.filterNotNull().collect { model ->
                model.signatureAiModels.mapNotNull { it as? AiModelItem.AiModel }
                    .firstOrNull { it.isDefault || it.isSelected }
                    ?.let { room ->
                        selectRoom(room.name ?: "")
                        delay(50)
                        // For each settings value that has such a model, the visibility flag turns
                        // true after a 50 ms pause.
                        setRefreshing(true)
                    }
            }
        }
    }

    sealed interface UiEvent9 {
        data class ShowEvvaDor(val evvaDorModel: EvvaDorModel) : UiEvent9
        // The settings are confirmed with the AI model picked for the chosen style (null when none is picked).
        data class Confirm(val aiRefModelCode: String?) : UiEvent9
    }

    /* ---------- 공개 API -------------------------------------- */

    fun selectRoom(id: String) {
        // At both call sites here the argument is a model name, and it replaces the search query.
        viewModelScope.launch { searchQueryState.emit(id) }
    }

    // The AI models of the chosen style: signature models, or general ones.
    private fun roomsForStyle(): List<AiModelItem> = when (signatureMode.value) {
        AiModelStyleType.SIGNATURE -> roomsForCurrentRoom().value
        AiModelStyleType.GENERAL -> roomsForPreset().value
    }

    fun showEvvaDor() {
        // The list is copied into a new ArrayList before the event is built.
        val event = UiEvent9.ShowEvvaDor(EvvaDorModel(items = ArrayList(roomsForStyle())))
        viewModelScope.launch { SendEventChannelCollector(this@ChatBotCreateSettingRoomViewModel, event)() }
    }

    // The picker's answer: its selected model becomes the current one of the chosen style, and its name shows.
    fun updateCheckedIndex(model: EvvaDorModel?) {
        // Returns with nothing changed when the model is null, or when its first selected item is
        // not an AiModel.
        val picked = model?.items?.firstOrNull { (it as? AiModelItem)?.isSelected == true } as? AiModelItem.AiModel ?: return
        // The pick is stored for the style active at answer time.
        when (signatureMode.value) {
            AiModelStyleType.SIGNATURE -> currentRoom = picked
            AiModelStyleType.GENERAL -> currentPreset = picked
        }
        selectRoom(picked.name ?: "")
    }

    fun updateRoomType(chatMode: ChatMode) {
        chatTypeState.value = chatMode
    }

    fun toggleNsfw() {
        roomMissingState.value = !roomMissingState.value
    }

    fun confirm() {
        // The code is null when no item is selected or when the first selected item is not an
        // AiModel.
        val code = (roomsForStyle().firstOrNull { it.isSelected } as? AiModelItem.AiModel)?.code
        // Sent on the buffered channel, so the event waits for a collector of events.
        viewModelScope.launch { eventChannel9.send(UiEvent9.Confirm(code)) }
    }

    /**
     * Sets evvaDorVisible.
     */
    fun setRefreshing(isRefreshing: Boolean) {
        viewModelScope.launch { evvaDorVisibleState.emit(isRefreshing) }
    }
}
