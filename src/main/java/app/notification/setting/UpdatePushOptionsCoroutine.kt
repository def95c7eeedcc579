/*
 * Sends a map of push option codes to on/off flags for the current user through the view model's
 * use case. Success needs no follow-up here. On failure, a blocked server error is forwarded with
 * its details, and every other error resets the screen to idle.
 */
package app.notification.setting

import app.bundle2.ServerErrorInfo
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError

class UpdatePushOptionsCoroutine(private val viewModel: NotificationSettingViewModel, private val options: HashMap<String, Boolean>) {

    suspend operator fun invoke() {
        // Needs a signed-in user, since the user id is asserted non-null before the call.
        viewModel.useCase.updatePushOptions(viewModel.userState.userId!!, options)
            .onFailure { e ->
                when(e) {
                    is ServerError -> {
                        when (e.errorCode) {
                            ErrorCode.BLOCKED -> {
                                viewModel.sendEvent(NotificationSettingViewModel.Event.ResultReceived(ServerErrorInfo.Detail(e)))
                            }
                            else -> {
                                viewModel.sendEvent(NotificationSettingViewModel.Event.Idle)
                            }
                        }
                    }
                    else -> {
                        viewModel.sendEvent(NotificationSettingViewModel.Event.Idle)
                    }
                }
            }
    }
}
