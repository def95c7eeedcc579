package com.fenterio.chatbot.long_term_memories

import com.fenterio.R

import adapter.PagingAdapter
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import chatlist.ChatListItem
import app.region.FeatureFlags
import databinding.LongTermMemoriesBinding
import app.extension.bindViewModel
import app.extension.collectLatestOnStart
import extension.collectLoadState
import app.extension.collectOnStart
import app.extension.handleBackPress
import app.extension.setDebouncedClickListener
import pager.createPagingFlow
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import sorting.SortOrder

class LongTermMemoriesHistoriesFragment : Hilt_LongTermMemoriesHistoriesFragment<LongTermMemoriesBinding>() {

    override fun getLayoutResId(): Int = R.layout.long_term_memories

    override fun getViewModel2() = viewModel
    val viewModel: LongTermMemoriesHistoriesViewModel by viewModels()

    val adapter: PagingAdapter<ChatListItem> by lazy {
        PagingAdapter()
    }

    override fun LongTermMemoriesBinding.onBindingCreated() {
        vm = viewModel
        bindViewModel(viewModel)

        layoutLoadState.viewSelectMode.apply {
            toolbar.text = resources.getString(R.string.fragment_histories_title_select_mode)
            icon.visibility = if (FeatureFlags.RemoveMemoryFragment.isEnabled) View.GONE else View.VISIBLE
        }

        headerLayout.title.setTextColor(context!!.getColor(2131101118))
        headerLayout.subtitle.setTextColor(context!!.getColor(2131101118))

        topupReminderLayout.apply {
            backArrow.setDebouncedClickListener(null) { parentFragmentManager.popBackStack() }
            actionButton.setDebouncedClickListener(null) { viewModel.onActionButtonClicked() }
        }

        apply.setDebouncedClickListener(null) { viewModel.applyChanges() }
        recyclerHistories.adapter = adapter
        recyclerHistories.itemAnimator = null

        latest.setDebouncedClickListener(null) { viewModel.sortByLatest() }
        earliest.setDebouncedClickListener(null) { viewModel.sortByEarliest() }

        // Starts the first load: the observer in observeState turns this Filter into a paging flow
        // sorted by creation time.
        viewModel.processAction(LongTermMemoriesHistoriesViewModel.ActionEvent.Filter(SortOrder.CREATED_AT))
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        adapter.loadStates.collectLoadState(
            owner,
            binding.layoutLoadState,
            { adapter.retry() },
            { adapter.refresh() },
            { viewModel.updateEmptyState(it) }
        )

        viewModel.actionEvents.collectOnStart(owner) {
            when (it) {
                is LongTermMemoriesHistoriesViewModel.ActionEvent.Filter -> {
                    val sortOrder = it.sortOrder
                    // The sort order is copied out of the event so the paging source loads pages
                    // in the order this Filter asked for; each page set goes to the adapter
                    // through submitData.
                    viewModel.let { vm -> vm.createPagingFlow { vm.getHistories(sortOrder) } }
                        .collectLatestOnStart(viewLifecycleOwner) { pagingData -> adapter.submitData(pagingData) }
                }

                is LongTermMemoriesHistoriesViewModel.ActionEvent.Init -> {
                    binding.recyclerHistories.scrollToPosition(0)
                }
            }
        }

        viewModel.enterSelectMode.collectOnStart(owner) { isSelectMode ->
            binding.layoutLoadState.viewSelectMode.root.visibility = if (isSelectMode) View.VISIBLE else View.GONE
            binding.optionContainer.visibility = if (isSelectMode) View.GONE else View.VISIBLE
            binding.apply.visibility = if (isSelectMode) View.GONE else View.VISIBLE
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
