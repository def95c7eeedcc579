/*
 * Applies a successful verification summary. It stores the returned identity verification in
 * userState, announces the update and picks a VerificationType for the success alert. It then sets
 * the dialog, enabled, name and date states and logs completion analytics. The type checks run in
 * a fixed priority, so a summary that matches several predicates gets the first one.
 */
package com.fenterio.setting.jalvoMex

import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.IdentityVerifications
import com.fenterio.setting.jalvoMex.JalvoMexViewModel.Event.ShowSuccessAlert
import com.fenterio.setting.jalvoMex.JalvoMexViewModel.Event.UpdateIdentifyVerifications
import kotlinx.coroutines.flow.FlowCollector
import verification.VerificationType
import verification.VerificationType.INIT_VERIFICATION
import verification.VerificationType.RE_IDENTIFY_VERIFICATION
import verification.VerificationType.USED_SHAMPOO_USER_AND_FIRST_VERIFICATION
import verification.VerificationType.USED_SHAMPOO_USER_OR_MANY_VERIFICATION

class VerificationsCollector(model: JalvoMexViewModel) : FlowCollector<IdentityVerifications> {
    private val model = model


    /**
     * This is the success branch for collectWithOptionalSteps in IdentityVerificationsLambda.
     */
    override suspend fun emit(value: IdentityVerifications) = collectVerifications(value)

    suspend fun collectVerifications(o1: IdentityVerifications) {
        val ret1 = o1.userIdentityVerification
        val d1 = model.userState
        // It is written before the first event, so anything that reacts to
        // UpdateIdentifyVerifications sees the new value.
        d1.userIdentityVerification = ret1
        model.verificationStatus.emit(UpdateIdentifyVerifications)
        val ret3: Boolean = o1.isReIdentityVerification()
        val e1: VerificationType?
        if (ret3) {
            e1 = RE_IDENTIFY_VERIFICATION
        } else {
            val ret5: Boolean = o1.isInitVerification()
            if (ret5) {
                // Only the initial verification case also tracks the ProvideSuperShampoo analytics
                // event.
                model.trackAnalyticsEvent(BaseViewModel.AnalyticsEvent.ProvideSuperShampoo)
                e1 = INIT_VERIFICATION
            } else {
                val ret2: Boolean = o1.isUsedShampooUserAndFirstVerification()
                if (ret2) {
                    e1 = USED_SHAMPOO_USER_AND_FIRST_VERIFICATION
                } else {
                    val ret4: Boolean = o1.isUsedShampooUserOrManyVerification()
                    if (ret4) {
                        e1 = USED_SHAMPOO_USER_OR_MANY_VERIFICATION
                    } else {
                        // When no predicate matches, ShowSuccessAlert is still emitted, with a
                        // null type.
                        e1 = null
                    }
                }
            }
        }
        model.verificationStatus.emit(ShowSuccessAlert(e1))
        model.successDialogState.value = true
        model.updateEnabledState.value = true
        val d2 = model.userState
        // The value is read back from userState, so a null verification leaves both the name and
        // the date states null.
        val d3 = d2.userIdentityVerification
        val ret6 = d3?.name
        model.verifiedNameState.value = ret6
        val d4 = model.userState
        val d5 = d4.userIdentityVerification
        val ret7 = d5?.verifiedAt
        model.verifiedDateState.value = ret7
        // Completion is logged after all state updates, on every successful collection.
        model.trackAnalyticsEvent(BaseViewModel.AnalyticsEvent.VerifiedComplete)
    }
}
