/*
 * Sends a new reply for the parent item held in the view model's args state and collects the
 * resulting flow. Each result goes to the view model's emit along with the events flow and a
 * mapping action, and emit's return value is passed to postServerError. On success the action
 * raises the parent's child count and maps the new id to Refreshing.
 */
package community.reply.list

import chat.messages.ItemState
import com.fenterio.core.model.common.IdReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CreateReplyCoroutine(
    private val viewModel: ReplyListViewModel,
    private val content: String,
) {
    suspend fun CoroutineScope.execute() {
        // With no parent item loaded, the call returns before anything is sent.
        val item = viewModel.argsState.value ?: return
        viewModel.useCase.createReply(item.id, content).collect(CreateReplyCollector(viewModel))
    }

    private class CreateReplyCollector(
        private val viewModel: ReplyListViewModel,
    ) : FlowCollector<Result<IdReference>> {
        override suspend fun emit(value: Result<IdReference>) {
            val emitted =
                viewModel.emit(value, viewModel.events, ClearDraftAction(viewModel)::invoke)
            viewModel.postServerError(emitted)
        }

        private class ClearDraftAction(
            private val viewModel: ReplyListViewModel,
        ) {
            suspend operator fun invoke(ignored: IdReference): ItemState {
                viewModel.argsState.value?.incrementChildCount()
                return ItemState.Refreshing()
            }
        }
    }
}
