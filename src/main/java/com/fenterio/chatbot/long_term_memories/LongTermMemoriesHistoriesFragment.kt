package com.fenterio.chatbot.long_term_memories

import com.fenterio.R

import adapter.PagingAdapter
import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.chatbot.flow.ConditionEvaluator
import app.chatbot.introduction.ViewClickAction
import app.chatbot.longtermmemories.LongTermMemoriesPagingSource
import chatlist.ChatListItem
import chatlist.ItemBinder
import app.databinding.LongTermMemoriesBinding2 as LongTermMemoriesBinding
import app.extension.bindViewModel
import app.extension.collectLatestOnStart
import app.extension.collectOnStart
import app.extension.handleBackPress
import app.extension.setDebouncedClickListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesViewModel.ChatBotReviewViewModelMapping as ActionEvent
import sorting.SortOrder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LongTermMemoriesHistoriesFragment : Hilt_LongTermMemoriesHistoriesFragment<LongTermMemoriesBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_long_term_memories_histories

    override fun getViewModel2() = viewModel
    val viewModel: LongTermMemoriesHistoriesViewModel by viewModels()

    val adapter: PagingAdapter<ChatListItem> by lazy {
        // A tapped history row becomes the selected one; the rows redraw their selection.
        PagingAdapter(ItemBinder(ConditionEvaluator { item, _, _ ->
            viewModel.select(item)
            adapter.snapshot().items.forEach { (it as? ChatListItem.HistoryItem)?.isSelected = it.id == item.id }
            adapter.notifyDataSetChanged()
        }))
    }

    override fun LongTermMemoriesBinding.onBindingCreated() {
        setViewModel(viewModel)
        bindViewModel(viewModel)

        memoryList.adapter = adapter
        memoryList.itemAnimator = null

        // The two chips: sortChip shows CREATED_AT (latest first), filterChip OLDEST_AT (the binding colours them so).
        sortChip.setDebouncedClickListener(null) { viewModel.sortBy(SortOrder.CREATED_AT) }
        filterChip.setDebouncedClickListener(null) { viewModel.sortBy(SortOrder.OLDEST_AT) }
        // The apply button (enabled once a row is selected): the selected memory becomes the chat's active one.
        addButton.setDebouncedClickListener(null) { viewModel.applyChanges() }
        // The toolbar's action (type DELETE, enabled while the list is not empty) opens the delete screen.
        emptyBinding.subtitleView.setDebouncedClickListener(null, ViewClickAction(this@LongTermMemoriesHistoriesFragment, 2))

        // Starts the first load: the observer in observeState turns this event into a paging flow
        // sorted by creation time.
        viewModel.sendEvent(ActionEvent.Histories(SortOrder.CREATED_AT))
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        viewModel.events.collectOnStart(owner) {
            when (it) {
                is ActionEvent.Histories -> {
                    val sortOrder = it.orderType
                    // The sort order is copied out of the event so the paging source loads pages
                    // in the order this event asked for; each page set goes to the adapter
                    // through submitData.
                    Pager(PagingConfig(pageSize = 20)) { LongTermMemoriesPagingSource(viewModel, sortOrder) }
                        .flow.cachedIn(viewModel.viewModelScope)
                        .collectLatestOnStart(viewLifecycleOwner) { pagingData -> adapter.submitData(pagingData) }
                }

                is ActionEvent.FocusHistory -> {
                    binding!!.memoryList.scrollToPosition(it.position)
                }
            }
        }

        // Any result under this key reloads the list; the bundle is ignored.
        setFragmentResultListener("KEY_REFRESH_HISTORIES") { _, _ ->
            adapter.refresh()
        }
    }

    override fun onDestroyView() {
        // The refresh result is sent only when the view model reports changed data, and before
        // super.onDestroyView.
        if (viewModel.isActiveUpdated) {
            setFragmentResult("KEY_REFRESH_HISTORIES_ACTIVE", bundleOf("KEY_REFRESH" to true))
        }
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // System back pops this fragment, the same as the back arrow.
        handleBackPress { parentFragmentManager.popBackStack() }
    }
}
