/*
 * Builds a paging flow for the view model's current category and submits each emitted paging data
 * to the fragment's adapter, bound to the view lifecycle.
 */
package creator.statistics.ui

import app.chatbot.tags.AssetsType
import app.paging.createPagingFlow
import com.fenterio.creator_statistics.ui.JalteZaPageFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun submitPage(fragment: JalteZaPageFragment) {
    val vm = fragment.viewModel

    // The category is read once per call, so a later category change needs another call to switch
    // sources.
    when (vm.categoryFlow.value) {
        AssetsType.CHARACTER -> createPagingFlow(vm) { vm.createCharacterPagingSource() }
        AssetsType.UNIVERSE -> createPagingFlow(vm) { vm.createUniversePagingSource() }
        AssetsType.SCENE -> createPagingFlow(vm) { vm.createScenePagingSource() }
    }
        .collectLatest { pairFlow ->
            fragment.adapter8.submitData(fragment.viewLifecycleOwner.lifecycle, pairFlow)
        }
}
