package chatbot.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.usecase.ChatBotApi
import app.chatbot.usecase.ChatBotUseCase
import app.chatbot.usecase.SceneUseCase
import app.extension.getOrCreateStateFlow
import app.extension.mutableStateIn
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class ChatBotSearchViewModel(
    savedStateHandle: SavedStateHandle,
    val useCase: ChatBotUseCase,
    val sceneUseCase: ChatBotApi,
    val universeUseCase: SceneUseCase
) : BaseViewModel(null) {
    val typeState: StateFlow<SearchTab?>

    val resultsFlow: MutableStateFlow<Int?>

    init {
        val searchPageState: StateFlow<Int?> =
            savedStateHandle.getOrCreateStateFlow("search-page")

        // The saved-state key is the simple class name, "SearchTab".
        typeState = savedStateHandle.getOrCreateStateFlow(SearchTab::class.java.simpleName)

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
}
