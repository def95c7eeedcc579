/*
 * Holds the state for a screen listing three asset categories: the selected category, the sort
 * mode, the time interval, the selected tab, the item count and a total count. Each is a
 * MutableStateFlow exposed read-only through asStateFlow. findTotalNumBubbles reads the current
 * category and interval, starts the matching remote total request and passes each result to
 * setTotalNumBubbles. The request uses the values held when it starts, so a later category or
 * interval change takes another call.
 */
package app.jalteza

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.tags.AssetsType
import app.progress.SortMode
import app.usecase.RemoteUseCaseBase
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.TimeInterval
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.fenterio.R

class JalteZaViewModel(
    savedStateHandle: SavedStateHandle,
    private val userUseCase: RemoteUseCaseBase
): BaseViewModel(null) {

    /**
     * Public and mutable so the screen can switch category directly; it starts at CHARACTER.
     */
    val mutableCategoryFlow: MutableStateFlow<AssetsType> = MutableStateFlow(AssetsType.CHARACTER)
    val modeFlow: StateFlow<AssetsType> = mutableCategoryFlow.asStateFlow()

    /**
     * Maps each category to its string resource id. Eagerly starts the mapping when the view model
     * is built, so null shows only before the first mapping.
     */
    val modeLabel: StateFlow<Int?> = modeFlow.map { mode ->
        when (mode) {
            AssetsType.CHARACTER -> R.string.generic_string_character
            AssetsType.UNIVERSE -> R.string.label_universe
            AssetsType.SCENE -> R.string.generic_string_scene
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val sortOptionState = MutableStateFlow(SortMode.SortByPlay)
    val sortOptionFlow = sortOptionState.asStateFlow()

    val timeIntervalState = MutableStateFlow(TimeInterval.Day)
    val timeInterval = timeIntervalState.asStateFlow()

    val totalNumBubblesState: MutableStateFlow<Int?> = MutableStateFlow(null)
    val totalNumBubbles = totalNumBubblesState.asStateFlow()

    /** The visible page's result count (JalteZaFragment sets it); the screen's binding shows it in the summary. */
    val itemCountState: MutableStateFlow<Int?> = MutableStateFlow(null)
    val itemCount = itemCountState.asStateFlow()

    /**
     * Starts at 0, the first tab position.
     */
    val selectedIndexState: MutableStateFlow<Int> = MutableStateFlow(0)
    val selectedIndex = selectedIndexState.asStateFlow()

    fun findTotalNumBubbles() {
        viewModelScope.launch {

            // Branches on the category value at call time; each branch sends its total to the same
            // totalNumBubblesState.
            when (modeFlow.value) {
                AssetsType.CHARACTER -> {
                    viewModelScope.launch {
                        // The interval is sent as its text form, together with the inherited
                        // oneStoreRestrictionFlag.
                        userUseCase.fetchCharacterTotal(timeInterval.value.text, oneStoreRestrictionFlag).collectWithOptionalLambdas({ res ->
                            setTotalNumBubbles(res.totalNumBubbles)
                        })
                    }
                }
                AssetsType.UNIVERSE ->   {
                    viewModelScope.launch {
                        userUseCase.fetchUniverseTotal(timeInterval.value.text, oneStoreRestrictionFlag)
                            .collectWithOptionalLambdas({ res ->
                                setTotalNumBubbles(res.totalNumBubbles)
                            })
                    }
                }
                AssetsType.SCENE -> {
                    viewModelScope.launch {
                        userUseCase.fetchSceneTotal(timeInterval.value.text, oneStoreRestrictionFlag).collectWithOptionalLambdas({ res ->
                            setTotalNumBubbles(res.totalNumBubbles)
                        })
                    }
                }
            }
        }
    }

    /**
     * Only stores the interval; the total is not refetched here.
     */
    fun setTimeInterval(timeInterval: TimeInterval) {
        timeIntervalState.value = timeInterval
    }

    /** The pager's tab titles, in the order of the pages (characters, universes, scenes: StatisticsTabSelectedListener's order). */
    fun getTabTitle(position: Int): String = app.getString(
        when (position) {
            // Any position other than 0 or 1 falls through to the scene title.
            0 -> R.string.generic_string_character
            1 -> R.string.label_universe
            else -> R.string.generic_string_scene
        }
    )

    /** The order filter steps to the next sort option (SortMode's order); the pages and the total reload on the change. */
    fun onOrderFilterClick() {
        // Wraps around: the last entry's ordinal plus one equals entries.size, and % turns that
        // into 0, the first entry.
        sortOptionState.value = SortMode.entries[(sortOptionState.value.ordinal + 1) % SortMode.entries.size]
    }

    /** Retry asks for the total again; the pages reload when it arrives. */
    fun onRetryClick() = findTotalNumBubbles()

    /**
     * Emits NavigateUp through the inherited event channel.
     */
    fun onBackPress() = sendEvent(Event.NavigateUp)

    fun setTotalNumBubbles(count: Int) {
        totalNumBubblesState.value = null
        // Reset to null before setting the new count
        totalNumBubblesState.value = count
    }
}
