/*
 * Backs a list of one user's posts. The saved PostListArgument feeds two eager state flows, one
 * for the target user id and one for the entry view type. load fetches liked post ids into postIds
 * and reports through events, and the delete and block extensions send their results through the
 * same events flow. handleResult is their shared error path. load returns without any event until
 * userIdState holds a value, so it must run after the argument has been mapped.
 */
package com.fenterio.community.post

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bundle2.ServerErrorInfo
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.IdReference
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import app.chatbot.flow.createEventFlow as mutableEventFlow
import app.extension.getOrCreateStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.post.PostEnterViewType
import app.post.PostListArgument
import app.post.PostListItem
import app.usecase.CommunityUseCaseImpl
import app.usecase.UserHateUseCaseBase

class PostListViewModel(
    savedStateHandle: SavedStateHandle,
    val communityUseCase: CommunityUseCaseImpl,
    val userHateUseCase: UserHateUseCaseBase,
) : BaseViewModel(null) {
    val userIdState: StateFlow<String?>

    val itemState: StateFlow<PostEnterViewType?>

    init {
        // Both derived flows below read from this single source, keyed by the simple class name of
        // PostListArgument.
        val argument = savedStateHandle.getOrCreateStateFlow<PostListArgument?>(PostListArgument::class.java.simpleName)

        // Eager sharing starts at init, so value is null until the argument maps through, and it
        // stays null if the argument or its userId is null.
        userIdState = argument
            .map { it?.userId }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

        itemState = argument
            .map { it?.getPostEnterViewType() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    val events = mutableEventFlow<PostListEvent>()
    /**
     * Cleared and refilled on each successful load, so it holds only the latest response's ids in
     * their response order.
     */
    val postIds = ArrayList<String>()
    /** The number of posts the last page reported; null while a page loads. */
    val selectedItem = MutableStateFlow<Int?>(null)

    /** A page load starts with no total. */
    fun resetState() {
        selectedItem.value = null
    }

    /**
     * Writes into whichever flow is passed, not only selectedItem; for example,
     * updateTotal(selectedItem, 12) makes the total 12.
     */
    fun updateTotal(state: MutableStateFlow<Int?>, total: Int) {
        state.value = total
    }

    sealed class PostListEvent {
        class ItemSelected(val item: PostListItem) : PostListEvent()
        class PostDeleted : PostListEvent()
        class AuthRequired(val authError: ServerErrorInfo.Detail) : PostListEvent()

        class HateToggled : PostListEvent()

        class Failed(val error: Throwable) : PostListEvent()
        /**
         * A singleton because it carries no data; the other events are classes, so each emission
         * is a new instance.
         */
        object NotSignedIn : PostListEvent()
    }

    // Only authentication-related server errors are forwarded as events; other failures are ignored here.
    internal fun handleResult(result: Result<*>) {
        // A successful result yields null here, so nothing is emitted.
        result.exceptionOrNull()?.let { throwable ->
            when (throwable) {
                is ServerError -> {
                    when (throwable.errorCode) {
                        ErrorCode.FAILED_AUTHENTICATION,
                        ErrorCode.FAILED_AUTHORIZATION,
                        -> {
                            // The event carries a Detail built from the server error itself.
                            val authError = ServerErrorInfo.Detail(throwable)

                            launchWithInput(
                                flow = events,
                                action = PostListEvent.AuthRequired(authError = authError),
                            )
                        }

                        else -> Unit
                    }
                }

                else -> Unit
            }
        }
    }

    fun load() = viewModelScope.launch {
        when {
            // Without an email, the user ids are never read and no fetch happens.
            !hasEmail() -> {
                events.emit(PostListEvent.NotSignedIn)
            }

            else -> {
                // Both ids are required; if either is null, the coroutine ends silently.
                val viewerId = getUserState().userId ?: return@launch
                val userId = userIdState.value ?: return@launch

                communityUseCase.likedPostIds(viewerId, userId)
                    .onSuccess { posts ->
                        postIds.clear()
                        // Only the id of each reference is kept, duplicates included; for example,
                        // three references give three entries.
                        val ids = posts.data.map(IdReference::id)
                        postIds.addAll(ids)
                        events.emit(PostListEvent.NotSignedIn)
                    }.onFailure { throwable ->
                        events.emit(PostListEvent.Failed(throwable))
                    }
            }
        }
    }
}
