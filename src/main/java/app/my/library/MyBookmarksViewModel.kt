/*
 * Holds the bookmarks screen's state: a saved tab flag, a total-records flow shared by the page
 * sources, the selected sort, and one pager for each bookmarked kind. Each pager's source is given
 * this view model.
 */
package app.my.library

import androidx.lifecycle.SavedStateHandle
import app.chatbot.usecase.ChatBotUseCase
import app.chatbot.usecase.SceneUseCase
import app.chatbot.usecase.UniverseUseCase
import app.my.library.model.MyBookmarksState.BookmarkSortBy
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.TotalRecords
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import paging.pagingFlow

/** 내 서재의 북마크 목록 뷰모델 * */
class MyBookmarksViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    val chatBotUseCase: ChatBotUseCase,
    val sceneUseCase: SceneUseCase,
    val universeUseCase: UniverseUseCase,
) : BaseViewModel(null) {

    /**
     * If the key is absent from saved state, the flag is false.
     */
    val isMyTab: Boolean = savedStateHandle["KEY_MY_TAB"] ?: false

    /**
     * Both fields start as null. The scene and universe sources overwrite this on their first
     * page, so whichever of those first pages lands last decides the value.
     */
    val totalRecordsState = MutableStateFlow(TotalRecords(null, null))
    val totalRecordsFlow = totalRecordsState.asStateFlow()

    // 선택된 정렬 기준
    val sortByState = MutableStateFlow(BookmarkSortBy.Character)

    // The bookmarked lists the screen shows per kind, paged by this package's bookmark sources.
    val bookmarkedCharacters = pagingFlow { BookmarksCharactersPagingSource(this) }
    val bookmarkedUniverses = pagingFlow { UniversePageSource(this) }
    val bookmarkedScenes = pagingFlow { ScenePageSource(this) }
}
