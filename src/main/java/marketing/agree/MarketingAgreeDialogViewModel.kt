/*
 * Keeps the marketing dialog's night-push choice and, on agreement, reads the user's current push
 * option before sending the updated ad agreement. The result is emitted as a PushOptionLoaded
 * event. Because isUpdating starts false, makeNightPush must run before makeDefaultPush for the
 * switch to count.
 */
package marketing.agree

import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.PushOption
import app.chatbot.flow.createEventFlow
import kotlinx.coroutines.launch
import app.notification.setting.NotificationSettingUseCase

class MarketingAgreeDialogViewModel(val useCase: NotificationSettingUseCase) : BaseViewModel() {
    val scope = createEventFlow<UiEvent>()
    val events get() = scope

    @JvmField var isUpdating = false
    fun updateAdAgreement(isAgreed: Boolean, isNightAgreed: Boolean) {
        viewModelScope.launch {
            val userId = getUserState().userId

            // If no push option comes back, nothing is updated and no event is emitted. Otherwise
            // its disabledCode is passed on to the update.
            val pushOption = useCase.pushOption(userId).getOrNull() ?: return@launch

            val lastDisabledCode = pushOption.disabledCode

            useCase.updateAdAgreement(getUserState().userId, isAgreed, isNightAgreed, lastDisabledCode)
                .emit(scope, UiEvent::PushOptionLoaded)
        }
    }

    // The dialog's agree button agrees to marketing pushes, with night pushes as the night
    // switch stands (isUpdating, which the binding shows as the switch's selection).
    fun makeDefaultPush() {
        updateAdAgreement(true, isUpdating)
    }

    fun makeNightPush(selected: Boolean) {
        isUpdating = selected
    }

    sealed class UiEvent {
        data class PushOptionLoaded(val pushOption: PushOption) : UiEvent()
    }
}
