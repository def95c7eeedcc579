/*
 * Holds the state for editing a chatbot review. The input saved in the SavedStateHandle is read as
 * a StateFlow and split into the review item, assets type and result type, each kept by stateIn.
 * The review text is seeded from the review item into a public mutable state, and the length and
 * canSubmit values are derived from that text. One-shot events pass through a buffered channel and
 * are read through eventFlow.
 */
package com.fenterio.chatbot.review.modify

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import app.extension.getOrCreateStateFlow
import app.extension.mutableStateIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.chat.message.ChatBotReviewModifyInput
import app.chatbot.usecase.ChatBotUseCase
import app.chatbot.usecase.SceneUseCase
import app.chatbot.usecase.UniverseUseCase

class ChatBotReviewModifyViewModel(
    savedStateHandle: SavedStateHandle,
    val chatBotUseCase: ChatBotUseCase,
    val sceneUseCase: SceneUseCase,
    val universeUseCase: UniverseUseCase,
) : BaseViewModel(null) {
    private val reviewInputFlow =
        savedStateHandle.getOrCreateStateFlow<ChatBotReviewModifyInput>(
            key = ChatBotReviewModifyInput::class.java.simpleName,
        )

    /**
     * Started eagerly, so the result type is captured as soon as the view model exists, even
     * before anything subscribes to messageResId.
     */
    private val resultFlow =
        ModifyResultFlow(reviewInputFlow)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = null,
            )

    val review =
        ReviewFlow(reviewInputFlow)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = null,
            )

    val status =
        ErrorFlow(reviewInputFlow)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = null,
            )

    /**
     * WhileSubscribed(5_000) keeps the upstream running for five seconds after the last subscriber
     * leaves, and the last value is kept afterwards.
     */
    val messageResId =
        ResultMessageIdFlow(resultFlow)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = null,
            )

    /**
     * Starts as null and takes the review's text from the review item, so reviewLength reads 0
     * until a review arrives.
     */
    val reviewText =
        ReviewTextFlow(review)
            .mutableStateIn(
                scope = viewModelScope,
                initialValue = null,
            )

    val reviewTextFlow =
        reviewText.asStateFlow()

    val reviewLength =
        ReviewLengthFlow(reviewTextFlow)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = 0,
            )

    val canSubmit =
        ChangedTextFlow(reviewTextFlow, this)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = false,
            )

    /**
     * With BUFFERED capacity a send suspends only when the buffer is full.
     */
    private val eventChannel =
        Channel<ChatBotReviewModifyEvent>(
            capacity = Channel.BUFFERED,
        )

    /**
     * receiveAsFlow hands each event to one collector only, so an event is consumed once and not
     * replayed.
     */
    val eventFlow =
        eventChannel.receiveAsFlow()

    fun sendEvent(event: ChatBotReviewModifyEvent) {
        // Launching lets callers that cannot suspend post events.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    sealed interface ChatBotReviewModifyEvent {
        data class SuccessModify(val reviewId: String, val review: String) : ChatBotReviewModifyEvent
        /**
         * Grouping the network failures under ConnectionEvent lets one when branch handle both of
         * them.
         */
        sealed interface ConnectionEvent : ChatBotReviewModifyEvent {
            data object Disconnect : ConnectionEvent
            data object ConnectionErrorModifyReview : ConnectionEvent
        }

        data object UnknownError : ChatBotReviewModifyEvent
    }
}
