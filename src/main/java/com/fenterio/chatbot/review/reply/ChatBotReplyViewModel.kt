/*
 * The review being replied to is kept in a saved-state flow. A Pager pages its replies through
 * ReplyPagingSource, which calls fetchReplies, sets the reply count and puts the review above the
 * first page. Sending, liking, unliking, deleting and blocking each go to the scene, universe or
 * persona back end, chosen by the review's inputType. Outcomes are posted as ReviewEvent values on
 * a buffered channel that the screen collects. Successful sends, deletes and blocks also set
 * loading.
 */
package com.fenterio.chatbot.review.reply

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.attachment.ActionItem
import app.attachment.ActionType
import app.chat.message.ReviewItem
import app.chatbot.flow.BasePagingSource
import app.chatbot.usecase.ChatBotApi
import app.chatbot.usecase.ChatBotUseCase
import app.chatbot.usecase.UniverseUseCase
import app.di2.status.ChatReplyState
import app.extension.getOrCreateStateFlow
import app.message.MessageItem
import app.usecase.UserHateUseCaseBase
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Review
import com.fenterio.core.model.common.ReviewListResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.math.BigInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import review.ReviewOptions

/**
 * The reply screen of one review (ChatBotReplyFragment): the review on top, its replies below, and
 * the typing view that sends a new reply. The review comes in as ReviewOptions, as on the review
 * screen.
 */
class ChatBotReplyViewModel(
    savedStateHandle: SavedStateHandle,
    val chatBotUseCase: ChatBotUseCase,
    val chatBotApi: ChatBotApi,
    val universeUseCase: UniverseUseCase,
    val userHateUseCase: UserHateUseCaseBase,
    val remoteConfig: FirebaseRemoteConfig,
) : BaseViewModel(null) {
    sealed interface ReviewEvent {
        data class ReviewLike(val item: ReviewItem) : ReviewEvent
        data class ReviewUnlike(val item: ReviewItem) : ReviewEvent
        data object ReviewDelete : ReviewEvent
        data class ReviewBlockSuccess(val item: ReviewItem) : ReviewEvent
        data object ReviewRefresh : ReviewEvent
        data object ReviewRetry : ReviewEvent
        data object ReviewCreated : ReviewEvent
        data object ReviewUnknownError : ReviewEvent
        /**
         * ReviewUpdate is a plain class, so two instances never compare equal, unlike the data
         * objects beside it.
         */
        class ReviewUpdate : ReviewEvent
        data class ReviewErrorMessage(@StringRes val message: Int) : ReviewEvent
    }

    /**
     * Events sent while nobody collects wait in the buffer instead of being lost, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val events = Channel<ReviewEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ReviewEvent> = events.receiveAsFlow()

    fun onEvent(event: ReviewEvent) {
        // Callers post without suspending. Each send runs in viewModelScope, so a pending send is
        // cancelled when the view model is cleared.
        viewModelScope.launch { events.send(event) }
    }

    /**
     * The key is ReviewOptions' simple class name, so whoever opens the screen must store the
     * options under that same key.
     */
    private val reviewOptions: StateFlow<ReviewOptions?> =
        savedStateHandle.getOrCreateStateFlow(ReviewOptions::class.java.simpleName)
    private val reviewItem: ReviewItem? get() = reviewOptions.value?.item
    /**
     * Uses the item's id first and falls back to the options' own id; it is null when neither is
     * set.
     */
    private val reviewId: String? get() = reviewItem?.id ?: reviewOptions.value?.id

    /** Set once a reply was sent, so the screens below reload when this one closes. */
    var loading = false

    /** Replies are sent only by a signed-in user. */
    val isTypingEnabled: StateFlow<Boolean> = MutableStateFlow(hasEmail).asStateFlow()

    /** The reply count shown in the toolbar title (the binding reads it). */
    private val replyCount = MutableStateFlow("")
    /**
     * Holds the totalRecords of the latest page as text; for example, 12 replies give "12".
     */
    @JvmField val remaining: StateFlow<String> = replyCount.asStateFlow()

    /**
     * The Pager builds a fresh ReplyPagingSource for the first load and after each invalidation,
     * asking for 25 items per page.
     */
    val reviews: Flow<PagingData<ReviewItem>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { ReplyPagingSource() }.flow

    /**
     * The persona branch takes only the first emission of fetchReview and ignores page and
     * PAGE_SIZE. Its cast checks only that the value is a Result. An unknown or null inputType
     * gives a failed Result, which fetchPage rethrows.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchReplies(page: Int): Result<ReviewListResult> =
        when (reviewOptions.value?.inputType) {
            ChatReplyState.PERSONA -> (chatBotUseCase.fetchReview(null, reviewId).first() as Result<ReviewListResult>)
            ChatReplyState.SCENE -> chatBotApi.findSceneReviewReplies(reviewId.orEmpty(), page, PAGE_SIZE)
            ChatReplyState.UNIVERSE -> universeUseCase.findReviewReplies(reviewId.orEmpty(), page, PAGE_SIZE)
            else -> Result.failure(IllegalStateException("no reply list for ${reviewOptions.value?.inputType}"))
        }

    /**
     * Scene and universe replies use their own calls; every other type, null included, goes to
     * chatBotUseCase.replyToReview.
     */
    fun sendMessage(message: String) {
        viewModelScope.launch {
            val replies = when (reviewOptions.value?.inputType) {
                ChatReplyState.SCENE -> chatBotApi.writeReview(reviewId.orEmpty(), message)
                ChatReplyState.UNIVERSE -> universeUseCase.replyToReview(reviewId.orEmpty(), message)
                else -> chatBotUseCase.replyToReview(reviewId, message)
            }
            replies.collect { result ->
                if ((result as? Result<*>)?.isSuccess == true) {
                    loading = true
                    onEvent(ReviewEvent.ReviewCreated)
                    onEvent(ReviewEvent.ReviewRefresh)
                } else {
                    onEvent(ReviewEvent.ReviewUnknownError)
                }
            }
        }
    }

    /** A row's like: a scene's through the scene review likes, others through the persona review likes (replies too). */
    suspend fun likeReview(id: String?, item: ReviewItem) {
        // Only scene reviews take the chatBotApi path; universe and persona reviews both use
        // reviewLike. The row item travels with ReviewLike so the screen can update that row.
        when (reviewOptions.value?.inputType) {
            ChatReplyState.SCENE -> chatBotApi.observeRefModels(id.orEmpty())
            else -> chatBotUseCase.reviewLike(id)
        }.collectWithOptionalSteps(
            onSuccess = { onEvent(ReviewEvent.ReviewLike(item)) },
            onFailure = { onEvent(ReviewEvent.ReviewUnknownError) },
        )
    }

    /**
     * Mirrors likeReview: a scene review goes through observeChatBot, every other type through
     * reviewUnLike, and success posts ReviewUnlike.
     */
    suspend fun unlikeReview(id: String?, item: ReviewItem) {
        when (reviewOptions.value?.inputType) {
            ChatReplyState.SCENE -> chatBotApi.observeChatBot(id.orEmpty())
            else -> chatBotUseCase.reviewUnLike(id)
        }.collectWithOptionalSteps(
            onSuccess = { onEvent(ReviewEvent.ReviewUnlike(item)) },
            onFailure = { onEvent(ReviewEvent.ReviewUnknownError) },
        )
    }

    /** A row's action sheet: Block hides the writer through the hate list; Delete drops my reply (a scene's or a persona review's, as the first commit's deleteReply). */
    fun onMenuSelected(menu: ActionItem, item: ReviewItem) {
        // Without a signed-in user id the function returns at once, so neither Delete nor Block
        // runs.
        val userId = userState.userId ?: return
        // Only ActionItem.ChatBotReviewItem menus carry an action. Any other menu gives null,
        // which matches neither branch.
        val action = (menu as? ActionItem.ChatBotReviewItem)?.resource
        if (action == ActionType.Delete) {
            viewModelScope.launch {
                when (reviewOptions.value?.inputType) {
                    ChatReplyState.SCENE -> chatBotApi.deleteScene(item.id.orEmpty())
                    else -> chatBotUseCase.deleteReply(item.id)
                }.collectWithOptionalSteps(
                    onSuccess = {
                        loading = true
                        onEvent(ReviewEvent.ReviewDelete)
                    },
                    onFailure = { onEvent(ReviewEvent.ReviewUnknownError) },
                )
            }
        }
        // After launching a delete, the function reaches this check and returns, because Delete is
        // not Block.
        if (action != ActionType.Block) return
        viewModelScope.launch {
            // Block runs the hate-list call with my user id and the writer's id; success sets
            // loading and posts the blocked row.
            userHateUseCase.getUserHates(userId, item.reviewUserId).collectWithOptionalSteps(
                onSuccess = {
                    loading = true
                    onEvent(ReviewEvent.ReviewBlockSuccess(item))
                },
                onFailure = { onEvent(ReviewEvent.ReviewUnknownError) },
            )
        }
    }

    /** First page: the review itself, then its replies. */
    private inner class ReplyPagingSource : BasePagingSource<Review, ReviewItem>() {
        /**
         * On every page, a failed Result leaves here as an exception, and a successful one
         * overwrites the reply count with its totalRecords.
         */
        override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<Review> =
            fetchReplies(getPageIndex(params)).getOrThrow().also { replyCount.value = it.totalRecords.toString() }

        override suspend fun mapItems(result: ListResult<Review>, isFirstPage: Boolean): List<ReviewItem> {
            val userId = userState.userId
            val type = reviewOptions.value?.inputType
            // Missing statistics count as zero likes and zero replies, and a reply is marked as
            // mine when its createdBy equals my user id. A missing user gives an empty writer id
            // and sets the last flag.
            val replies = result.data.map { review ->
                ReviewItem.ReplyItem(
                    review.id,
                    review.review,
                    review.isLiked,
                    review.statistics?.numLikes ?: BigInteger.ZERO,
                    review.statistics?.numReplies ?: BigInteger.ZERO,
                    type,
                    false,
                    false,
                    false,
                    userId == review.createdBy,
                    review.user?.id ?: "",
                    MessageItem.Factory.fromReview(review),
                    false,
                    review.user == null,
                )
            }
            val header = reviewItem
            // The review row appears only on the first page and only when the options carry an
            // item. For example, a first page of 3 replies yields 4 rows, and later pages yield
            // only their replies.
            return if (isFirstPage && header != null) listOf(header) + replies else replies
        }
    }

    companion object {
        /**
         * Used by the Pager and by the scene and universe fetches, but not by the persona fetch.
         */
        const val PAGE_SIZE = 25
    }
}
