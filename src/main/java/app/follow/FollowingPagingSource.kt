/*
 * Pages through the accounts a user follows, mirroring the followers source but calling the
 * following endpoint and writing totals to followingState. Each fetch requests 25 records for the
 * view model's user id, emits ShowResult for bad-request or unauthorized server errors, and
 * rethrows any failure. Mapping pushes the total to followingState and onLoaded before building
 * FollowingItem rows.
 */
package app.follow

import app.chatbot.flow.BasePagingSource
import app.follow.items.FollowListItem
import com.fenterio.core.model.common.Following
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import app.bundle2.ServerErrorInfo
import androidx.paging.PagingSource
import app.follow.FollowViewModel.FollowAction

internal class FollowingPagingSource(
    private val onLoaded: (Int?) -> Unit,
    private val viewModel: FollowViewModel
) : BasePagingSource<Following, FollowListItem>() {

    override suspend fun fetchPage(loadParams: PagingSource.LoadParams<Int>): ListResult<Following> {
        // Clear the shown count when the first page is (re)loaded
        if (getPageIndex(loadParams) == 1) {
            onLoaded.invoke(null)
        }

        val page = getPageIndex(loadParams)
        val size = 25
        val userId = viewModel.input.getUserId()
        val hasEmail = viewModel.hasEmail()

        val result = viewModel.useCase.following(
            offset = page,
            limit = size,
            userId = userId,
            next = hasEmail
        )

        val err = result.exceptionOrNull()
        // Errors other than these two codes are not emitted, yet still fail the load at
        // getOrThrow.
        if (err is ServerError && (err.errorCode == ErrorCode.BAD_REQUEST || err.errorCode == ErrorCode.UNAUTHORIZED_REQUEST)) {
            viewModel.eventChannel.emit(FollowAction.ShowResult(ServerErrorInfo.Detail(err)))
        }

        return result.getOrThrow()
    }

    override suspend fun mapItems(
        data: ListResult<Following>,
        isFirstPage: Boolean
    ): List<FollowListItem> {
        val total = data.totalRecords
        viewModel.followingState.emit(total)
        onLoaded.invoke(total)

        val currentUserId = viewModel.userState.userId

        return data.data.map { following ->
            val newFollowing = if (following.user.id == currentUserId) {
                following.copy(isFollowing = true)
            } else following

            FollowListItem.FollowingItem(newFollowing)
        }
    }
}
