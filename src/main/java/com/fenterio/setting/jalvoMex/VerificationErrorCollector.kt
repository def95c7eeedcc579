/*
 * Turns server errors from the verification fetch into user feedback. The error code decides
 * between a limit-exceeded event, a cancelable alert dialog and a generic failure event.
 */
package com.fenterio.setting.jalvoMex

import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import com.fenterio.R
import com.fenterio.setting.jalvoMex.JalvoMexViewModel.Event.VerificationFailed
import com.fenterio.setting.jalvoMex.JalvoMexViewModel.Event.VerificationLimitExceededError
import fenterio.dialog.BelviViaAlertDialogModel
import kotlinx.coroutines.flow.FlowCollector

class VerificationErrorCollector(model: JalvoMexViewModel) : FlowCollector<ServerError> {
    private val model = model


    /**
     * Serves as the server-error branch of collectWithOptionalSteps in
     * IdentityVerificationsLambda.
     */
    override suspend fun emit(value: ServerError) = collectError(value)

    suspend fun collectError(d: ServerError) {
        val e1 = d.errorCode
        val ret1: Boolean =
            e1 == ErrorCode.VERIFICATION_LIMIT_EXCEEDED
        // VERIFICATION_LIMIT_EXCEEDED is checked first and emits its own dedicated event.
        if (ret1) {
            model.verificationStatus
                .emit(VerificationLimitExceededError)
        } else {
            val ret2: Boolean =
                e1 == ErrorCode.REACTIVATION_RESTRICTED
            if (ret2) {
                // REACTIVATION_RESTRICTED skips verificationStatus and goes through the base view
                // model's event channel as a cancelable alert that uses the register-date failure
                // strings.
                model.sendEvent(
                    BaseViewModel.Event.BelviViaAlertDialog(
                        BelviViaAlertDialogModel(
                            titleRes = R.string.setting_verification_title_register_date_failed,
                            messageRes = R.string.setting_verification_msg_register_date_failed,
                            isCancelable = true
                        )
                    )
                )
            } else {
                // Any other error code ends as the generic VerificationFailed.
                model.verificationStatus
                    .emit(VerificationFailed)
            }
        }
    }
}
