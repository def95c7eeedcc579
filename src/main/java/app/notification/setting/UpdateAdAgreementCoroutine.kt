/*
 * Sends the user's advertising and night-advertising consent choices, along with the view model's
 * disabled codes, to the server through the view model's use case, and reflects the outcome back
 * into the view model. A null flag means that choice is left out of the local update: on success,
 * only the non-null flags are emitted into their state flows, and each is followed by a
 * loading-off event. Failures become events: a blocked server error carries its details, and any
 * other error resets the screen to idle.
 */
package app.notification.setting

import app.bundle2.ServerErrorInfo
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError

class UpdateAdAgreementCoroutine(private val viewModel: NotificationSettingViewModel, private val adAgreement: Boolean?, private val nightAdAgreement: Boolean?) {

    suspend operator fun invoke() {
        viewModel.useCase.updateAdAgreement(viewModel.userState.userId, adAgreement, nightAdAgreement, viewModel.disabledCodes)
            .onSuccess { pushOption ->
                if(adAgreement != null) {
                    viewModel.adAgreementState.emit(adAgreement)

                    // Only the ad-consent path publishes the returned push option and its consent
                    // time, so the screen takes its consent state from the server reply rather
                    // than from the local flag.
                    viewModel.sendEvent(NotificationSettingViewModel.Event.PushOptionLoaded(pushOption!!))
                    viewModel.sendEvent(NotificationSettingViewModel.Event.AdAgreementLoaded(pushOption.adAgreedAt, pushOption.isAdAgreement))
                    viewModel.sendEvent(NotificationSettingViewModel.Event.LoadingChanged(loading = false))
                }

                if(nightAdAgreement != null) {
                    viewModel.nightAdAgreementState.emit(nightAdAgreement)
                    viewModel.sendEvent(NotificationSettingViewModel.Event.LoadingChanged(loading = false))
                }
            }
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
