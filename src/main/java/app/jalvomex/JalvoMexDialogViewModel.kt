/*
 * Turns the dialog arguments held in saved state, keyed by the arguments class's simple name, into
 * a verification type: the adult and re-verification flags are each mapped to a non-null Boolean,
 * kept in eagerly started state flows, and combined into one exposed state flow.
 */
package app.jalvomex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import verification.JalvoMexArguments
import app.extension.getOrCreateStateFlow
import app.extension.isTrue as orFalse
import app.jalvomex.VerificationState as VerificationType
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class JalvoMexDialogViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel(null) {
    val verificationType: StateFlow<VerificationType>

    init {
        val verificationTypeFlow = savedStateHandle.getOrCreateStateFlow<JalvoMexArguments?>(
            JalvoMexArguments::class.java.simpleName,
        )
        val adultFlow = verificationTypeFlow
            .map { (it?.isAdult).orFalse() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        val reVerificationFlow = verificationTypeFlow
            .map { (it?.isReVerification).orFalse() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
        // Both false gives ADULT, only re-verification gives NOT_ADULT, and any case with the
        // adult flag set gives RE_VERIFICATION; for example, adult true with re-verification false
        // yields RE_VERIFICATION.
        verificationType = combine(reVerificationFlow, adultFlow) { isReVerification, isAdult ->
            when {
                !isReVerification && !isAdult -> VerificationType.ADULT
                isReVerification && !isAdult -> VerificationType.NOT_ADULT
                else -> VerificationType.RE_VERIFICATION
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, VerificationType.ADULT)
    }
}
