/*
 * Collects each user-hates result, passes it with the view model's eventState and a
 * BlockEventMapper to handleResult, then hands that return value to applyBlockResult.
 */
package app.ui.callbacks

import app.comment.CommentEvent
import app.click.CommentItem
import com.fenterio.core.model.common.UserHates
import kotlinx.coroutines.flow.FlowCollector

class BlockUserCollector(
    val viewModel: CommentListViewModel,
    val item: CommentItem
) : FlowCollector<Result<UserHates>> {

    override suspend fun emit(value: Result<UserHates>) {
        val result = viewModel.handleResult(value, viewModel.eventState, BlockEventMapper(item))
        viewModel.applyBlockResult(result)
    }
}

/**
 * Maps a successful user-hates response to the blocked event.
 */
class BlockEventMapper(val item: CommentItem) : suspend (UserHates) -> CommentEvent {

    /**
     * Ignores both userHates and item, so every call builds a new Blocked event.
     */
    override suspend fun invoke(userHates: UserHates): CommentEvent {
        return CommentEvent.Blocked()
    }
}
