/*
 * Builds a ReadInput from the given chapter bundle, sales configuration, cached characters and the
 * remaining published episodes sorted by displayOrder, then emits OpenReader. Any exception inside
 * is caught by runCatching and its result discarded, so failures produce no action.
 */
package app.title2

import app.read.ReadInput
import app.title2.TitleViewModel.TitleAction
import com.fenterio.common.model.ChapterBundle
import com.fenterio.common.model.SalesConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TitleViewModel.getReadInput(
    endPoint: ChapterBundle.Read,
    titleSalesConfiguration: SalesConfiguration,
    launchScope: CoroutineScope
) {
    runCatching {
        // Loads characters only when the cache is null or empty; a load failure aborts before any
        // emission.
        if (characters.isNullOrEmpty()) {
            characters = findTitleCharacters().getOrThrow()
        }

        getRemainingPublishedEpisodes().collectLatest {
            val searchInput = it.sortedBy { chapter -> chapter.displayOrder }
            val item = ReadInput(
                chapterBundle = endPoint,
                chapters = searchInput,
                salesConfiguration = titleSalesConfiguration,
                characterItems = characters
            )
            scope.emit(TitleAction.OpenReader(item))
            // Only the first emitted episode list is needed; stop the launching scope afterwards.
            launchScope.cancel()
        }
    }
}
