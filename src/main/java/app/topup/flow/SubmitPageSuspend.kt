/*
 * Collects the paging flow built over the view model's flowCache, passing each emission to the
 * adapter with the view lifecycle.
 */
package app.topup.flow

import com.fenterio.topup.paid.TopupPageFragment
import flows.pagingFlow

internal suspend fun submitPage(fragment: TopupPageFragment) {
    val viewModel = fragment.viewModel
    pagingFlow(viewModel) { viewModel.flowCache }
        .collect {
            fragment.adapter
                .collectPages(fragment.viewLifecycleOwner.lifecycle, it)
        }
}
