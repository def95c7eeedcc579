package app.jalteza

import androidx.lifecycle.SavedStateHandle
import app.chatbot.tags.AssetsType
import app.progress.SortMode
import app.usecase.RemoteUseCaseBase
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.TimeInterval
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.paging.PagingData
import app.flow.changes
import app.progress.ProgressAdapterItem
import kotlinx.coroutines.flow.Flow
import paging.pagingFlow

class JalteZaPageViewModel(
    savedStateHandle: SavedStateHandle,
    val userUseCase: RemoteUseCaseBase
) : BaseViewModel(null) {
    /**
     * Starts on characters, sorted by plays, over an hourly interval.
     */
    private val _categoryState = MutableStateFlow(AssetsType.CHARACTER)
    val categoryFlow = _categoryState.asStateFlow()
    private val _sortState = MutableStateFlow(SortMode.SortByPlay)
    val sortFlow = _sortState
    private val _intervalState = MutableStateFlow(TimeInterval.Hour)
    val intervalFlow = _intervalState.asStateFlow()
    /**
     * Stays null until set; it is copied into every item as assetsType.
     */
    private val _selectedTypeState = MutableStateFlow<Int?>(null)
    val selectedTypeFlow = _selectedTypeState.asStateFlow()
    /**
     * Public and mutable because the paging sources write each page's size here; it is null before
     * any page is mapped.
     */
    val resultCountState = MutableStateFlow<Int?>(null)

    // The page's inputs under the names the page fragment writes them by: the parent's mode, its
    // total bubble count (the one Int? input the sources copy into every item) and its interval.
    val filterFlow get() = _categoryState
    val tagsFlow get() = _selectedTypeState
    val typeFlow get() = _intervalState

    // The page reloads when the parent's total or the sort changes after it is shown.
    val bubbleCountChanges get() = tagsFlow.changes()
    val sortChanges get() = sortFlow.changes()

    /** The statistics of the page's category, from a fresh source that reads the filters as they are now. */
    val filterOptionFlow: Flow<PagingData<ProgressAdapterItem>>
        get() = pagingFlow {
            when (categoryFlow.value) {
                AssetsType.CHARACTER -> CharacterPagingSource(this)
                AssetsType.UNIVERSE -> UniversePagingSource(this)
                AssetsType.SCENE -> ScenePagingSource(this)
            }
        }
}
