/*
 * Holds the explore state that the persona, scene and universe paging sources read on each load:
 * the sort order, the filter setting, a gender search hint derived from the filter, and the adult
 * filter. Sort order and filter can only be changed inside the module and are exposed read-only.
 * The paging sources write totalCount back. Scroll requests travel as one-shot events through a
 * channel.
 */
package explore

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import app.extension.getOrCreateStateFlow
import app.explore.ExploreSetting
import app.explore.SortOrder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.chatbot.usecase.ChatBotApi
import app.chatbot.usecase.ChatBotUseCase
import app.chatbot.usecase.SceneUseCase

class ExplorePageViewModel(
    savedStateHandle: SavedStateHandle,
    val useCase: ChatBotUseCase,
    val sceneUseCase: ChatBotApi,
    val universeUseCase: SceneUseCase,
) : BaseViewModel(null) {

    sealed interface ExploreEvent {
        data object ScollToTop : ExploreEvent
        data object SmoothScollToTop : ExploreEvent
    }

    val searchPage = savedStateHandle.getOrCreateStateFlow<Int>("search-page")
    /**
     * This channel has no buffer, so each send waits until a collector takes the event, and
     * receiveAsFlow hands each event to one collector only.
     */
    private val events = Channel<ExploreEvent>()
    val eventFlow = events.receiveAsFlow()

    val totalCount = MutableStateFlow<Int?>(null)

    internal val sortOrder = MutableStateFlow(SortOrder.RECENTLY)
    val sortOrderFlow = sortOrder.asStateFlow()

    internal val filter = MutableStateFlow<ExploreSetting?>(null)
    val filterFlow = filter.asStateFlow()

    /**
     * Eager sharing keeps the hint current from construction on. Its initial value equals the
     * fallback that SearchHintFlow emits when no gender is checked.
     */
    val searchHint = SearchHintFlow(filterFlow)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            "여자,남자,기타"
        )

    /**
     * The adult filter the explore lists send: no restriction while the user has NSFW content on,
     * adult content left out (false) otherwise.
     */
    fun getAdultFilter(): Boolean? = if (getUserState().nsfwEnabledState.value) null else false

    /**
     * Sending inside viewModelScope lets callers post without suspending.
     */
    fun sendEvent(event: ExploreEvent) {
        viewModelScope.launch {
            events.send(event)
        }
    }
}
