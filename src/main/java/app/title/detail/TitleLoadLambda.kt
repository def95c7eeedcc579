/*
 * Suspends while the view model fetches the title's like status.
 */
package app.title.detail

import com.fenterio.title.ui.TitleDetailFragment

class TitleLoadLambda(
    private val fragment: TitleDetailFragment,
) {
    suspend fun load() {
        fragment.viewModel.fetchLikeStatus()
    }
}
