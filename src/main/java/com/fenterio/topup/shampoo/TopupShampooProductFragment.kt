/*
 * Shows a list of shampoo products as one page of a pager host. A shared view model's refill state
 * is copied into this fragment's own view model, which may start a product lookup. Each load
 * result fills the adapter. When this page is the pager's current item, the result also drives the
 * host's loading, error and empty views and its count callback. The host must set tabListener for
 * that feedback; while it is null, only the list and toolbar update.
 */
package com.fenterio.topup.shampoo

import app.databinding.loading
import app.databinding.error
import app.databinding.empty
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.fenterio.common.autoCleared
import adapter.DiffListAdapter as BaseListAdapter
import app.adapter.ShampooProductAdapter
import app.databinding.ToolbarListBinding
import app.databinding.PagerBinding3 as TopupShampooBinding
import app.extension.collectLatestOnResume
import app.extension.collectOnStart
import app.extension.setDebouncedClickListener
import androidx.fragment.app.setFragmentResultListener
import app.bundle2.LoadResult
import app.transaction.ui.ShopHistoryItem
import app.shampoo.TopupShampooProductViewModel
import com.fenterio.R
import app.dispatch2.ActionDispatcher
import androidx.lifecycle.ViewModelStoreOwner

class TopupShampooProductFragment() : Hilt_TopupShampooProductFragment<ToolbarListBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_topup_shampoo_product
    val viewModel: TopupShampooProductViewModel by viewModels()
    override fun getViewModel2() = viewModel
    /**
     * Scoped to the owner returned by ActionDispatcher rather than to this fragment, so its state
     * lives with that owner.
     */
    val productViewModel: TopupShampooViewModel by viewModels(
        ownerProducer = { ActionDispatcher(this, 25)() as ViewModelStoreOwner }
    )
    val shampooProductAdapter: BaseListAdapter<ShopHistoryItem> by autoCleared { ShampooProductAdapter() }
    var tabListener: TopupShampooFragment.PageStateObserver? = null

    override fun ToolbarListBinding.onBindingCreated() {
        recyclerView.adapter = shampooProductAdapter
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        productViewModel.refillFlow.collectOnStart(owner) { uiState ->
            viewModel.mutableUiState.value = uiState
            // Only shampoo types after the first two trigger a product lookup
            when (uiState.shampooType.ordinal) {
                0, 1 -> Unit
                else -> {
                    viewModel.findShampooProducts()
                }
            }
        }
        viewModel.events.collectLatestOnResume(owner) { loadResult ->
            tabListener.let { listener ->
                // The host page reflects the state only while this tab is selected
                if (listener != null && (listener.hostFragment.binding as TopupShampooBinding).pager.currentItem == listener.position) {
                    val hostBinding = listener.hostFragment.binding as TopupShampooBinding
                    hostBinding.includedPage.loading.root.isVisible = loadResult is LoadResult.Loading
                    hostBinding.includedPage.error.root.isVisible = loadResult.isError
                    // The empty view follows isNetworkError, not the number of items.
                    hostBinding.includedPage.empty.root.isVisible = loadResult.isNetworkError
                    // Only Success passes a count, e.g. 3 for three items; Loading and error
                    // results pass null.
                    listener.onPositionChanged((loadResult as? LoadResult.Success)?.items?.size)
                }
            }
            // Every non-success result, Loading included, clears the list, so old items never stay
            // under the loading or error views.
            if (loadResult is LoadResult.Success) {
                shampooProductAdapter.submitList(loadResult.items)
            } else {
                shampooProductAdapter.submitList(emptyList())
            }
            (binding as ToolbarListBinding).toolbar.root.isVisible = loadResult is LoadResult.Success
        }
        // Any result under this key reruns the lookup; the bundle is ignored.
        setFragmentResultListener("success_identify_verification_request_code") { _, _ ->
            viewModel.findShampooProducts()
        }
    }
}
