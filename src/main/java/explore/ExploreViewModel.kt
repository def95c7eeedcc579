/*
 * Holds the explore screen's shared state: a count per tab, the selected tab, the review-live flag
 * and a child pager signal. tabTitle and tabCount are derived from tabMode, the first as a string
 * resource and the second by picking the matching counter. TabCountSetter writes the counters,
 * ReviewStatusLoader fills reviewLive, and ChildPagerEmitter emits on childPagerEvents.
 */
package explore

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.tags.AssetsType
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import app.explore.SortOrder
import app.explore.ExploreSetting
import app.usecase.AppUseCase
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.AppReviewStatus
import com.fenterio.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ExploreViewModel(savedStateHandle: SavedStateHandle, val useCase: AppUseCase):BaseViewModel() {
    sealed class ExploreState {
        class DefaultState : ExploreState()
    }
    /**
     * The counters start at 0 until TabCountSetter writes them.
     */
    val recentCount = MutableStateFlow(0)
    val recentCountFlow: StateFlow<Int> = recentCount.asStateFlow()

    val starredCount = MutableStateFlow(0)
    val starredCountFlow: StateFlow<Int> = starredCount.asStateFlow()

    val allCount = MutableStateFlow(0)
    val allCountFlow: StateFlow<Int> = allCount.asStateFlow()

    /**
     * Starts null and only changes on a successful load. The loader's error sinks do nothing, so a
     * failed request leaves it null.
     */
    val reviewLive = MutableStateFlow<Boolean?>(null)
    val reviewLiveFlow: StateFlow<Boolean?> = reviewLive.asStateFlow()

    val tabMode = MutableStateFlow(AssetsType.CHARACTER)
    val tabModeFlow: StateFlow<AssetsType> = tabMode.asStateFlow()

    // Maps the selected tab to its title string resource.
    class TitleFlow(private val tabMode: StateFlow<AssetsType>):Flow<Int>{
        // Each collection subscribes to tabMode, so the current tab's title arrives first and a
        // new one follows every change. The when covers every AssetsType, so adding a type needs a
        // new branch here.
        override suspend fun collect(collector: FlowCollector<Int>) {
            tabMode.collect{ mode->
                val res = when(mode){
                    AssetsType.CHARACTER->R.string.character
                    AssetsType.UNIVERSE->R.string.universe
                    AssetsType.SCENE->R.string.scene
                }
                collector.emit(res)
            }
        }

    }
    /**
     * The flow is shared eagerly with null as its start value, so the title is null until the
     * first mapping arrives.
     */
    @JvmField val tabTitle = TitleFlow(tabModeFlow)
        .stateIn(viewModelScope, SharingStarted.Eagerly,null)

    /**
     * Picks the counter for the selected tab. For example, with UNIVERSE selected and starredCount
     * at 7, the value is 7. Sharing stops five seconds after the last subscriber leaves, and the
     * value starts as null.
     */
    @JvmField val tabCount = combine(tabModeFlow, recentCountFlow, starredCountFlow, allCountFlow){ mode,recent,starred,all->
        when(mode){
            AssetsType.CHARACTER->recent
            AssetsType.UNIVERSE->starred
            AssetsType.SCENE->all
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * There is no replay or buffer, so emit suspends until current subscribers take the value. A
     * signal sent while nothing collects is lost.
     */
    val childPagerEvents = MutableSharedFlow<Unit>()
    val childPagerEventsFlow: Flow<Unit> = childPagerEvents.asSharedFlow()

    @JvmField internal val sortOrder = MutableStateFlow(SortOrder.RECENTLY)

    // The explore filter as the explore setting screen last answered it (copied from the main view model).
    val exploreOption = MutableStateFlow<ExploreSetting?>(null)

    private val reviewStatus = MutableStateFlow<AppReviewStatus?>(null)
    val reviewStatusFlow: StateFlow<AppReviewStatus?> = reviewStatus.asStateFlow()

    private val coroutineScope = CoroutineScope(SupervisorJob())

    /** Reads whether the app's review build is live for [appVersion] (ReviewStatusLoader sets reviewLive). */
    fun reviewStatus(appVersion: String) {
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        // appVersion is passed to the loader as its appId.
        viewModelScope.launch { ReviewStatusLoader(this@ExploreViewModel, appVersion).load() }
    }

}
