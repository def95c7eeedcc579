package app.my.library

import androidx.lifecycle.SavedStateHandle
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.TotalRecords
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.my.library.model.MyBookmarksState.BookmarkSortBy as SortBy
import app.chatbot.usecase.ChatBotUseCase
import app.chatbot.usecase.SceneUseCase
import app.chatbot.usecase.UniverseUseCase

class MyAssetsViewModel(
    savedStateHandle: SavedStateHandle,
    val chatBotUseCase: ChatBotUseCase,
    val sceneUseCase: SceneUseCase,
    val universeUseCase: UniverseUseCase,
) : BaseViewModel(null) {

    /**
     * A missing key means false, not the current user's tab.
     */
    val myTab: Boolean = savedStateHandle.get<Boolean>("KEY_MY_TAB") ?: false
    /**
     * A missing key gives "", and the paging sources treat an empty userId as the current user.
     */
    val userId: String = savedStateHandle.get<String>("KEY_USER_ID").orEmpty()

    // Total record count of the current asset list, set on the first page load.
    val totalRecordsState: MutableStateFlow<TotalRecords?> = MutableStateFlow(TotalRecords(null, null))
    /**
     * This is a read-only view, so outside code sees the total but cannot change it.
     */
    val totalRecordsFlow: StateFlow<TotalRecords?> = totalRecordsState.asStateFlow()

    /**
     * The initial value is SortBy.Character until setSortBy emits another order.
     */
    val sortByState: MutableStateFlow<SortBy?> = MutableStateFlow(SortBy.Character)

    /** Shows the user's assets of the given kind (the screen's kind tabs). */
    fun setSortBy(sortBy: SortBy?) {
        sortByState.value = sortBy
    }

    // The paging sources of the three kind tabs, as app.my.flow's page collectors ask for them.
    internal fun createCharactersPagingSource() = PersonaPagingSource(this)
    internal fun assetsUniversesPager() = UniversePagingSource(this)
    internal fun assetsScenesPager() = ScenePagingSource(this)
}
