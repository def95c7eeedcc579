/*
 * Hosts a three-page tabbed ViewPager2 and wires the toolbar's filter, time-interval and retry
 * controls to JalteZaViewModel. Each page reports to its own PageStateObserver. An observer acts
 * only while its page is the current item, so hidden pages cannot overwrite the shared loading,
 * error, empty-state and item-count UI. A change to timeInterval, modeFlow or sortOptionFlow
 * triggers findTotalNumBubbles.
 */
package com.fenterio.creator_statistics.ui

import android.content.Context
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TabPagerBinding7
import app.databinding.emptyMessage
import app.databinding.jalteZaOrderFilter
import app.databinding.loadingBinding
import app.databinding.noConnectionBinding
import app.databinding.retry
import app.extension.collectOnStart
import app.extension.handleBackPress
import app.extension.isNetworkError
import app.extension.isUnknownHostError
import app.extension.setDebouncedClickListener
import app.chatbot.flow.ViewStateListener
import androidx.paging.LoadState
import app.jalteza.JalteZaViewModel
import app.dispatch.CallbackDispatcher
import com.fenterio.common.model.TimeInterval
import tablayout.DefaultTabStrategy
import creator.statistics.ui.StatisticsTabSelectedListener

@AndroidEntryPoint
class JalteZaFragment : Hilt_JalteZaFragment<TabPagerBinding7>() {

    override fun getLayoutResId(): Int = 2131558657
    val viewModel by viewModels<JalteZaViewModel>()
    override fun getViewModel2() = viewModel

    override fun TabPagerBinding7.onBindingCreated() {
        setViewModel(this@JalteZaFragment.viewModel)
        toolbar.headerBinding.root.isVisible = true
        val pagerAdapter = PagerAdapter()
        viewPager.adapter = pagerAdapter
        // With three pages and a limit of three, off-screen pages stay alive and keep reporting
        // their state, which the position checks in PageStateObserver filter out.
        viewPager.offscreenPageLimit = 3

        val tabStrategy = DefaultTabStrategy()
        // The strategy configures each tab first and the view model's title is set after it, so
        // that title replaces any text the strategy set.
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tabStrategy.onConfigureTab(tab, position); tab.text = viewModel.getTabTitle(position) }.attach()
        tabLayout.addOnTabSelectedListener(StatisticsTabSelectedListener(this@JalteZaFragment))

        ownerView.setDebouncedClickListener(null, CallbackDispatcher(this@JalteZaFragment, 15))
        jalteZaOrderFilter.setDebouncedClickListener(null) { viewModel.onOrderFilterClick() }
        // These handlers only update the interval; the timeInterval collector in observeState then
        // triggers the recount.
        allView.setDebouncedClickListener(null) { viewModel.setTimeInterval(TimeInterval.All) }
        hourView.setDebouncedClickListener(null) { viewModel.setTimeInterval(TimeInterval.Hour) }
        weekView.setDebouncedClickListener(null) { viewModel.setTimeInterval(TimeInterval.Week) }
        dayView.setDebouncedClickListener(null) { viewModel.setTimeInterval(TimeInterval.Day) }
        monthView.setDebouncedClickListener(null) { viewModel.setTimeInterval(TimeInterval.Month) }

        with(toolbar) {
            // The retry button sits in the layout that PageStateObserver shows for network errors.
            listBinding.retry.setDebouncedClickListener(null) { viewModel.onRetryClick() }
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        viewModel.also {
            // The emitted values are ignored; each emission just makes the view model recompute
            // its count.
            it.timeInterval.collectOnStart(owner) { viewModel.findTotalNumBubbles() }
            it.modeFlow.collectOnStart(owner) { viewModel.findTotalNumBubbles() }
            it.sortOptionFlow.collectOnStart(owner) { viewModel.findTotalNumBubbles() }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        handleBackPress { viewModel.onBackPress() }
    }

    inner class PageStateObserver(private val position: Int) : ViewStateListener {
        override fun onStateChanged(state: LoadState) {
            // For example, if a hidden page finishes loading while page 0 is shown, nothing in the
            // toolbar changes.
            if (binding!!.viewPager.currentItem == position) {
                val isLoading = state is LoadState.Loading
                binding!!.toolbar.loadingBinding.root.isVisible = isLoading
                binding!!.toolbar.listBinding.root.isVisible = state.isNetworkError()
                binding!!.toolbar.noConnectionBinding.root.isVisible = state.isUnknownHostError()
                if (!isLoading) {
                    val emptyMessage = binding!!.toolbar.headerBinding.emptyMessage
                    // Label of the selected mode, inserted into the empty-state message
                    val modeLabel = when (viewModel.modeFlow.value.ordinal) {
                        0 -> getString(2131952407)
                        1 -> getString(2131952436)
                        2 -> getString(2131952435)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The mode label fills the message's format argument, and the message is
                    // rewritten on every non-loading state of the visible page.
                    emptyMessage.text = getString(2131953629, modeLabel)
                }
            }
        }

        override fun onPositionChanged(count: Int?) {
            // Null counts and counts from non-current pages are dropped, so itemCount always
            // reflects the visible page.
            if (binding!!.viewPager.currentItem == position && count != null) {
                viewModel.itemCountState.value = count
                // The empty-state header is only shown when the current page has no items
                binding!!.toolbar.headerBinding.root.isVisible = count == 0
            }
        }
    }

    inner class PagerAdapter : FragmentStateAdapter(this@JalteZaFragment) {
        override fun getItemCount() = 3
        override fun createFragment(position: Int): Fragment {
            val page = JalteZaPageFragment()
            // The observer is bound to the adapter position, which is the same index
            // viewPager.currentItem reports.
            page.listener = PageStateObserver(position)
            return page
        }
    }
}
