/*
 * Shows the user's purchased items as a paged list in a recycler view. Each sort-order emission
 * from the view model reloads the list by calling loadPurchasedFlow and passing its pages to the
 * adapter. Load state and the total record count go to an optional listener, and a zero total
 * clears the list. A "my-purchased" fragment result makes the adapter reload.
 */
package com.fenterio.main.my.ui

import adapter.PagingAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import app.databinding.MessageListBinding
import app.extension.collectLatestOnResume
import app.extension.collectLatestOnStart
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.main.MainViewModel
import org.joda.time.DateTime
import org.joda.time.chrono.ISOChronology
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.my.library.MyPurchasedViewModel

class MyPurchasedFragment : Base2Fragment<MessageListBinding>() {


    override fun getLayoutResId(): Int = 2131558684



    val viewModel: MyPurchasedViewModel by viewModel()
    override fun getViewModel2() = viewModel

    /**
     * While this is null, the load-state and count updates below are dropped.
     */
    var listener: MyFragment.TabSelectionListener? = null

    private val activityViewModel: MainViewModel by sharedViewModel()

    override fun MessageListBinding.onBindingCreated() {
        with(viewModel) {
            recyclerView.adapter = adapter
        }
    }

    private val adapter by autoCleared { PagingAdapter(MessageDifferntiator) }


    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)


        // After each refresh the list scrolls back to the first row.
        with(adapter) { owner.collectRefresh {
            viewLifecycleOwner.lifecycleScope.launch {
                binding!!.recyclerView.scrollToPosition(0)
            }
        } }

        adapter.loadStateFlow.collectLatestOnResume(owner) {
            listener?.onStateChanged(it.refresh)
        }
        viewModel.totalRecordsState.collectLatestOnResume(owner) {
            // A null count counts as 0, so nested scrolling is on only for a positive total, such
            // as 5, and off for 0 or null.
            binding!!.recyclerView.isNestedScrollingEnabled = (it ?: 0) > 0
            listener?.onPositionChanged(it)

            // A null count leaves the rows in place; only an exact 0 clears them.
            if (it == 0) {
                adapter.submitData(PagingData.empty())
            }
        }

        viewModel.sortByState.collectLatestOnStart(owner) {
            // If the flow sends new paging data, collectLatest drops the submit still running for
            // the old data.
            viewModel.loadPurchasedFlow().collectLatest { adapter.submitData(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result bundle is not read, so any result under this key starts a refresh.
        setFragmentResultListener("my-purchased") { _, _ ->
            adapter.refresh()
        }
    }

}
