/*
 * Handles the result of creating a reply. On success it increments the child count of the current
 * parent, if there is one. Every result, success or failure, then goes to viewModel.emit with a
 * lambda yielding ScreenState.Idle, and what that returns is passed to reportServerError.
 */
package app.ui.callbacks

import app.click.ScreenState
import com.fenterio.core.model.common.IdReference
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for comment creation results.
 */
internal class CreateCommentCollector(
    private val viewModel: CommentListViewModel
) : FlowCollector<Result<IdReference>> {

    override suspend fun emit(result: Result<IdReference>) {
        if (result.isSuccess) {
            // Increment reply count on parent comment
            val currentParent = viewModel.commentKeyState.value
            currentParent?.incrementChildCount()
        }
        viewModel.emit(result, viewModel.events) {
            ScreenState.Idle as ScreenState
        }.also {
            CommentListViewModel.reportServerError(viewModel, it)
        }
    }
}
