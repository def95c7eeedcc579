/*
 * Creates a chat room for the persona currently selected in the view model and reports the outcome
 * as an event. It reads the selection, starts progress, passes the selected item's persona,
 * universe, scene and first message to the use case, and lets collectWithOptionalSteps route the
 * result to one of four handlers. Success stores the new room ID in chatRoomIdState before sending
 * SuccessCreateChatRoom; each error handler sends a failure event and then calls
 * refreshProgressText.
 */
package app.tutorial

import app.tutorial.ChatBotTutorialViewModel.ChatBotTutorialEvent
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import java.io.IOException
import com.fenterio.core.model.common.PersonaChatsId
import kotlinx.coroutines.flow.Flow

/**
 * 선택된 페르소나와 채팅방을 생성
 */
class CreatePersonaChatsCoroutine(private val viewModel: ChatBotTutorialViewModel) {
    suspend fun run() {
        // With no persona selected it returns before startProgress, so no progress is left
        // running.
        val item = viewModel.selectedPersona.value ?: return
        viewModel.startProgress(false, true)

        val persona = item.persona
        val personaId = persona.id
        // Scene and universe are optional on the item; a missing one is passed on as a null ID.
        val sceneId = item.scene?.id
        val firstMessage = persona.firstMessage
        val universeId = item.universe?.id
        val userId = viewModel.getUserState().userId ?: ""
        viewModel.collectWithOptionalSteps(
            // POST /persona-chats: the use case hands its arguments on as the request's fields in order (persona,
            // universe, scene, model, story (the persona's first message), call name, phone number, novel, alvi-lor).
            flow = viewModel.useCase.createPersonaChats(
                personaId, universeId, sceneId, null, firstMessage, null, false, false, null,
            ) as Flow<Result<PersonaChatsId>>,
            onSuccess = { data ->
                // 생성된 채팅방 ID
                val chatRoomId = data.id.also {
                    // Stored before the event is sent, so a collector handling
                    // SuccessCreateChatRoom can already read the ID from chatRoomIdState.
                    viewModel.chatRoomIdState.value = it
                }
                viewModel.sendEvent(ChatBotTutorialEvent.SuccessCreateChatRoom(data.id))
            },
            onServerError = { data: ServerError ->
                when (data.errorCode) {
                    // 페르소나 없음
                    ErrorCode.NOT_EXIST_PERSONA,
                    // 월드 없음
                    ErrorCode.NOT_EXIST_UNIVERSE,
                    // 씬 없음
                    ErrorCode.NOT_EXIST_SCENE -> viewModel.sendEvent(ChatBotTutorialEvent.FailureCreateChatRoom)
                    else -> viewModel.sendEvent(ChatBotTutorialEvent.FailureCreateChatRoom)
                }
                viewModel.refreshProgressText()
            },
            onFailure = { error: Throwable ->
                viewModel.sendEvent(ChatBotTutorialEvent.CreateRoomEvent.FailureCreateRoom)
                viewModel.refreshProgressText()
            },
            onIoError = { error: IOException ->
                viewModel.sendEvent(ChatBotTutorialEvent.CreateRoomEvent.FailureCreateRoom)
                viewModel.refreshProgressText()
            }
        )
    }

}
