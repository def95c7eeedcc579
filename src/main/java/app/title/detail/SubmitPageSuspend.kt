/*
 * Feeds chapter pages from a ChapterPageFlow into adapter13. On refresh it first empties the list,
 * and when cTitle is given it marks each chapter's read and last-read flags.
 */
package app.title.detail

import androidx.paging.PagingData
import androidx.paging.map
import app.title2.ChapterPageFlow
import app.util.pagingFlow
import com.fenterio.common.model.ReadChapters
import com.fenterio.title.ui.TitleDetailFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun TitleDetailFragment.submitPage(
    refresh: Boolean,
    startForResult: Int,
    cTitle: ReadChapters?,
) {
    if (refresh) {
        // Clear the list before the new pages arrive
        adapter13.submitData(PagingData.empty())
    }

    val viewModel = viewModel
    // collectLatest keeps the caller suspended until the paging flow ends or the coroutine is
    // cancelled.
    viewModel.pagingFlow { ChapterPageFlow(viewModel, startForResult) }.collectLatest { pFlow ->
        val flow = if (cTitle != null) {
            pFlow.map { chapter ->
                val chapters = cTitle.chapters
                val lastReadChapterId = cTitle.lastReadChapterId
                chapter.copy(
                    isRead = chapters?.contains(chapter.chapter.id) ?: false,
                    isLastRead = lastReadChapterId == chapter.chapter.id
                )
            }
        } else {
            pFlow
        }

        adapter13.submitData(viewLifecycleOwner.lifecycle, flow)
    }

}
