package app.profile

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bundle2.ServerErrorInfo
import app.chatbot.flow.EventFlow
import app.chatbot.flow.createEventFlow
import app.chatbot.tags.AssetsType
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.User
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The profile screen of the user [userId]: the card (user, follow state, follower count), the tab
 * shown and the viewer's hate (block) of the user. The fields the profile bindings read are JVM
 * fields under the names they read.
 */
class ProfileViewModel(
    val userId: String?,
    val useCase: ProfileUseCase,
) : BaseViewModel(null) {

    /** The tab shown; the assets header shows only on [AssetSource.Assets]. */
    @JvmField
    val source = MutableLiveData(AssetSource.Assets)

    /** The number of items of the tab shown. */
    @JvmField
    val countState = MutableStateFlow<Int?>(null)

    @JvmField
    val user = MutableLiveData<User?>()

    /** The profile is the viewer's own. */
    @JvmField
    val isOwner = MutableLiveData(false)

    /** The user's follower count, and the label the screen makes of it. */
    @JvmField
    val statisticsCount = MutableLiveData<Number>()

    @JvmField
    val statisticsTitle = MutableStateFlow("")

    @JvmField
    val isHidden = MutableLiveData(false)

    /** The viewer follows the user (the follow icon's selected state); the icon shows on others' profiles only. */
    @JvmField
    val isIconSelected = MutableLiveData(false)

    @JvmField
    val isIconVisible = MutableLiveData(false)

    /** Whether the user's description overflows the profile card's bio view (DescriptionUpdate measures it). */
    val isFollowingState = MutableLiveData(false)

    /** The viewer hates (blocks) the user. */
    val isBlocked = MutableStateFlow(false)

    /** The asset type the assets tab lists. */
    val characterLabelFlow = MutableStateFlow(AssetsType.CHARACTER)

    val eventFlow: EventFlow<UiEvent> = createEventFlow()

    fun setCharacter(type: AssetsType) {
        characterLabelFlow.value = type
    }

    /** Loads the profile again. */
    fun refresh() {
        viewModelScope.launch(block = LoadProfileCoroutine(this))
    }

    /** The follow icon: follows the user, or stops following while the viewer follows; then [onDone]. */
    fun follow(onDone: () -> Unit) {
        val following = isIconSelected.value == true
        viewModelScope.launch {
            useCase.follow(!following, userId, getUserState().userId).onSuccess { isIconSelected.value = !following; onDone() }
        }
    }

    sealed class UiEvent {
        class MessageResourceEvent(@StringRes val messageRes: Int) : UiEvent()
        class ApiErrorEvent(val error: ServerErrorInfo) : UiEvent()
    }
}
