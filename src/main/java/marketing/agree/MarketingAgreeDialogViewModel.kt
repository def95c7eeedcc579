package marketing.agree

import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.PushOption
import app.chatbot.flow.createEventFlow
import kotlinx.coroutines.launch

class MarketingAgreeDialogViewModel(val useCase: MarketingDialogUseCase) : BaseViewModel() {
    val scope = createEventFlow()

    var isUpdating = false
    fun updateAdAgreement(isAgreed: Boolean, isNightAgreed: Boolean) {
        viewModelScope.launch {
            val userId = getUserState().id

            // If the push option can't be loaded, nothing is updated and no event is emitted.
            val pushOption = useCase.pushOption(userId).getOrNull() ?: return@launch

            val lastDisabledCode = pushOption.disabledCode

            // The previous disabledCode is sent along with the new agreement values.
            useCase.updateAdAgreement(getUserState().id, isAgreed, isNightAgreed, lastDisabledCode)
                .emit(scope, UiEvent::PushOptionLoaded)
        }
    }

    sealed class UiEvent {
        data class PushOptionLoaded(val pushOption: PushOption) : UiEvent()
    }
}
