/*
 * Streams paged scene assets from the fragment's view model into its assets adapter, submitting
 * each PagingData.
 */
package app.my.flow

import com.fenterio.main.my.ui.MyAssetsFragment
import flows.collectWith
import paging.pagingFlow

suspend fun MyAssetsFragment.MyAssetsScenesPageFlow() {
    val model = viewModel
    collectWith(pagingFlow(model) { model.assetsScenesPager() }) { pagingData ->
        assetsAdapter.submitData(pagingData)
    }
}
