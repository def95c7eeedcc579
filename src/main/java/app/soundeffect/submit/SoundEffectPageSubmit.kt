/*
 * Loads the current category's sound effects into the fragment's adapter through a paging stream
 * of FilteredPagingSource, with handleAction as the item callback.
 */
package app.soundeffect.submit

import com.fenterio.edit_chapter.sub.sound.ui.SoundEffectPageFragment
import editchapter.sound.FilteredPagingSource
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import paging.pagingFlow

class SoundEffectPageSubmit(private val fragment: SoundEffectPageFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        // This is read once, so every source the stream builds uses this id, which is null when
        // the fragment has no category.
        val categoryId = fragment.category?.id
        val callback = fragment::handleAction
        viewModel.pagingFlow {
            FilteredPagingSource(categoryId, viewModel, callback)
        }.collectLatest { data ->
            fragment.itemAdapter.submitData(fragment.viewLifecycleOwner.lifecycle, data)
        }
    }
}
