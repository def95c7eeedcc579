/*
 * Holds the identity-verification screen state. Each flag and text is a MutableStateFlow wrapped
 * by a custom Flow, whose collector substitutes a value when isVerifiedFlow holds true; the result
 * is then shared through stateIn in viewModelScope. refreshVerification collects a profile from
 * userUseCase, stores it, recomputes the verified flag and raises all four Boolean states.
 * combinedVerificationFlow folds five flags into one, and Event models one-off outcomes for
 * verificationStatus.
 */
package com.fenterio.setting.jalvoMex

import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.component.widget.BridgeParam
import com.fenterio.setting.jalvoMex.component.IdentityVerificationParam
import app.chatbot.flow.asEventFlow
import app.chatbot.flow.createEventFlow as mutableEventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.usecase.RemoteUseCaseBase
import verification.VerificationType

class JalvoMexViewModel(
    val userUseCase: RemoteUseCaseBase
) : BaseViewModel(null) {

    /**
     * Read once from userState at construction: verified means an identity verification exists and
     * the user is not underage. refreshVerification recomputes it with the same rule.
     */
    val isVerifiedState: MutableStateFlow<Boolean> = MutableStateFlow(
        userState.identityVerification != null && !userState.isUnderage
    )
    val isVerifiedFlow = isVerifiedState.asStateFlow()

    val verifiedNameState: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * WhileSubscribed(5000) keeps the upstream collection running for 5 seconds after the last
     * subscriber leaves, and null is the value until the first emission.
     */
    val verifiedNameFlow = VerifiedNameFlow(verifiedNameState, this)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val verifiedDateState: MutableStateFlow<String?> = MutableStateFlow(null)
    val verifiedDateFlow = VerifiedDateFlow(verifiedDateState, this)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val verificationStatus = mutableEventFlow<Event>()
    val verificationStatusFlow = verificationStatus.asEventFlow()

    val successDialogState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val successDialogFlow = SuccessDialogFlagFlow(successDialogState, this)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val updateEnabledState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val updateEnabledFlow = UpdateEnabledFlagFlow(updateEnabledState, this)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val findMyNsfwState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val findMyNsfwFlow = FindMyNsfwFlagFlow(findMyNsfwState, this)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    val nsfwEnabledState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val nsfwEnabledFlow = NsfwEnabledFlagFlow(nsfwEnabledState, this)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * The result is true only when the verified flag is false and all four wrapped flags are true.
     * While verified, the four flags are forced true but the first term makes the result false.
     * For example, if refreshVerification leaves the user underage, the verified flag is false,
     * all four raw states are true, and the result is true.
     */
    val combinedVerificationFlow = combine(
        isVerifiedFlow,
        successDialogFlow,
        updateEnabledFlow,
        findMyNsfwFlow,
        nsfwEnabledFlow
    ) { isVerified, successDialog, updateEnabled, findMyNsfw, nsfwEnabled ->
        !isVerified && successDialog && updateEnabled && findMyNsfw && nsfwEnabled
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    var isPendingUpdate = false
    /**
     * Must be assigned before its first read; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var identityVerificationParam: BridgeParam<IdentityVerificationParam>

    /**
     * One-shot outcomes sent through verificationStatus; the three data classes carry a
     * VerificationType that may be null.
     */
    sealed interface Event {
        data class ShowSuccessAlert(val jalvoMexDialogType: VerificationType?) : Event
        data class SuccessFindMyNsfw(val jalvoMexDialogType: VerificationType?) : Event
        data class UpdateEnabledNsfw(val jalvoMexDialogType: VerificationType?) : Event
        data object RetryUpdateIdentifyVerifications : Event
        data object VerificationFailed : Event
        data object UpdateIdentifyVerifications : Event
        data object ShowUnderageAgeDialog : Event
        data object VerificationLimitExceededError : Event
    }

    /**
     * Suspends while userUseCase.clearAll() is collected; each profile emitted through onNext
     * updates userState and the dependent state flows.
     */
    suspend fun refreshVerification() {
        userUseCase.clearAll().collectWithOptionalLambdas(
            onNext = { profile ->
                userState.currentProfile = profile
                isVerifiedState.update {
                    // Updated before the four flags below because their collectors read
                    // isVerifiedFlow.value only when their own state emits. A flag that is already
                    // true emits nothing again, so its shared value keeps what was computed
                    // earlier.
                    userState.isUnderage.not() && userState.identityVerification != null
                }
                // show success dialog
                successDialogState.update { true }
                findMyNsfwState.update { true }
                updateEnabledState.update { true }
                nsfwEnabledState.update { true }
            },
        )
    }
}
