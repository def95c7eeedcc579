/*
 * Fetches the hate relation between the current user and the author of the item's message. Each
 * successful result becomes a UserBlocked event, and each result is then passed to the
 * server-error handler.
 */
package community.reply.list

import com.fenterio.core.model.common.UserHates

class BlockUserCoroutine(
    private val viewModel: ReplyListViewModel,
    private val item: ReplyListItem,
) {

    suspend fun run() {
        // Returns without querying when the profile has no id.
        val currentUserId = viewModel.getUserProfile().id ?: return
        val blockUserId = item.message.userId

        viewModel.userHateUseCase.getUserHates(userId = currentUserId, targetUserId = blockUserId)
            .collect {
                // Turns a successful result into a block event; failures are reported below
                val result = viewModel.handleResult(it, viewModel.events) { _: UserHates ->
                    ReplyListEvent.UserBlocked()
                }
                viewModel.postServerError(result)
            }
    }

}
