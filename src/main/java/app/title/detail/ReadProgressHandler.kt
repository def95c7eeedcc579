/*
 * Turns a read event for a chapter into a load of read input, run on the title view model's scope.
 * When applyReadEnd is set, the read end is taken from the current title state if that state is
 * loaded, and the copy is marked applyReadEnd = true. Otherwise the incoming read passes
 * unchanged. invoke returns before the load finishes.
 */
package app.title.detail

import androidx.lifecycle.viewModelScope
import com.fenterio.common.model.ChapterBundle
import com.fenterio.common.model.SalesConfiguration
import com.fenterio.title.ui.TitleDetailFragment
import kotlinx.coroutines.launch
import app.title3.TitleState
import state.stateOf
import app.title2.ReadInputLoader

class ReadProgressHandler(private val applyReadEnd: Boolean,
                          private val fragment: TitleDetailFragment,
                          private val salesConfiguration: SalesConfiguration
) : (ChapterBundle.Read) -> Unit {
    override fun invoke(r: ChapterBundle.Read) {
        when(applyReadEnd) {
            true -> {
                // Reads the state flow's current value once, without waiting. While the state is
                // Idle or Loading, the read passes through as it came, so a stored read end is
                // applied only once the state is Loaded.
                val newRead = when(val state = stateOf(fragment.viewModel.chapterSaleType).flow.value) {
                    is TitleState.Idle -> r
                    is TitleState.Loaded -> r.copy(readEnd = state.titleRead.readEnd, applyReadEnd = true)
                    TitleState.Loading -> r
                }

                val viewModel = fragment.viewModel
                // Launched on viewModelScope, the load is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch {
                    ReadInputLoader(viewModel, newRead, salesConfiguration).load()
                }
            }
            // Same load as above, but readEnd is left as the event carried it.
            false -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    ReadInputLoader(viewModel, r, salesConfiguration).load()
                }
            }
        }
    }
}
