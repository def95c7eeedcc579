/*
 * Handles a result from the verification bridge. A failed or empty result emits
 * VerificationFailed. A success is stored on the view model, and then, if there is an email and a
 * loaded user, the summary fetch runs with progress and is split into success, server-error and
 * IO-error collectors.
 */
package com.fenterio.setting.jalvoMex

import com.fenterio.common.component.widget.BridgeParam
import com.fenterio.setting.jalvoMex.JalvoMexViewModel.Event.VerificationFailed
import com.fenterio.setting.jalvoMex.component.IdentityVerificationParam

class IdentityVerificationsLambda(param: BridgeParam<IdentityVerificationParam>, model: JalvoMexViewModel) {
    private val param = param
    private val model = model


    suspend operator fun invoke() {
        if (!param.isSuccessAndNotNull()) {
            model.verificationStatus.emit(VerificationFailed)
            return
        }
        // These are set before the checks below, so an early return still leaves the update
        // pending and the param stored.
        model.isPendingUpdate = true
        model.identityVerificationParam = param
        if (!model.hasEmail()) return
        if (model.userState.user == null) return
        with(model) {
            withProgressFlowDefaults(VerificationIdLambda(model)::invoke).collectWithOptionalSteps(
                VerificationsCollector(model), VerificationErrorCollector(model), onIoError = IoErrorCollector(model)
            )
        }
    }
}
