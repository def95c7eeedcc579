/*
 * Shows search results in a paged recycler list and reports load and selection state to a
 * listener. It shares a second view model with its parent fragment, which supplies search
 * requests, a boolean trigger, an adult flag and a reset signal. observeState collects each of
 * these and either runs searchPage on its own view model and submits the pages to the adapter, or
 * clears the list. Its own view model holds the current results page and the pending selection;
 * the selection goes to the listener and is also written back to the parent's view model through
 * setCount.
 */
package com.fenterio.chatbot.search.ui

import kotlinx.coroutines.flow.filterNotNull
import adapter.PagingAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.fenterio.R
import com.fenterio.common.autoCleared
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerBinding15
import app.bundle2.SpacingItemDecoration
import app.extension.bindViewModel
import app.extension.collectLatestOnCreated
import app.extension.collectLatestOnStart
import app.extension.collectOnCreated
import app.catalog.items.ContentItem
import app.catalog.items.ContentAdapter
import app.chatbot.callbacks2.SearchItemClickHandler
import app.chatbot.flow.ConditionEvaluator
import chatbot.search.searchPage
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.extension.dp
import chatbot.search.ChatBotSearchViewModel
import chatbot.search.ChatBotSearchViewModel2

@AndroidEntryPoint
class ChatBotSearchPageFragment : Hilt_ChatBotSearchPageFragment<RecyclerBinding15>() {

    /**
     * Set by the owning fragment; while it is null, load-state and position updates are simply
     * dropped.
     */
    var listener: ChatBotSearchFragment.PageStateListener? = null

    override fun getLayoutResId(): Int = R.layout.fragment_chatbot_search_page

    override fun getViewModel2() = viewModel
    val viewModel: ChatBotSearchViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this instance is the one the parent itself uses.
     */
    val searchViewModel: ChatBotSearchViewModel2 by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    val adapter: PagingAdapter<ContentItem> by autoCleared {
        PagingAdapter(ContentAdapter(ConditionEvaluator(SearchItemClickHandler(this, 3))))
    }

    override fun RecyclerBinding15.onBindingCreated() {
        this@ChatBotSearchPageFragment.bindViewModel(viewModel)
        recyclerView.adapter = adapter
        recyclerView.setPadding(16.dp, 16.dp, 1.dp, recyclerView.paddingBottom)
        recyclerView.addItemDecoration(
            SpacingItemDecoration(root.context, rightSpacingId = 2131166040, bottomSpacingId = 2131166041)
        )
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        // Only the refresh state is forwarded, so the listener hears about full reloads but not
        // about appended pages.
        adapter.loadStateFlow.collectLatestOnStart(owner) { loadStates ->
            listener?.onStateChanged(loadStates.refresh)
        }

        // collectLatest cancels the previous searchPage collection when a new request arrives, so
        // only the newest query feeds the adapter.
        searchViewModel.searchRequests.collectLatestOnCreated(owner) { (query, adultAllowed) ->
            val page = viewModel.resultsFlow.value
            viewModel.searchPage(query, page, adultAllowed).collectLatest { adapter.submitData(it) }
        }

        viewModel.pendingSelection.collectOnCreated(owner) {
            listener?.onPositionChanged(it)
        }

        // Nulls are skipped, and nothing is written until a results page exists. setCount runs in
        // the parent's viewModelScope, so a newer value does not cancel a write that has already
        // started.
        viewModel.pendingSelection.filterNotNull().collectLatestOnStart(owner) { count ->
            val page = viewModel.resultsFlow.value
            if (page != null) {
                searchViewModel.viewModelScope.launch {
                    searchViewModel.setCount(page, count)
                }
            }
        }

        // Only a true value triggers a new search
        searchViewModel.appReviewLive.filterNotNull().filter { it }.collectLatestOnCreated(owner) {
            val page = viewModel.resultsFlow.value
            val adult = searchViewModel.adultFlagFlow.value
            // A null query reruns the search for the current page, using the adult flag already
            // stored in the parent.
            viewModel.searchPage(null, page, adult).collectLatest { adapter.submitData(it) }
        }

        // Every emission clears the list, whatever value it carries.
        searchViewModel.childPagerFlow.collectLatestOnCreated(owner) {
            adapter.submitData(PagingData.empty())
        }
    }
}
