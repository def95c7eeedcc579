/*
 * Shows one explore page as a paged list, tied to its own page view model and to the explore view
 * model it shares with the parent fragment. When the parent's sort order or explore option
 * changes, the value is copied into the page view model and the pages are reloaded. A child pager
 * event empties the list. The page's total count goes to pageChangeListener and, when a search
 * page is set, to the parent's tab counts. Scroll events and explore refresh events from the bus
 * act directly on the list and the adapter.
 */
package com.fenterio.main.explore.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.chat.message.BrowseItem
import app.databinding.RecyclerScreenBinding
import app.bundle2.SpacingItemDecoration
import app.event_bus.RefreshEventBus
import app.extension.loadState
import app.chat.message.MultiTypeHelper
import app.chatbot.flow.ConditionEvaluator
import explore.ui.callbacks.AdapterClickHandler
import app.extension.bindViewModel
import app.extension.collectLatestOnCreated
import app.extension.collectLatestOnStart
import app.extension.collectOnCreated
import app.extension.collectOnStart
import com.fenterio.R
import com.fenterio.common.autoCleared
import adapter.PagingAdapter as BasePagingAdapter
import dagger.hilt.android.AndroidEntryPoint
import descriptors.ViewModelScopes
import explore.ExplorePageViewModel
import explore.ExploreViewModel
import explore.TabCountSetter
import explore.ui.callbacks.ExploreSearchCoroutine
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExplorePageFragment : Hilt_ExplorePageFragment<RecyclerScreenBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_explore_page

    var pageChangeListener: ExploreFragment.PageStateListener? = null

    @Inject
    lateinit var refreshEventBus: RefreshEventBus

    private val exploreViewModel:ExplorePageViewModel by viewModels()

    /**
     * Scoped to the explore tab (the pages' parent), so this is the view model ExploreFragment fills
     * (the setting, the review status) and whose counts its tabs read.
     */
    private val contentViewModel:ExploreViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Item clicks go through a new AdapterClickHandler built for this fragment with 0, and its
     * result is cast to Boolean? for the ConditionEvaluator.
     */
    val adapter: BasePagingAdapter<BrowseItem> by autoCleared {
        BasePagingAdapter(MultiTypeHelper(ConditionEvaluator { item, action, position ->
            AdapterClickHandler(this, 0)(item, action, position) as Boolean?
        }))
    }

    override fun RecyclerScreenBinding.onBindingCreated() {

        val b = this

        this@ExplorePageFragment.bindViewModel(getViewModel2())

        // Set up the adapter
        b.itemList.adapter = adapter
        // Sets left 5dp, top 6dp and right 1dp, each converted with dpToPx, and keeps the current
        // bottom padding.
        b.itemList.setPadding(ViewModelScopes.dpToPx(5), ViewModelScopes.dpToPx(6),
            ViewModelScopes.dpToPx(1), b.itemList.paddingBottom)
        // Left, right and bottom spacing are all R.dimen.none, and no top spacing is passed.
        b.itemList.addItemDecoration(
            SpacingItemDecoration(
                b.root.context,
                leftSpacingId = R.dimen.none,
                rightSpacingId = R.dimen.none,
                bottomSpacingId = R.dimen.none
            )
        )
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        // Uses a plain collect, not collectLatest, so every scroll event is handled. The binding!!
        // calls assume the view still exists while the fragment is started.
        getViewModel2().eventFlow.collectOnStart(owner) { event ->
            when (event) {
                ExplorePageViewModel.ExploreEvent.SmoothScollToTop ->
                    binding!!.itemList.smoothScrollToPosition(0)

                ExplorePageViewModel.ExploreEvent.ScollToTop ->
                    binding!!.itemList.scrollToPosition(0)
            }
        }

        // Forwards every count, null included, for as long as the fragment is created.
        getViewModel2().totalCount.collectLatestOnCreated(owner) { value ->
            pageChangeListener?.onPositionChanged(value)
        }

        // Only non-null counts are used, and only when searchPage converts to an Int. For example,
        // page 2 with a count of 15 runs TabCountSetter(2, contentViewModel, 15).set(). The call
        // is launched in the parent view model's scope, so collectLatest cancelling this block
        // does not cancel a set that has already started.
        getViewModel2().totalCount.filterNotNull().collectLatestOnStart(
            owner) { value ->
                getViewModel2().searchPage.value?.toInt()?.let { it ->

                    contentViewModel.viewModelScope.launch { TabCountSetter(it, contentViewModel, value).set() }
                }
            }


        // Reload the pages each time the content view model signals true
        contentViewModel.reviewLiveFlow.filterNotNull().filter { it }.collectOnCreated(owner) {
            reloadPages()
        }

        contentViewModel.childPagerEventsFlow.collectOnCreated(owner) {
            adapter.submitData(PagingData.empty())
        }

        // The page view model's sortOrder is written before the reload is launched.
        contentViewModel.sortOrder.collectLatestOnStart(owner) { value ->
                    getViewModel2().sortOrder.value = value
                    reloadPages()
                }


        contentViewModel.exploreOption.collectLatestOnStart(owner) { value ->
            getViewModel2().filter.value = value
            reloadPages()
        }

        // This runs while the fragment is created, not only while started, so a refresh also
        // reaches a page that is not visible. The bus is reset with emitNone after each refresh.
        refreshEventBus.eventFlow.filterIsInstance<RefreshEventBus.RefreshEvent.ExploreRefresh>().collectOnCreated(owner) {
            adapter.refresh()
            refreshEventBus.emitNone()
        }

        val commonHelpers = binding!!
        // Load states are shown through the toolbar binding, and a retry calls adapter.retry().
        adapter.loadStateFlow.loadState(
            owner,
            loadBinding = commonHelpers.toolbar,
            onPrimaryState = { if (this) onLoadMoreSuccess() },
            onRetry = { adapter.retry() }
        )
    }

    private fun onEmptyList() {
    }

    /**
     * Each call launches a new ExploreSearchCoroutine in lifecycleScope and does not cancel
     * earlier ones, so quick changes to sort or filter can run several at once.
     */
    private fun reloadPages() {
        lifecycleScope.launch(block = ExploreSearchCoroutine(this))
    }

    private fun onLoadMoreSuccess() {
    }

    override fun getViewModel2(): ExplorePageViewModel {
        return exploreViewModel
    }
}
