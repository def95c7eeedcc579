package setting

import androidx.lifecycle.viewModelScope
import app.chatbot.flow.EventFlow
import app.region.LanguageCode
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SettingViewModel(val useCase : SettingUseCase) : BaseViewModel(null) {

    sealed class UiState {
        data object LoggedOut : UiState()
    }

    val sessionStore = EventFlow<UiState>()
    val emailState = MutableStateFlow("")
    val email = emailState.asStateFlow()

    private val profileState = MutableStateFlow<User?>(null)

    /**
     * The shared user state is set before profileState emits, so both hold the same profile; a failed
     * Result changes neither.
     */
    suspend fun findMyProfile() : Result<User> {
        return useCase.findMyProfile().onSuccess {
            userState.applyUser(it)
            profileState.emit(it)
        }
    }



    init {
        // The language flow is created but never kept.
        MutableStateFlow(LanguageCode.from(userState.displayLanguageFlow.value))
    }

    /**
     * The Result is discarded, and the job ends if viewModelScope is cancelled.
     */
    fun syncMyProfile() = viewModelScope.launch {
        findMyProfile()
    }

}
