/*
 * Unfollows a user through the use case, passing the current user's id from userState as followId;
 * success emits ShowMessage then runs onSuccess, while bad-request or unauthorized server errors
 * emit ShowResult instead.
 */
package app.follow

import app.bundle2.ServerErrorInfo
import app.follow.FollowViewModel.FollowAction
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError

suspend fun FollowViewModel.unfollow(userId: String, onSuccess: () -> Unit) {
    val result = useCase.unfollow(
        userId = userId,
        followId = userState.userId
    )

    val err = result.exceptionOrNull()
    if (err == null) {
        eventChannel.emit(FollowAction.ShowMessage(userId))
        onSuccess.invoke()
        return
    }

    if (err is ServerError && (err.errorCode == ErrorCode.BAD_REQUEST || err.errorCode == ErrorCode.UNAUTHORIZED_REQUEST)) {
        eventChannel.emit(FollowAction.ShowResult(ServerErrorInfo.Detail(err)))
    }
}
