package app.my.library

import app.chatbot.tags.AssetsType
import com.fenterio.common.model.AssetStatusCode
import com.fenterio.common.model.TotalRecords
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Persona
import java.math.BigInteger
import app.chat.message.BrowseItem
import androidx.paging.PagingSource.LoadParams
import app.chatbot.flow.BasePagingSource
import sorting.SortOrder

// Loads the bookmarked characters: always fetchPersonaChatsPage with
// SortOrder.BOOKMARKS_CREATE_AT.
internal class BookmarksCharactersPagingSource(
    private val viewModel: MyBookmarksViewModel,
) : BasePagingSource<Persona, BrowseItem>() {

    override suspend fun fetchPage(params: LoadParams<Int>): ListResult<Persona> {
        // There is no user branch here. Every page requests only bookmarked characters, sorted by
        // bookmark creation time.
        return viewModel.chatBotUseCase.fetchPersonaChatsPage(
            excludeOneStoreProduct = viewModel.oneStoreBillingFlag,
            onlyBookmark = true,
            sortByV2 = SortOrder.BOOKMARKS_CREATE_AT,
            pageIndex = getPageIndex(params),
            size = 24,
            status = listOf(
                AssetStatusCode.PUBLISHED, AssetStatusCode.UNPUBLISHED,
                AssetStatusCode.BLOCKED
            ).joinToString(","),
        ).getOrThrow()
    }

    override suspend fun mapItems(result: ListResult<Persona>, isFirstLoad: Boolean): List<BrowseItem> {
        // The total is recorded only on the first page, so appended pages leave it unchanged.
        if (isFirstLoad) viewModel.totalRecordsState.value = TotalRecords(result.totalRecords, AssetsType.CHARACTER)
        return result.data.map { persona ->
            BrowseItem.PersonaItem(
                id = persona.id,
                name = persona.name,
                introduction = persona.introduction,
                isAdult = persona.isAdult,
                coverImages = persona.coverImages,
                tags = persona.tags,
                numBubbles = persona.numBubbles,
                writerName = persona.user?.writername,
                userProfile = null,
                status = persona.status,
                hasCyreRel = persona.hasCyreRel ?: false,
                numLikes = persona.statistics?.numLikes ?: BigInteger.ZERO
            )
        }
    }
}
