/*
 * Creates a chat room for the current persona and routes each outcome of the use case's flow to
 * its own collector. The request is built from the persona, the navigation arguments and the
 * selected alviLor. collectWithOptionalSteps then receives one collector per result type. A
 * created id is stored, its chat is loaded in a new coroutine and isCreated is set. Known server
 * errors show an alert dialog, and all other failures go out as events.
 */
package com.fenterio.chatbot

import com.fenterio.R
import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.PersonaChatsId
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import fenterio.dialog.BelviViaAlertDialogModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import status.ChatMode
import app.bundle2.StoreType
import app.util.ExceptionUtils as Utils
import java.io.IOException

internal object CreatePersonaChatsContinuation {
    /**
     * Receives the created PersonaChatsId. loadPersonaChat runs in a coroutine launched in
     * viewModelScope, so emit does not wait for it, and isCreated is set while the load may still
     * be running.
     */
    private class PersonaChatsCollector(
        private val viewModel: ChatBotViewModel
    ) : FlowCollector<PersonaChatsId> {
        override suspend fun emit(value: PersonaChatsId) {
            // The new id is stored under "personaChatId" and also handed straight to the chat's load
            // below (its messages and its model, as the room's open loads them).
            viewModel.savedStateHandle["personaChatId"] = value.id
            
            // 메시지 조회
            viewModel.viewModelScope.launch {
                viewModel.loadPersonaChat(value.id)
            }
            
            viewModel.isCreated = true
        }
    }
    
    /**
     * Five error codes each show a cancelable alert dialog whose title matches the code and whose
     * message resource is the same for all five; any other code emits FailureCreateChatRoom
     * instead.
     */
    private class ErrorCollector(
        private val viewModel: ChatBotViewModel
    ) : FlowCollector<ServerError> {
        override suspend fun emit(value: ServerError) {
            when (value.errorCode) {
                ErrorCode.NOT_EXIST_PERSONA -> {
                    viewModel.sendEvent(
                        BaseViewModel.Event.BelviViaAlertDialog(
                            BelviViaAlertDialogModel(
                                titleRes = R.string.text_not_error_persona,
                                messageRes = 2131952835,
                                isCancelable = true
                            )
                        )
                    )
                }

                ErrorCode.NOT_EXIST_UNIVERSE -> {
                    viewModel.sendEvent(
                        BaseViewModel.Event.BelviViaAlertDialog(
                            BelviViaAlertDialogModel(
                                titleRes = R.string.text_not_error_universe,
                                messageRes = 2131952835,
                                isCancelable = true
                            )
                        )
                    )
                }

                ErrorCode.NOT_EXIST_SCENE -> {
                    viewModel.sendEvent(
                        BaseViewModel.Event.BelviViaAlertDialog(
                            BelviViaAlertDialogModel(
                                titleRes = R.string.text_not_error_scene,
                                messageRes = 2131952835,
                                isCancelable = true
                            )
                        )
                    )
                }
                
                ErrorCode.REF_MODEL_NOT_ALLOWED -> {
                    viewModel.sendEvent(
                        BaseViewModel.Event.BelviViaAlertDialog(
                            BelviViaAlertDialogModel(
                                titleRes = R.string.error_alert_unsupport_prompt_alert,
                                messageRes = 2131952835,
                                isCancelable = true
                            )
                        )
                    )
                }
                
                ErrorCode.NOT_ADULT_USER -> {
                    viewModel.sendEvent(
                        BaseViewModel.Event.BelviViaAlertDialog(
                            BelviViaAlertDialogModel(
                                titleRes = R.string.error_need_adult,
                                messageRes = 2131952835,
                                isCancelable = true
                            )
                        )
                    )
                }
                
                else -> {
                    viewModel.emitEvent(ChatBotViewModel.Event.FailureCreateChatRoom)
                }
            }
        }
    }
    
    private class FailureCollector(
        private val viewModel: ChatBotViewModel
    ) : FlowCollector<Throwable> {
        /**
         * The Throwable's content is not used; every such failure becomes the same UnknownError
         * event.
         */
        override suspend fun emit(value: Throwable) {
            viewModel.sendEvent(BaseViewModel.Event.UnknownError(isGoBack = true))
        }
    }
    
    private class IoErrorCollector(
        private val viewModel: ChatBotViewModel
    ) : FlowCollector<IOException> {
        override suspend fun emit(value: IOException) {
            // An IOException is reported through emitEvent as a ChatBotViewModel event, while the
            // dialog and unknown-error cases go through sendEvent.
            viewModel.emitEvent(ChatBotViewModel.Event.ConnectionError.FailureCreateRoom)
        }
    }

    suspend fun ChatBotViewModel.createPersonaChats(
        includePhoneNumber: Boolean,
        chatMode: ChatMode,
        firstMessage: String?,
        nextMessage: String?
    ) {
        // With no persona loaded, the function returns without building a request or collecting
        // anything.
        val value = persona.value ?: return
        // The caller's phone flag is kept only when the persona's age exceeds 19 and the store
        // type is StoreType.OneStore; a null age counts as 0. For example, age 20 on that store
        // passes includePhoneNumber through, while age 19 always yields false.
        val includePhone = if ((value.age
                ?: 0) > 19 && Utils.getStoreType() == StoreType.OneStore
        ) includePhoneNumber else false

        val personaId = value.id
        // Universe and scene ids are both null whenever navArgs has no value.
        val universe = navArgs.value?.universeId
        // story is the persona's own firstMessage, separate from the firstMessage parameter; both
        // reach the use case.
        val story = value.firstMessage
        val scene = navArgs.value?.sceneId
        val chatModeFlag = ChatMode.from(chatMode)

        val currentAlviLor = alviLor.value
        // alviLorId is null when no alviLor is selected.
        val alviLorId = currentAlviLor?.id

        // Arguments are positional: persona, universe, scene, first message, story, next message,
        // phone flag, mode flag, alviLor id. Reordering them changes which value the use case
        // receives.
        val flow = chatBotUseCase.createPersonaChats(
            personaId, universe, scene, firstMessage, story, nextMessage, includePhone, chatModeFlag, alviLorId
        )

        collectWithOptionalSteps(
            flow,
            onSuccess = PersonaChatsCollector(this),
            onServerError = ErrorCollector(this),
            onFailure = FailureCollector(this),
            onIoError = IoErrorCollector(this)
        )
    }
}
