/*
 * Loads a user's followers page by page for the paging base class and turns each record into a
 * list item. fetchPage reads the user id and email flag from the shared view model, requests 25
 * records, and reports bad-request or unauthorized server errors as a ShowResult event. mapItems
 * then publishes the total record count to both postCountState and onLoaded, and marks the
 * viewer's own row as followed.
 */
package app.follow

import app.chatbot.flow.BasePagingSource
import app.follow.items.FollowListItem
import com.fenterio.core.model.common.Follower
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import app.bundle2.ServerErrorInfo
import androidx.paging.PagingSource
import app.follow.FollowViewModel.FollowAction

internal class FollowerPagingSource(
    private val onLoaded: (Int?) -> Unit,
    private val viewModel: FollowViewModel
) : BasePagingSource<Follower, FollowListItem>() {

    override suspend fun fetchPage(loadParams: PagingSource.LoadParams<Int>): ListResult<Follower> {
        // Clear the shown count when the first page is (re)loaded
        if (getPageIndex(loadParams) == 1) {
            onLoaded.invoke(null)
        }

        val page = getPageIndex(loadParams)
        val size = 25
        val userId = viewModel.input.getUserId()
        val hasEmail = viewModel.hasEmail()

        // The page index goes in as offset and the email flag as next, unchanged.
        val result = viewModel.useCase.followers(
            offset = page,
            limit = size,
            userId = userId,
            next = hasEmail
        )

        val err = result.exceptionOrNull()
        if (err is ServerError && (err.errorCode == ErrorCode.BAD_REQUEST || err.errorCode == ErrorCode.UNAUTHORIZED_REQUEST)) {
            viewModel.eventChannel.emit(FollowAction.ShowResult(ServerErrorInfo.Detail(err)))
        }

        // Every failure is rethrown here, including server errors already emitted above, so the
        // load fails after the UI has been told.
        return result.getOrThrow()
    }

    override suspend fun mapItems(
        data: ListResult<Follower>,
        isFirstPage: Boolean
    ): List<FollowListItem> {
        val total = data.totalRecords
        viewModel.postCountState.emit(total)
        onLoaded.invoke(total)

        val currentUserId = viewModel.userState.userId

        return data.data.map { follower ->
            val newFollower = if (follower.user.id == currentUserId) {
                follower.copy(isFollowing = true)
            } else follower

            FollowListItem.FollowerItem(newFollower)
        }
    }
}
