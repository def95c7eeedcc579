/*
 * Holds the chatbot tutorial screen's state as StateFlows (gender, male and female recommendation
 * lists, selected persona, recommended scenes, created chat room ID) and delivers one-off results
 * as events. The mutable flows are public so separate coroutine classes that take this view model
 * can write their results into them and call sendEvent. Events go through a buffered channel read
 * with receiveAsFlow, so each event reaches one collector, and events sent before anyone collects
 * wait in the buffer. selectPersona sets the persona that chat room creation later reads.
 */
package app.tutorial

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.tutorial.ChatBotTutorialInput
import app.chatbot.tutorial.ChatBotTutorialItem
import app.chatbot.usecase.ChatBotUseCase
import app.extension.getOrCreateStateFlow
import com.fenterio.chatbot.ChatGateway
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.TargetGender
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * [ChatBotTutorialViewModel]
 *  챗봇 튜토리얼 관련 뷰모델
 */
class ChatBotTutorialViewModel(
    savedStateHandle: SavedStateHandle,
    val useCase: ChatBotUseCase,
    val chatBotTextHelper: ChatGateway
) : BaseViewModel(null) {
    // ------------------------------------------------------------------
    // UI 상태
    // ------------------------------------------------------------------
    /** 웰컴 상품 제공 여부 */
    val tutorialVisible = savedStateHandle.getOrCreateStateFlow<ChatBotTutorialInput>(ChatBotTutorialInput::class.java.simpleName)
        .map {
            // A missing saved input maps to null, so the value is false until the first emission
            // and can be null afterwards; Eagerly starts collecting as soon as the view model is
            // built.
            it?.isOfferWelcomeProduct
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            initialValue = false
        )
    /** 성별 상태 */
    val genderState = MutableStateFlow(TargetGender.FEMALE)
    /** 성별 상태 Flow */
    val gender: StateFlow<TargetGender> = genderState.asStateFlow()
    /** 여성형 페르소나 리스트 */
    val femaleRecommendations = MutableStateFlow(emptyList<ChatBotTutorialItem.CommonItem>())
    /** 여성형 페르소나 Flow */
    val femaleRecommendationsFlow: StateFlow<List<ChatBotTutorialItem.CommonItem>> = femaleRecommendations.asStateFlow()
    /** 남자형 페르소나 리스트 */
    val maleRecommendations = MutableStateFlow(emptyList<ChatBotTutorialItem.CommonItem>())
    /** 남성형 페르소나 Flow */
    val maleRecommendationsFlow: StateFlow<List<ChatBotTutorialItem.CommonItem>> = maleRecommendations.asStateFlow()
    /** 선택된 페르소나 */
    private val selectedPersonaState = MutableStateFlow<ChatBotTutorialItem.CommonItem?>(null)
    /** 선택된 페르소나 Flow */
    val selectedPersona: StateFlow<ChatBotTutorialItem.CommonItem?> = selectedPersonaState.asStateFlow()
    /** 선택된 페르소나의 추천 씬 */
    val recommendedScenes = MutableStateFlow(emptyList<ChatBotTutorialItem.CommonItem>())
    /** 선택된 페르소나의 추천 씬 Flow */
    val recommendedScenesFlow: StateFlow<List<ChatBotTutorialItem.CommonItem>> = recommendedScenes.asStateFlow()
    /** 생성된 채팅방 ID */
    val chatRoomIdState = MutableStateFlow<String?>(null)
    /** [Channel] [ChatBotTutorialEvent] */
    private val eventChannel = Channel<ChatBotTutorialEvent>(Channel.BUFFERED)
    /** [ChannelFlow] [ChatBotTutorialEvent] */
    val eventFlow = eventChannel.receiveAsFlow()
    /**
     * SuccessOpenRecommendedChatSets carries true when recommendations were loaded and false when
     * a persona was picked. Server errors during room creation send FailureCreateChatRoom, while
     * other failures and IO errors send CreateRoomEvent.FailureCreateRoom.
     */
    sealed interface ChatBotTutorialEvent {
        data class SuccessOpenRecommendedChatSets(val init: Boolean) : ChatBotTutorialEvent
        data object FailureOpenRecommendedChatSets : ChatBotTutorialEvent
        data class SuccessCreateChatRoom(val chatId: String) : ChatBotTutorialEvent
        data object FailureCreateChatRoom : ChatBotTutorialEvent
        sealed interface CreateRoomEvent : ChatBotTutorialEvent {
            data object FailureCreateRoom : CreateRoomEvent
        }
    }
    fun sendEvent(event: ChatBotTutorialEvent) {
        // Launching lets callers that cannot suspend emit events; send suspends only while the
        // buffer is full.
        viewModelScope.launch { eventChannel.send(event) }
    }
    // ======================================================================
    // Public API
    // ======================================================================
    /** 페르소나 선택 */
    fun selectPersona(persona: ChatBotTutorialItem.CommonItem?) {
        // Set before anything is launched, so selectedPersona reads the new choice at once; null
        // clears the selection and passes a null first message on.
        selectedPersonaState.value = persona
        // 첫 메시지 업데이트
        val firstMessage = persona?.persona?.firstMessage
        viewModelScope.launch {
            updateFirstMessage(this@ChatBotTutorialViewModel, firstMessage)
        }
        // Only a non-null persona emits the event, with false to tell it apart from a
        // recommendation load.
        persona?.apply { sendEvent(ChatBotTutorialEvent.SuccessOpenRecommendedChatSets(false)) }
    }
}
