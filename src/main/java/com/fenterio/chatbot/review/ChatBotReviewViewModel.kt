package com.fenterio.chatbot.review

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.attachment.ActionItem
import app.chatbot.review.ReviewPagingSource
import com.fenterio.chatbot.review.ReviewPagingSource as ReviewLikeRoutine
import app.attachment.ActionType
import app.chat.message.ReviewItem
import app.chatbot.usecase.ChatBotApi
import app.chatbot.usecase.ChatBotUseCase
import app.chatbot.usecase.ChatBotUseCaseImpl
import app.chatbot.usecase.UpdatePinSuspend
import retrofit2.Response
import app.chatbot.usecase.ChatBotRemoteSource2
import app.extension.getOrCreateStateFlow
import app.usecase.UserHateUseCaseBase
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.Review
import java.io.Serializable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import review.ReviewOptions
import app.di2.status.ChatReplyState

class ChatBotReviewViewModel(
    savedStateHandle: SavedStateHandle,
    val chatBotUseCase: ChatBotUseCase,
    val sceneUseCase: ChatBotApi,
    val universeUseCase: ChatBotRemoteSource2,
    val userHateUseCase: UserHateUseCaseBase,
) : BaseViewModel(null) {
    sealed interface ReviewEvent {
        sealed interface ConnectionEvent : ReviewEvent {
            data object Disconnect : ConnectionEvent
        }

        data class ReviewLike(val item: ReviewItem) : ReviewEvent
        data class ReviewUnlike(val item: ReviewItem) : ReviewEvent
        data class BlockSuccess(val item: ReviewItem) : ReviewEvent
        data class SortReview(val sortBy: ActionType) : ReviewEvent
        data object ReviewRefresh : ReviewEvent
        data object ReviewRetry : ReviewEvent
        data object ReviewDelete : ReviewEvent
        data object UnknownError : ReviewEvent
        data class ErrorMessageReview(val stringRes: Int, val isRefresh: Boolean = false) : ReviewEvent
        data object CreatedReview : ReviewEvent

    }

    /**
     * Buffered so events sent before the UI collects are kept. receiveAsFlow hands each event to a
     * single collector, not to every collector.
     */
    val eventChannel = Channel<ReviewEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Keyed by the ReviewOptions simple class name, so the options must be stored under that key.
     */
    private val reviewOptionsFlow: StateFlow<ReviewOptions?> = savedStateHandle.getOrCreateStateFlow(
            ReviewOptions::class.java.simpleName
        )

    // Prefer the attached item's id, fall back to the review id
    private val reviewItemIdFlow = reviewOptionsFlow.map { options -> options?.item?.id ?: options?.id }
    /**
     * Eagerly started so .value is current when fetchReviews reads it. It is null until options
     * are restored.
     */
    private val chatBotId = reviewItemIdFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private val reviewTypeFlow = reviewOptionsFlow.map { options -> options?.inputType }
    val reviewType = reviewTypeFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private val authorNameFlow = reviewOptionsFlow.map { options -> options?.ownerId }
    private val ownerId = authorNameFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    var hasMore = false
    private val loading = MutableStateFlow(false)
    val loadingState = loading.asStateFlow()
    val reviewsResult = MutableStateFlow<List<Review>?>(null)
    /**
     * Emissions are dropped while the review type is still null. Because reviewsResult is a
     * StateFlow, a dropped list is not replayed when the type arrives later, only when
     * reviewsResult changes again.
     */
    private val reviewListFlow: Flow<List<Review>?> = reviewsResult.filter {
        reviewType.value != null
    }

    /**
     * A null list maps to an empty one. The 5 s grace keeps the upstream alive through brief
     * unsubscribes such as rotation.
     */
    val reviewItems = reviewListFlow.map { list ->
        list?.map { review ->
            ReviewItem.PinnedReview.fromReview(
                review = review,
                userId = userState.userId,
                type = reviewType.value,
            )
        } ?: emptyList()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), listOf())

    // Review page
    private val pageNumber = MutableStateFlow(0)
    @JvmField val pageNumberState = pageNumber.asStateFlow()
    /**
     * Page 0 shows no label. For example, page 3 shows "3".
     */
    @JvmField val pageLabel = pageNumber.map {
        if (it != 0) it.toString() else ""
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), "")

    private val reviewCache = mutableMapOf<Any, Any>()

    suspend fun fetchReviews(pageNumber: Int, pageSize: Int, search: String): Any? {
        // A null id becomes the string "null" here.
        val chatBotId = chatBotId.value.toString()
        // With a null or unlisted type no request is made and the result is null.
        return when (reviewType.value) {
            ChatReplyState.PERSONA -> chatBotUseCase.personaReviews(
                pageSize,
                pageNumber,
                chatBotId,
                search,
                hasEmail,
            )

            ChatReplyState.SCENE -> sceneUseCase.findPersonas(pageNumber, pageSize, chatBotId, search, hasEmail)
            ChatReplyState.UNIVERSE -> universeUseCase.saveReview(
                pageNumber,
                pageSize,
                search,
                chatBotId,
                hasEmail,
            )

            else -> { null }
        }
    }
    val sortBy = MutableStateFlow(ActionType.SortByLiked3)
    private val sortBy1 = sortBy.asStateFlow()
    /** The sort label's string resource (the binding shows it). */
    @JvmField val sortByState: StateFlow<Int> = sortBy.map { it.stringResId ?: 0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ActionType.SortByLiked3.stringResId ?: 0)
    fun onEvent(event: ReviewEvent) {
        // Sending inside a coroutine keeps onEvent non-suspending even when the buffer is full.
        viewModelScope.launch { eventChannel.send(event) }
    }
    // True when the reviewed item belongs to the current user
    val isOwnReview: Boolean get() = ownerId.value == userState.userId

    /** Total reviews of the list, as the last loaded page reports it (ReviewPagingSource sets it). */
    val totalRecordCount = MutableStateFlow(0)
    /** True while the list holds no review (SetEmptyViewAction sets it). */
    val showEmptyView = MutableStateFlow(false)
    /** Set once a review was written here, so the screen below reloads instead of taking the list. */
    var isNewReviewState = false
    /** The order the list loads with; SetSortByAction replaces it. */
    val sortOrders = arrayOf(ActionType.SortByLiked3)

    /** The paged reviews in the given order, without the pinned one (see ReviewPagingSource). */
    fun getReviews(sortBy: ActionType): Flow<PagingData<ReviewItem>> =
        Pager(PagingConfig(pageSize = 25)) { ReviewPagingSource(this, sortBy) }.flow.cachedIn(viewModelScope)

    /** The sort control switches between the most liked and the latest reviews. */
    fun showSortMenu() {
        val next = if (sortBy.value == ActionType.SortByLiked3) ActionType.SortByLatest4 else ActionType.SortByLiked3
        sortBy.value = next
        onEvent(ReviewEvent.SortReview(next))
    }

    /** Likes the review through the tree's like routine (its server errors show the alert dialog). */
    fun like(item: ReviewItem) {
        viewModelScope.launch { ReviewLikeRoutine(this@ChatBotReviewViewModel, item.id.orEmpty(), item)() }
    }

    fun unlike(item: ReviewItem) {
        viewModelScope.launch {
            val flow = when (reviewType.value) {
                ChatReplyState.PERSONA -> chatBotUseCase.reviewUnLike(item.id)
                ChatReplyState.SCENE -> sceneUseCase.observeChatBot(item.id.orEmpty())
                ChatReplyState.UNIVERSE -> universeUseCase.unlikeReview(item.id.orEmpty())
                else -> null
            }
            flow?.collectWithOptionalSteps(
                onSuccess = { onEvent(ReviewEvent.ReviewUnlike(item)) },
                onFailure = { onEvent(ReviewEvent.UnknownError) },
                onIoError = { onEvent(ReviewEvent.ConnectionEvent.Disconnect) },
            )
        }
    }

    /**
     * A pin icon's tap: pins a persona review, or unpins the pinned one (UpdatePinSuspend picks the call by isPin); the
     * list reloads. Like submitMessage, only a persona's list has the call (no scene or universe pin is joined).
     */
    fun pin(item: ReviewItem) {
        if (reviewType.value != ChatReplyState.PERSONA) return
        viewModelScope.launch {
            val response = runCatching { UpdatePinSuspend(item.id.orEmpty(), item.isPin, chatBotUseCase as ChatBotUseCaseImpl)() as Response<*> }
            onEvent(if (response.getOrNull()?.isSuccessful == true) ReviewEvent.ReviewRefresh else ReviewEvent.UnknownError)
        }
    }

    /** The review's action sheet: delete through ContentItem, block its writer through ReportInput (the hate list). */
    fun onMenuSelected(menu: ActionItem, item: ReviewItem) {
        viewModelScope.launch {
            when ((menu as? ActionItem.ChatBotReviewItem)?.resource) {
                ActionType.Delete -> ContentItem(this@ChatBotReviewViewModel, item)()
                ActionType.Block -> ReportInput(this@ChatBotReviewViewModel, item)()
                else -> Unit
            }
        }
    }

    /** Writes the typed text as a new review of the item. */
    suspend fun submitMessage(message: String) {
        val id = chatBotId.value ?: return
        val flow = when (reviewType.value) {
            ChatReplyState.PERSONA -> chatBotUseCase.createReviews(id, arrayListOf(), message, null)
            else -> null
        }
        flow?.collect { result ->
            if ((result as? Result<*>)?.isSuccess == true) {
                isNewReviewState = true
                onEvent(ReviewEvent.CreatedReview)
                onEvent(ReviewEvent.ReviewRefresh)
            } else {
                onEvent(ReviewEvent.UnknownError)
            }
        }
    }
}
