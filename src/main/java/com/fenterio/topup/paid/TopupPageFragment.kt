/*
 * Shows a paged list of top-up items in a recycler and reports its refresh state and record count
 * to an optional listener. Each emission of the parent's products flow clears the adapter and then
 * collects the paging data again. Both views share their model through the parent fragment's
 * store. observeState wires these collectors, so the adapter must exist before it runs.
 */
package com.fenterio.topup.paid

import adapter.TopupPageAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingData
import com.fenterio.R
import app.databinding.RecyclerBinding2
import app.extension.collectLatestOnResume
import app.extension.collectLatestOnStart
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import app.topup.flow.TopupPageViewModel

class TopupPageFragment : Hilt_TopupPageFragment<RecyclerBinding2>() {
    // Layout
    override fun getLayoutResId(): Int = R.layout.fragment_topup_page
    override fun RecyclerBinding2.onBindingCreated() {
        recyclerView.adapter = adapter
    }

    // Listener
    var listener: TopupPaidFragment.TopupPageListener? = null

    // View model
    val viewModel: TopupPageViewModel by viewModels()
    override fun getViewModel2() = viewModel
    private val paidViewModel: TopupPaidViewModel by lazy {
        // Scoped to the parent fragment, so this model is the one the parent holds.
        // requireParentFragment throws if this fragment is not nested in another fragment.
        ViewModelProvider(requireParentFragment())[TopupPaidViewModel::class.java]
    }
    val adapter: TopupPageAdapter by lazy { TopupPageAdapter() }

    // Observer
    override fun observeState(lifecycleOwner: LifecycleOwner) {
        super.observeState(lifecycleOwner)

        adapter.loadStateFlow.collectLatestOnResume(lifecycleOwner) {
            // Only the refresh load state is forwarded, so append and prepend states never reach
            // the listener.
            listener?.onStateChanged(it.refresh)
        }
        viewModel.totalRecords.asStateFlow().collectLatestOnResume(lifecycleOwner) {
            listener?.onPositionChanged(it)
        }
        // Clear the list and load it again on every balance update
        paidViewModel.productsFlow.asStateFlow().collectLatestOnStart(lifecycleOwner) {
            // The adapter is emptied first, so old items do not stay on screen while the new
            // paging stream starts.
            adapter.submitData(PagingData.empty())
            loadData()
        }
    }

    private suspend fun loadData() {
        // The call suspends for as long as pagingData keeps emitting and hands each new PagingData
        // to the adapter.
        viewModel.pagingData.collectLatest { adapter.submitData(it) }
    }
}
