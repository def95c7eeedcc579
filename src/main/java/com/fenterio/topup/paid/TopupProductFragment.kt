/*
 * Shows the product list of the parent paid top-up screen inside one pager tab. While resumed, it
 * reads productListState from the parent's view model and fills a list adapter from it. It also
 * toggles a header and forwards each state to the listener that the parent's adapter assigns,
 * which updates the parent's state views.
 */
package com.fenterio.topup.paid

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.paging.LoadState
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.BaseViewModel
import adapter.DiffListAdapter as BaseListAdapter
import app.databinding.RecyclerListBinding2
import app.extension.collectLatestOnResume
import app.extension.setDebouncedClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.bundle2.LoadResult
import app.transaction.ui.ShopHistoryItem
import app.adapter.ShampooProductAdapter
import com.fenterio.R

class TopupProductFragment : Base2Fragment<RecyclerListBinding2>() {

    var listener: TopupPaidFragment.TopupPageListener? = null

    override fun getLayoutResId(): Int = R.layout.fragment_topup_product

    // Shares the view model of the parent paid top-up screen.
    private val paidViewModel: TopupPaidViewModel by lazy {
        (requireParentFragment() as TopupPaidFragment).getViewModel2()
    }

    /**
     * Returns the parent's view model typed as BaseViewModel. The first access casts the parent to
     * TopupPaidFragment, so any other parent throws ClassCastException.
     */
    override fun getViewModel2() = viewModel
    val viewModel: BaseViewModel
        get() = paidViewModel

    private val adapter: BaseListAdapter<ShopHistoryItem> by autoCleared { ShampooProductAdapter() }

    override fun RecyclerListBinding2.onBindingCreated() {
        recyclerView.adapter = adapter
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // collectLatest cancels work on an older state when a newer one arrives. Every state that
        // is not Success clears the list, and toList hands submitList a new list of the items.
        paidViewModel.productListState.collectLatestOnResume(owner) { state ->
            listener?.bindProducts(state)
            when (state) {
                is LoadResult.Success -> adapter.submitList(state.items.toList())
                else -> adapter.submitList(emptyList())
            }
            // The header is shown only together with a successful list.
            binding!!.headerView.root.visibility = when (state is LoadResult.Success) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
