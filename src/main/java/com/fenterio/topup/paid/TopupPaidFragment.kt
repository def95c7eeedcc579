/*
 * Hosts a two-tab pager for paid top-ups and routes the results of one shared view model into it.
 * On binding it starts a review-status lookup, wires the pager to the fragment adapter and tabs,
 * and closes the activity when the tab container is clicked. observeState turns view-model events
 * into dialogs, error views or a finish request, reports later product totals to the callback, and
 * re-syncs on refresh bus events, and onResume also syncs. Child pages report loading and content
 * through TopupPageListener, which writes into a single set of state views in pageHolder.
 */
package com.fenterio.topup.paid

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import com.fenterio.topup.main.TopupFragment
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PaidTopUpBinding
import app.databinding.emptyImage
import app.databinding.emptyText
import app.databinding.emptyView
import app.databinding.errorView
import app.databinding.loadingView
import app.databinding.networkErrorView
import app.event_bus.RefreshEventBus
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.createDialog
import app.extension.isNetworkError
import app.extension.isUnknownHostError
import app.extension.registerPageCallback
import app.extension.setColorRes
import app.extension.setDebouncedClickListener
import javax.inject.Inject
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.bundle2.LoadResult
import app.transaction.ui.ShopHistoryItem
import app.text.MiscUtils
import app.chatbot.flow.ViewStateListener
import com.fenterio.R

@AndroidEntryPoint
class TopupPaidFragment : Hilt_TopupPaidFragment<PaidTopUpBinding>() {

    @Inject
    lateinit var refreshEventBus: RefreshEventBus

    /**
     * Optional; while null, amount checks and the finish request on Idle are skipped.
     */
    var callback: TopupFragment.RequiredAmountChecker? = null

    override fun getLayoutResId(): Int = R.layout.fragment_top_up_paid

    val viewModel: TopupPaidViewModel by viewModel()
    override fun getViewModel2() = viewModel

    private val adapter by autoCleared { Adapter() }

    override fun PaidTopUpBinding.onBindingCreated() {
        paidViewModel = viewModel
        bindViewModel(viewModel)
        viewModel.apply {
            // Resolved before launching so the coroutine receives a plain string instead of
            // reading the fragment context later.
            val unexpectedErrText = requireContext().getString(R.string.txt_executed_unexpected_error)
            // Runs in viewModelScope, so the lookup is not tied to this view and is cancelled only
            // when the view model is cleared.
            viewModelScope.launch {
                findReviewStatus(unexpectedErrText)
            }
        }
        with(viewPager) {
            adapter = this@TopupPaidFragment.adapter
            registerPageCallback { bindPageStatus(currentItem) }
        }
        TabLayoutMediator(
            tabLayout,
            viewPager,
            MiscUtils()
        ).attach()
        remoteConfig.fetchAndActivate().addOnCompleteListener {

        }
        // A click on the tab container closes the whole activity, not just this fragment.
        tabContainer.setDebouncedClickListener {
            requireActivity().finish()
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // Failure goes through a listener for position 0, so its error views change only while the
        // first tab is showing; Idle asks the callback to finish the activity with false.
        viewModel.events.collectOnStart(owner) { event ->
            when (event) {
                is TopupPaidViewModel.UiState.Failure -> TopupPageListener(0).bindProducts(LoadResult.Error(event.error))
                is TopupPaidViewModel.UiState.NotFound -> context?.let { context ->
                    AlertDialog.Builder(context, R.style.AlertDialogTheme).apply {
                        setMessage(R.string.txt_executed_purchasable_product_error)
                        setPositiveButton(R.string.txt_executed_positive_btn, null)
                    }.show().let { dialog ->
                        with(dialog.findViewById<TextView>(android.R.id.message)) {
                            // The message view is looked up after show(), when the dialog has
                            // inflated it; if it is null, both safe calls do nothing.
                            this?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
                            this?.setColorRes(R.color.black)
                        }
                    }
                }
                is TopupPaidViewModel.UiState.Ready -> createDialog {
                    // The message is only the event count as text, for example a count of 3 shows
                    // "3".
                    setTitle(R.string.purchase_completed).setMessage(event.count.toString())
                }
                TopupPaidViewModel.UiState.Idle -> callback?.finishActivity(false)
            }
        }
        // drop(1) skips the first non-null product value, so only later changes are checked: for
        // emissions null, A, B only B.total reaches checkAmount.
        viewModel.productsFlow.filterNotNull().drop(1).collectOnStart(owner) {
            callback?.checkAmount(it.total)
        }
        refreshEventBus.eventFlow
            .filterIsInstance<RefreshEventBus.RefreshEvent.RefreshTopupPaidBalance>()
            .collectOnStart(owner) {
                // Sync runs before emitNone is called on the bus.
                viewModel.sync()
                refreshEventBus.emitNone()
            }
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs each time the screen returns to the foreground, in addition to bus-driven
        // refreshes.
        viewModel.sync()
    }

    inner class Adapter : FragmentStateAdapter(this@TopupPaidFragment) {
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment {
            // Both fragments are built on every call and one is picked by index: 0 gives the
            // product list and 1 the page fragment. getItemCount of 2 keeps the index in range.
            return arrayOf(
                TopupProductFragment().apply {
                    listener = TopupPageListener(position)
                },
                TopupPageFragment().apply {
                    listener = TopupPageListener(position)
                }
            )[position]
        }
    }

    // The pages share one set of state views; only the visible page updates them.
    inner class TopupPageListener(
        val position: Int
    ) : ViewStateListener {
        /**
         * binding!! throws if a page calls back after the parent's view binding is gone. A count
         * of 0 shows the empty view, and any other value, including null, hides it.
         */
        override fun onPositionChanged(count: Int?) = with(binding!!) {
            if (viewPager.currentItem == position) {
                pageHolder.emptyView.emptyImage.setImageResource(R.drawable.bg_message_empty_image)
                pageHolder.emptyView.root.visibility = when (count == 0) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                pageHolder.emptyView.emptyText.text = context?.getString(R.string.txt_executed_paid_page_empty)
            }
        }

        override fun onStateChanged(state: LoadState) = with(binding!!) {
            if (viewPager.currentItem == position) {
                // Loading shows the spinner. Unknown-host failures show networkErrorView, and
                // failures that isNetworkError matches show errorView.
                pageHolder.loadingView.root.visibility = when (state is LoadState.Loading) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                pageHolder.networkErrorView.root.visibility = when (state.isUnknownHostError()) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                pageHolder.errorView.root.visibility = when (state.isNetworkError()) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }

        fun bindProducts(state: LoadResult<ShopHistoryItem.ProductItem>) = with(binding!!) {
            if (viewPager.currentItem == position) {
                // For products, the Idle result, not a loading type, is what shows the loading
                // view.
                pageHolder.loadingView.root.visibility = when (state is LoadResult.Idle) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                pageHolder.networkErrorView.root.visibility = when (state.isNetworkError) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                pageHolder.errorView.root.visibility = when (state.isError) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                // Passes the item count only for Success: a Success with no items yields 0 and
                // shows the empty view, while error results pass null and hide it.
                onPositionChanged(
                    count = when (state is LoadResult.Success) {
                        true -> state.items.size
                        else -> null
                    }
                )
            }
        }
    }

    private fun bindPageStatus(position: Int) {

    }
}
