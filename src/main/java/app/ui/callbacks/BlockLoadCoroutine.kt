/*
 * Coroutine body that collects the user-hates flow between the signed-in user and this comment's
 * author, sending each result to BlockUserCollector.
 */
package app.ui.callbacks

import app.click.CommentItem
import kotlinx.coroutines.CoroutineScope

/**
 * Observes whether the author of [item] is blocked by the signed-in user.
 */
class BlockLoadCoroutine(
    val viewModel: CommentListViewModel,
    val item: CommentItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no user id, it returns before subscribing, so no block state is loaded.
        val userIdValueOrNull = viewModel.userState.userIdValueOrNull ?: return
        val authorId = item.messageItem.userId
        val flowObserveUserHates = viewModel.userHateUseCase.getUserHates(userIdValueOrNull, authorId)
        flowObserveUserHates.collect(BlockUserCollector(viewModel, item))
    }
}
