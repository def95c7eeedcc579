/*
 * On a successful like lookup, marks the current parent comment as liked and emits an
 * item-selected event carrying a parent row built with the current attachment state; a failed
 * result emits nothing.
 */
package app.ui.callbacks

import app.click.CommentItem
import app.click.ScreenState
import app.message.MessageItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for checking parent like status.
 */
internal class CheckParentLikeCollector(
    private val viewModel: CommentListViewModel,
    private val parentComment: MessageItem
) : FlowCollector<Result<Unit>> {

    override suspend fun emit(result: Result<Unit>) {
        if (result.isSuccess) {
            viewModel.commentKeyState.value?.isLiked = true
            val parentItem = CommentItem.ParentItem(parentComment, viewModel.attachmentKeyState.value)
            viewModel.events.emit(ScreenState.ItemSelected(parentItem))
        }
    }
}
