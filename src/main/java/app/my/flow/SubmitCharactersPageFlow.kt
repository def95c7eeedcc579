/*
 * Streams paged character data from the fragment's view model into its assets adapter, suspending
 * while collection runs.
 */
package app.my.flow

import com.fenterio.main.my.ui.MyAssetsFragment
import kotlinx.coroutines.flow.collectLatest
import paging.pagingFlow as createPagingFlow

internal suspend fun MyAssetsFragment.submitCharactersPageFlow() {
    val assetsViewModel = viewModel
    assetsViewModel.createPagingFlow { assetsViewModel.createCharactersPagingSource() }
        .collectLatest { pagingData ->
            assetsAdapter.submitData(pagingData)
        }
}
