/*
 * Follows a user through the use case; on success it emits ShowUser for that id and then runs
 * onSuccess, so the callback runs only after the event is emitted.
 */
package app.follow

import app.bundle2.ServerErrorInfo
import app.follow.FollowViewModel.FollowAction
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError

suspend fun FollowViewModel.follow(userId: String, onSuccess: () -> Unit) {
    val result = useCase.follow(userId)
    val err = result.exceptionOrNull()

    if (err == null) {
        eventChannel.emit(FollowAction.ShowUser(userId))
        onSuccess.invoke()
        return
    }

    // Only BAD_REQUEST and UNAUTHORIZED_REQUEST server errors reach the UI; any other failure
    // returns with nothing emitted and onSuccess skipped.
    if (err is ServerError && (err.errorCode == ErrorCode.BAD_REQUEST || err.errorCode == ErrorCode.UNAUTHORIZED_REQUEST)) {
        eventChannel.emit(FollowAction.ShowResult(ServerErrorInfo.Detail(err)))
    }
}
