/*
 * Refreshes by fetching the like status again, the same call TitleLoadLambda makes.
 */
package app.title.detail

import com.fenterio.title.ui.TitleDetailFragment

class TitleRefreshLambda(
    private val fragment: TitleDetailFragment,
) {
    suspend fun refresh() {
        fragment.viewModel.fetchLikeStatus()
    }
}
