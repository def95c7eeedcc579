package community.reply.list

import androidx.lifecycle.SavedStateHandle
import chat.messages.ItemState
import app.message.MessageItem
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import app.bundle2.ServerErrorInfo
import app.chatbot.flow.createEventFlow
import app.chatbot.flow.EventFlow
import app.usecase.CommunityUseCaseImpl
import app.usecase.UserHateUseCaseBase
import app.extension.getOrCreateStateFlow
import kotlinx.coroutines.coroutineScope
import paging.pagingFlow

/**
 * State shared with ReplyUnlikeCoroutine: it reads userState, useCase and pendingUnlikes and emits
 * to events.
 */
class ReplyListViewModel(
    savedStateHandle: SavedStateHandle,
    val useCase: CommunityUseCaseImpl,
    val userHateUseCase: UserHateUseCaseBase
) : BaseViewModel(null) {

    /**
     * Keyed by MessageItem's qualified class name, the key the opener (ItemClickHandler) stores the comment under.
     */
    val argsState =
        savedStateHandle.getOrCreateStateFlow<MessageItem>(MessageItem::class.qualifiedName!!)
    val events: EventFlow<ItemState> = createEventFlow()

    /** The comment's replies a page at a time, the comment first (ReplyPagingSource); the screen's loadReplies collects it. */
    val replies = pagingFlow { ReplyPagingSource(this, argsState.value!!) }

    /**
     * The screen's first load: the viewer's liked reply ids, by which ReplyPagingSource marks the rows. Written from the
     * screen's need: LoadRepliesCoroutine loads the same ids but ends in ItemState.Done, which this screen takes as "close".
     */
    suspend fun loadComment() {
        val userId = getUserState().userId ?: return
        val item = argsState.value ?: return
        useCase.likedReplyIds(userId, item.id).onSuccess { pendingUnlikes.clear(); pendingUnlikes += it }
    }

    /** Sends a reply on the comment (the typing view's send) through CreateReplyCoroutine. */
    suspend fun createReply(content: String) = coroutineScope { with(CreateReplyCoroutine(this@ReplyListViewModel, content)) { execute() } }
    /**
     * Plain list of message ids. Entries are removed when an unlike succeeds.
     */
    val pendingUnlikes = arrayListOf<String>()

    /**
     * Posts only ServerError failures with NOT_FOUND or BAD_REQUEST. Success, other exceptions and
     * other codes are ignored.
     */
    fun postServerError(response: Result<*>) {
        val error = response.exceptionOrNull()
        if (error !is ServerError) return
        when (error.errorCode) {
            ErrorCode.NOT_FOUND,
            ErrorCode.BAD_REQUEST -> {
                emitEvent(events, ItemState.Success(ServerErrorInfo.Detail(error)))
            }

            else -> Unit
        }
    }
}
