package app.ui.callbacks

import androidx.lifecycle.SavedStateHandle
import app.bundle2.ServerErrorInfo
import app.click.ScreenState
import app.chatbot.flow.createEventFlow
import app.extension.getOrCreateStateFlow
import app.message.MessageItem
import app.usecase.CommunityUseCaseImpl
import app.usecase.UserHateUseCaseBase
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.Attachment
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.MutableStateFlow

class CommentListViewModel(
    savedStateHandle: SavedStateHandle,
    val useCase: CommunityUseCaseImpl,
    val userHateUseCase: UserHateUseCaseBase
) : BaseViewModel(null) {

    /** The saved-state keys are the argument keys CommentListFragment.putArguments writes: the qualified class names. */
    val commentKeyState = savedStateHandle.getOrCreateStateFlow<MessageItem>(
        MessageItem::class.qualifiedName!!
    )

    val attachmentKeyState = savedStateHandle.getOrCreateStateFlow<Attachment>(
        Attachment::class.qualifiedName!!
    )

    val events = createEventFlow<ScreenState>()

    /**
     * Ids are removed when an unlike of a normal item succeeds; remove drops only the first
     * matching entry.
     */
    internal val pendingUnlikeIds = arrayListOf<String>()

    /** Before each page of replies: reloads the viewer's liked comment ids the page marks as liked (LoadCommentsCoroutine). */
    suspend fun onPageLoadStarted() = LoadCommentsCoroutine(this).run()

    /** True while a reply is being sent (the comment screen disables its typing view meanwhile). */
    val sending = MutableStateFlow(false)

    /** The comment screen's first load: Idle starts its reply pages, then the parent's like state is read. */
    suspend fun loadParent() {
        events.emit(ScreenState.Idle)
        CheckParentLikeCoroutine()
    }

    /** Before each page of replies (the page source's load callback): the parent's like state is read again. */
    suspend fun refreshParent() = CheckParentLikeCoroutine()

    /** Sends a reply on the parent comment (the typing view's send). */
    suspend fun createMessage(content: String) {
        sending.value = true
        try {
            CreateCommentCoroutine(content)
        } finally {
            sending.value = false
        }
    }

    companion object {
        // Only these server error codes are surfaced to the screen.
        fun reportServerError(viewModel: CommentListViewModel, result: Result<Any?>) {
            // Successes and failures that are not ServerError are dropped without any event.
            if (result.exceptionOrNull() is ServerError) {
                val error = result.exceptionOrNull() as ServerError
                when (error.errorCode) {
                    ErrorCode.COMMENT_SPAM_CONTENT,
                    ErrorCode.COMMENT_VALIDATION -> {
                        viewModel.emitEvent(
                            viewModel.events,
                            ScreenState.Success(ServerErrorInfo.Detail(error))
                        )
                    }
                    else -> Unit
                }
            }
        }
    }
}
