/*
 * Holds the observable state of the follow screen for the user named in the FollowContract input.
 * The loaded user and three counters sit in MutableStateFlows that start as null or zero, and
 * one-off FollowAction events go out through a shared flow. Whether that user is the signed-in one
 * decides which icons are shown.
 */
package app.follow

import app.bundle2.ServerErrorInfo
import app.follow.FollowViewModel.FollowAction
import com.fenterio.R
import com.fenterio.core.model.common.User as UserModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FollowViewModel(
    val input: FollowContract.FollowInput,
    val useCase: FollowUseCase
) : BaseViewModel(null) {

    val userFlow = MutableStateFlow<UserModel?>(null)

    val postCountState = MutableStateFlow(0)

    val followersState = MutableStateFlow(0)

    val followingState = MutableStateFlow(0)

    val followingFlow: StateFlow<Int> = followingState.asStateFlow()

    /**
     * The when is exhaustive over the sealed FollowInput, so adding a subclass will not compile
     * until a branch is added here.
     */
    val userId: String = when (input) {
        is FollowContract.FollowInput.UserIdInput -> input.userId
    }
    val isSelf = input.getUserId() == userState.userId

    val iconRes = if (isSelf) {
        R.drawable.ic_follow_active
    } else {
        R.drawable.ic_follow_blank
    }

    val icons: Pair<Int, Int> = if (isSelf) {
        R.drawable.ic_follow_active to R.drawable.ic_follow
    } else {
        R.drawable.ic_follow_blank to R.drawable.ic_follow_blank
    }

    /**
     * With no replay or buffer, events emitted while nothing is collecting are dropped.
     */
    val eventChannel = MutableSharedFlow<FollowAction>()

    sealed class FollowAction {
        class ShowUser(val userId: String) : FollowAction()

        class ShowResult(val result: ServerErrorInfo.Detail) : FollowAction()

        class ShowMessage(val message: String) : FollowAction()
    }

}
