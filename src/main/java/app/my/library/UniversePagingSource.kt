/*
 * Loads pages of universes for the assets screen from one of two universe use case calls and maps
 * them to UniverseItem rows. fetchPage applies the branch rule shared with the character and scene
 * sources. mapItems publishes the first load's total, tagged UNIVERSE, into the view model's
 * totalRecordsState.
 */
package app.my.library

import app.chatbot.tags.AssetsType
import com.fenterio.common.model.TotalRecords
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Universe
import java.math.BigInteger
import app.chat.message.BrowseItem
import androidx.paging.PagingSource.LoadParams
import app.chatbot.flow.BasePagingSource

// Loads the universes of the assets screen: the own list comes from fetchUserUniverses,
// any other user's list from searchUniverses.
internal class UniversePagingSource(
    private val viewModel: MyAssetsViewModel,
) : BasePagingSource<Universe, BrowseItem>() {

    override suspend fun fetchPage(params: LoadParams<Int>): ListResult<Universe> {
        val myId = viewModel.userState.id
        val userId = viewModel.userId
        // Worked cases: userId "u2" loads u2's own universes. An empty userId with signed-in "u1"
        // but no email also lands here, with u1. Only an empty userId plus an id and an email
        // reach fetchUserUniverses.
        return if (myId.isNullOrEmpty() || !viewModel.hasEmail() || userId.isNotEmpty()) {
            val effectiveId = if (userId.isEmpty()) viewModel.userState.id else userId
            viewModel.universeUseCase.searchUniverses(
                userId = effectiveId,
                pageIndex = getPageIndex(params),
                size = 24,
                sortBy = "-createdAt",
                sortByV2 = "RECENTLY",
                onlyOwn = true,
                includesPrompt = false,
                excludeInappropriate = false,
                isGuest = viewModel.hasEmail(),
            ).getOrThrow()
        } else {
            viewModel.universeUseCase.fetchUserUniverses(
                pageIndex = getPageIndex(params),
                size = 24,
                excludeInappropriate = viewModel.oneStoreRestrictionFlag,
            ).getOrThrow()
        }
    }

    override suspend fun mapItems(result: ListResult<Universe>, isFirstLoad: Boolean): List<BrowseItem> {
        // hasWorldBook is copied as it stands, while missing tags and statistics fall back to an
        // empty list and zero likes. number stays null for every item.
        if (isFirstLoad) viewModel.totalRecordsState.value =
            TotalRecords(result.totalRecords, AssetsType.UNIVERSE)
        return result.data.map { universe ->
            BrowseItem.UniverseItem(
                id = universe.id,
                name = universe.name,
                introduction = universe.introduction,
                isAdult = universe.isAdult,
                coverImages = universe.coverImages,
                tags = universe.tags ?: emptyList(),
                numBubbles = universe.numBubbles,
                writerName = universe.user?.writername,
                number = null,
                status = universe.status,
                numLikes = universe.statistics?.numLikes ?: BigInteger.ZERO,
                hasWorldBook = universe.hasWorldBook
            )
        }
    }
}
