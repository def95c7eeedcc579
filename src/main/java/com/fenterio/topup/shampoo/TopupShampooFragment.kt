/*
 * Hosts a one-page ViewPager2 that shows TopupShampooProductFragment, and drives the shared
 * loading, error and empty overlays from that page's callbacks. When the binding is created, it
 * wires the view model, attaches the adapter and starts the first refresh. The page reports its
 * load state and item count through PageStateObserver, which acts only while its page is current.
 * Events from the view model are forwarded to mainViewModel as tab-switch requests.
 */
package com.fenterio.topup.shampoo

import app.databinding.progressIndicator
import app.databinding.noData
import app.databinding.noDataConnect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.model.TopupType
import com.fenterio.topup.main.TopupViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PagerBinding3
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.isNetworkError
import app.extension.isUnknownHostError
import app.extension.registerPageCallback
import app.chatbot.flow.ViewStateListener
import androidx.paging.LoadState
import com.fenterio.R
import app.ui.callbacks.SwitchSupplier
import androidx.lifecycle.ViewModelStoreOwner

@AndroidEntryPoint
class TopupShampooFragment :
    Hilt_TopupShampooFragment<PagerBinding3>() {
    val viewModel: TopupShampooViewModel by viewModels()
    override fun getViewModel2() = viewModel
    /**
     * mainViewModel is taken from the store owner that SwitchSupplier returns, not from this
     * fragment's own store, so any code sharing that owner sees the events sent to it.
     */
    private val mainViewModel: TopupViewModel by viewModels({ SwitchSupplier(this, 20)() as ViewModelStoreOwner })

    private var adapter: Adapter by autoCleared { Adapter() }

    override fun getLayoutResId(): Int = R.layout.fragment_top_up_shampoo

    override fun PagerBinding3.onBindingCreated() {
        // The binding's own viewModel field would shadow this fragment's here.
        val viewModel = this@TopupShampooFragment.viewModel
        setViewModel(viewModel)
        bindViewModel(viewModel)

        pager.apply {
            adapter = this@TopupShampooFragment.adapter
        }
        // First data load; onResume also calls refreshShampoo, so the first display triggers it
        // twice.
        viewModel.refreshShampoo()
    }

    inner class Adapter : FragmentStateAdapter(this@TopupShampooFragment) {
        /**
         * There is exactly one page, so createFragment is only asked for position 0 and the
         * one-element list below is indexed at 0.
         */
        override fun getItemCount(): Int = 1

        override fun createFragment(position: Int): Fragment {
            return listOf(TopupShampooProductFragment().apply {
                // Each page gets an observer bound to its position, which is how its callbacks
                // reach this fragment's overlays.
                tabListener = PageStateObserver(position)
            })[position]
        }
    }

    inner class PageStateObserver(val position: Int) : ViewStateListener {
        val hostFragment: TopupShampooFragment get() = this@TopupShampooFragment

        override fun onStateChanged(state: LoadState) {
            // A callback from a page that is not the pager's current item is ignored, so only the
            // visible page drives the shared overlays.
            if (binding!!.pager.currentItem == position) {
                binding!!.includedPage.progressIndicator.root.visibility =
                    if (state is LoadState.Loading) View.VISIBLE else View.GONE
                binding!!.includedPage.noData.root.visibility =
                    if (state.isNetworkError()) View.VISIBLE else View.GONE
                binding!!.includedPage.noDataConnect.root.visibility =
                    if (state.isUnknownHostError()) View.VISIBLE else View.GONE
            }
        }

        /**
         * A count of 0 shows the header, while 5 or null hide it; the icon and text are set on
         * every call either way.
         */
        override fun onPositionChanged(count: Int?) {
            if (binding!!.pager.currentItem == position) {
                binding!!.includedPage.headerBinding.stateIcon.setImageResource(R.drawable.shampoo_ic)
                // The empty state is shown only when the count is exactly zero
                binding!!.includedPage.headerBinding.root.visibility =
                    if (count == 0) View.VISIBLE else View.GONE
                binding!!.includedPage.headerBinding.stateText.text =
                    context?.getString(R.string.shampoo_google_play_desc)
            }
        }
    }

    /**
     * The when's only branch turns GoTopupPaidTab into GoTopupTab with TopupType.PAID on
     * mainViewModel.
     */
    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        viewModel.let { vm ->
            vm.eventFlow.collectOnStart(owner) { event ->
                when (event) {
                    TopupShampooViewModel.TopupEvent.GoTopupPaidTab -> mainViewModel.sendEvent(
                        TopupViewModel.ViewEvent.GoTopupTab(
                            TopupType.PAID
                        )
                    )
                }
            }
        }
    }

    /**
     * The expiry timer and the charge ticker are cancelled on every pause, while onResume refreshes the data.
     */
    override fun onPause() {
        super.onPause()
        viewModel.expiryTimer.cancel()
        viewModel.chargeTicker.cancel()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including after a pause that cancelled the timers.
        viewModel.refreshShampoo()
    }
}
