/*
 * Reloads the favorite sound effects list by first emptying the fragment's adapter, then
 * collecting a paging stream of FavoritePagingSource, which receives the fragment's handleAction
 * as its callback.
 */
package app.soundeffect.submit

import androidx.paging.PagingData
import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectFavoriteFragment
import editchapter.sound.FavoritePagingSource
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import paging.pagingFlow

class SoundEffectFavoriteSubmit(private val fragment: SoundEffectFavoriteFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Clear the list before the new pages arrive
        fragment.itemAdapter.submitData(PagingData.from(emptyList()))
        val viewModel = fragment.viewModel
        val callback = fragment::handleAction
        // collectLatest drops work on an older PagingData once a newer one arrives, and this
        // submitData overload is bound to the view's lifecycle.
        viewModel.pagingFlow {
            FavoritePagingSource(viewModel, callback)
        }.collectLatest { data ->
            fragment.itemAdapter.submitData(fragment.viewLifecycleOwner.lifecycle, data)
        }
    }
}
