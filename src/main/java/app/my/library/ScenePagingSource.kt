/*
 * Loads pages of scenes for the assets screen from one of two scene use case calls and maps them
 * to SceneItem rows. fetchPage uses the same branch rule as the character and universe sources.
 * mapItems publishes the first load's total, tagged SCENE, through the view model's shared
 * totalRecordsState.
 */
package app.my.library

import app.chatbot.tags.AssetsType
import com.fenterio.common.model.TotalRecords
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Scene
import java.math.BigInteger
import app.chat.message.BrowseItem
import androidx.paging.PagingSource.LoadParams
import app.chatbot.flow.BasePagingSource

// Loads the scenes of the assets screen: the own list comes from fetchSceneCount,
// any other user's list from fetchPersonaList.
internal class ScenePagingSource(
    private val viewModel: MyAssetsViewModel,
) : BasePagingSource<Scene, BrowseItem>() {

    override suspend fun fetchPage(params: LoadParams<Int>): ListResult<Scene> {
        val myId = viewModel.userState.id
        val userId = viewModel.userId
        // This branch runs when there is no signed-in id, no email, or a userId from saved state.
        // It asks only for that user's own scenes and passes false for excludeInappropriate. The
        // else branch passes oneStoreRestrictionFlag instead.
        return if (myId.isNullOrEmpty() || !viewModel.hasEmail() || userId.isNotEmpty()) {
            val effectiveId = if (userId.isEmpty()) viewModel.userState.id else userId
            viewModel.sceneUseCase.fetchPersonaList(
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
            viewModel.sceneUseCase.fetchSceneCount(
                pageIndex = getPageIndex(params),
                size = 24,
                excludeInappropriate = viewModel.oneStoreRestrictionFlag,
            ).getOrThrow()
        }
    }

    override suspend fun mapItems(result: ListResult<Scene>, isFirstLoad: Boolean): List<BrowseItem> {
        // Missing tags become an empty list and missing statistics become zero likes, so every
        // SceneItem gets non-null values for both.
        if (isFirstLoad) viewModel.totalRecordsState.value = TotalRecords(result.totalRecords, AssetsType.SCENE)
        return result.data.map { scene ->
            BrowseItem.SceneItem(
                id = scene.id,
                isAdult = scene.isAdult,
                name = scene.name,
                place = scene.place,
                timeFrame = scene.timeFrame,
                coverImages = scene.coverImages,
                tags = scene.tags ?: emptyList(),
                numBubbles = scene.numBubbles,
                writerName = scene.user?.writername,
                number = null,
                status = scene.status,
                numLikes = scene.statistics?.numLikes ?: BigInteger.ZERO
            )
        }
    }
}
