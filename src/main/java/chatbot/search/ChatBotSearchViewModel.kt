package chatbot.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.usecase.ChatBotApi
import app.chatbot.usecase.ChatBotUseCase
import app.chatbot.usecase.UniverseUseCase
import app.extension.getOrCreateStateFlow
import app.extension.mutableStateIn
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import app.usecase.AppUseCase
import events.asPagingEvents
import events.mutablePagingEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.fenterio.core.model.common.AppReviewStatus

class ChatBotSearchViewModel(
    savedStateHandle: SavedStateHandle,
    val useCase: ChatBotUseCase,
    val sceneUseCase: ChatBotApi,
    val universeUseCase: UniverseUseCase
) : BaseViewModel(null) {
    val typeState: StateFlow<SearchTab?>

    val resultsFlow: MutableStateFlow<Int?>

    init {
        val searchPageState: StateFlow<Int?> =
            savedStateHandle.getOrCreateStateFlow("search-page")

        // The saved-state key is the qualified class name, under which ChatBotSearchFragment puts a page's tab.
        typeState = savedStateHandle.getOrCreateStateFlow(SearchTab::class.qualifiedName!!)

        // 类型为空或 ALL 时保持当前页，否则切换到对应页
        resultsFlow =
            searchPageState.combine(typeState) { pageIndex, type ->
                when (type) {
                    // The fixed indices 0, 1 and 2 must match the order of the search pages. null
                    // and ALL fall back to the saved "search-page" value.
                    null, SearchTab.ALL -> pageIndex
                    SearchTab.SCENE -> 0
                    SearchTab.CHARACTER -> 1
                    SearchTab.UNIVERSE -> 2
                }
            }.mutableStateIn(viewModelScope, searchPageState.value)
    }

    /**
     * Holds the total record count written by the paging sources; it stays null until a first page
     * is mapped.
     */
    val pendingSelection: MutableStateFlow<Int?> = MutableStateFlow(null)

    sealed class UiEvent {
        /** The keyboard opened ([visible]) or closed, [height] pixels tall (FragmentBundleLambda kind 1). */
        data class ListScrolled(val visible: Boolean, val height: Int) : UiEvent()
    }
}

class ChatBotSearchViewModel2(
    savedStateHandle: SavedStateHandle,
    private val appUseCase: AppUseCase
) : BaseViewModel(null) {

    // Pairs of the query text and the adult flag at the time of the search
    private val searchRequestsFlow = MutableSharedFlow<Pair<String?, Boolean?>>()
    /**
     * The flow has no replay or buffer, so a request emitted while nothing collects is dropped.
     */
    val searchRequests = searchRequestsFlow.asSharedFlow()

    val filterFlow: StateFlow<SearchTab>
    val adultFlagFlow: StateFlow<Boolean?>

    init {
        val searchState = savedStateHandle
            .getOrCreateStateFlow<ChatBotSearchArguments>(ChatBotSearchArguments::class.java.simpleName)
        // A missing saved ChatBotSearchArguments falls back to SearchTab.ALL.
        filterFlow = searchState
            .map { it?.type ?: SearchTab.ALL }
            .stateIn(viewModelScope, SharingStarted.Eagerly, SearchTab.ALL)
        // defaultAdultFlag() applies only until saved state emits; after that, a missing
        // ChatBotSearchArguments yields null.
        adultFlagFlow = searchState
            .map { it?.isNsfw }
            .stateIn(viewModelScope, SharingStarted.Eagerly, defaultAdultFlag())
    }

    /** No restriction while the user has NSFW content on, adult content left out (false) otherwise. */
    fun defaultAdultFlag(): Boolean? = if (getUserState().nsfwEnabledState.value) null else false

    private val searchRequestsCountFlow = MutableStateFlow(0)
    val searchRequestsCount = searchRequestsCountFlow.asStateFlow()
    private val loadedCountFlow = MutableStateFlow(0)
    val loadedCount = loadedCountFlow.asStateFlow()
    private val pendingCountFlow = MutableStateFlow(0)
    val pendingCount = pendingCountFlow.asStateFlow()

    var initialLoad = true

    // Whether the empty page shows the adult-content notice (the search screen sets it).
    var isNsfw: Boolean = false

    // The keyboard's last state, which keeps the search screen's footer above it.
    val scrollState = MutableStateFlow<ChatBotSearchViewModel.UiEvent?>(null)

    private val pagingEventsSource = mutablePagingEvents()
    val pagingEvents = asPagingEvents(pagingEventsSource)

    val appReviewLiveFlow = MutableStateFlow<Boolean?>(null)
    val appReviewLive = appReviewLiveFlow.asStateFlow()

    /**
     * A signal sent with no active collector is lost. emit suspends until every collector takes
     * it, hence the launch.
     */
    private val childPagerRequests = MutableSharedFlow<Unit>()
    val childPagerFlow = childPagerRequests.asSharedFlow()

    fun emitChildPager() {
        viewModelScope.launch {
            childPagerRequests.emit(Unit)
        }
    }

    fun search(query: String?) {
        // Only a confirmed false status blocks blank queries. While the status is still null, they
        // pass.
        viewModelScope.launch {
            // A blank query is ignored while the app review status is not live
            if (appReviewLive.value == false && query.isNullOrBlank()) return@launch

            if (initialLoad) {
                initialLoad = false
            }

            // The adult flag is read at emit time, so later flag changes don't alter a request
            // already sent.
            searchRequestsFlow.emit(query to adultFlagFlow.value)
        }
    }

    /**
     * step 0 sets the request count, 1 the loaded count and 2 the pending count. Other values are
     * ignored.
     */
    fun setCount(step: Int, count: Int) {
        viewModelScope.launch {
            when (step) {
                0 -> searchRequestsCountFlow.emit(count)
                1 -> loadedCountFlow.emit(count)
                2 -> pendingCountFlow.emit(count)
            }
        }
    }

    /**
     * Only a successful lookup updates appReviewLive. Errors leave the previous value in place,
     * which is null before any success.
     */
    fun findAppReviewStatus(query: String) {
        viewModelScope.launch {
            withProgressFlow(action = { appUseCase.findAppReviewStatus(query) })
                .collectWithOptionalSteps(
                    { status -> appReviewLiveFlow.value = (status as AppReviewStatus).isLive },
                    { },
                    onFailure = { },
                    onIoError = { },
                )
        }
    }

    sealed class SearchEvent {
        class SearchEventFlagged(val isFlagged: Boolean, val count: Int) : SearchEvent()
    }
}
