/*
 * Serves a paged list of recent AlviLor records as UI items and publishes the server's total
 * record count. The inner paging source fetches each page from the remote API and copies every
 * record into a CoverImageState item. On the first load it also writes totalRecords into
 * totalCount, which observers read through totalCountState.
 */
package app.my.library

import androidx.lifecycle.SavedStateHandle
import app.chatbot.flow.BasePagingSource
import app.chatbot.usecase.ChatBotRemoteApi
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.AlviLor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import paging.pagingFlow
import descriptors.ViewModelScopes.scopeOf

class MyAlviLorViewModel(
    savedStateHandle: SavedStateHandle,
    private val alviLorUseCase: ChatBotRemoteApi
) : BaseViewModel(null) {
    private val scope = scopeOf(this)

    private val fromMyTab = savedStateHandle.get<Boolean>("KEY_MY_TAB")

    /**
     * Stays null until an initial load has mapped its first page.
     */
    val totalCount = MutableStateFlow<Int?>(null)

    val totalCountState = totalCount.asStateFlow()

    /**
     * The source is an inner class so that its loads can write this view model's totalCount.
     */
    val alviLorPageFlow = pagingFlow(this) { AlviLorPagingSource() }

    sealed interface Action {
        data object Refresh : Action
    }

    inner class AlviLorPagingSource : BasePagingSource<AlviLor, AlviLorItem>() {
        override suspend fun fetchPage(params: LoadParams<Int>): ListResult<AlviLor> {
            // getOrThrow turns a failed API result into a thrown exception, so a failure never
            // yields a page.
            return alviLorUseCase.fetchRecentPage(page = getPageIndex(params)).getOrThrow()
        }

        override suspend fun mapItems(
            fetchedData: ListResult<AlviLor>,
            isInitialLoad: Boolean
        ): List<AlviLorItem> {
            // Only the initial load sets the count, so appended pages leave it unchanged.
            if (isInitialLoad) {
                totalCount.value = fetchedData.totalRecords
            }
            // Each fetched record is copied field by field, keeping the server's order.
            return fetchedData.data.map { alviLorItem ->
                AlviLorItem.CoverImageState(
                    id = alviLorItem.id,
                    name = alviLorItem.name,
                    age = alviLorItem.age,
                    job = alviLorItem.job,
                    gender = alviLorItem.gender,
                    personality = alviLorItem.personality,
                    favorites = alviLorItem.favorites,
                    isVisible = alviLorItem.isVisible,
                    coverImages = alviLorItem.coverImages,
                    createdAt = alviLorItem.createdAt,
                    createdBy = alviLorItem.createdBy,
                    updatedAt = alviLorItem.updatedAt,
                    updatedBy = alviLorItem.updatedBy,
                    user = alviLorItem.user
                )
            }
        }
    }
}
