package com.fenterio.chatbot.list

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.chatbot.model2.ChatBotCategory
import app.chatbot.paging.ChatBotListViewModel
import com.fenterio.R
import com.fenterio.common.autoCleared
import adapter.PagingAdapter as BasePagingAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerListBinding
import app.bundle2.SpacingItemDecoration
import app.extension.bindViewModel
import app.extension.collectLatestOnStart
import app.extension.handleBackPress
import app.extension.repeatOnResumed
import app.extension.setDebouncedClickListener
import flow.createPagingFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.chat.message.BrowseItem
import app.extension.dpToPx

@AndroidEntryPoint
class ChatBotListFragment : Hilt_ChatBotListFragment<RecyclerListBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_chat_bot_list

    val viewModel: ChatBotListViewModel by viewModels()
    override fun getViewModel2() = viewModel

    /**
     * Built lazily on first use, so viewModel is resolved by then.
     */
    val adapter by autoCleared {
        BasePagingAdapter<BrowseItem>(viewModel::onClickMessage)
    }

    /**
     * Created on first access; reads binding at that moment, so the view must already exist.
     */
    private val pagingCallback: PagingErrorHandler by lazy {
        PagingErrorHandler(this, lifecycleScope, binding!!.emptyView)
    }


    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        adapter.pagingFlow.collectLatestOnStart(owner) {
            pagingCallback.apply {
                bindLoadState(it.state)
            }
        }
    }

    override fun RecyclerListBinding.onBindingCreated() {
        val binding = this
        binding.viewModel = viewModel
        bindViewModel(viewModel)

        binding.toolbar.primaryButton.icon = null

        binding.list.run {
            this.adapter = this@ChatBotListFragment.adapter
            // With no category the list gets no layout manager. Any other category uses a
            // two-column grid with 16dp left and top padding, 1dp right padding, and the current
            // bottom padding kept.
            this.layoutManager = when (viewModel.category) {

                null -> null

                else -> {
                    val padding = 16.dpToPx()
                    this.setPadding(padding, padding, 1.dpToPx(), paddingBottom)
                    GridLayoutManager(this@ChatBotListFragment.context, 2)
                }
            }
            this.addItemDecoration(SpacingItemDecoration(binding.root.context, rightSpacing = R.dimen.padding_xsmall, bottomSpacing = R.dimen.padding_xxsmall))
        }

        binding.toolbar.backArrow.setDebouncedClickListener(null) {
            viewModel.onBackPress()
        }

        // Runs on every resume, building a fresh paging flow for the current category each time.
        repeatOnResumed { submitPage() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        handleBackPress { viewModel.onBackPress() }
    }

    private fun submitPage() {
        viewLifecycleOwner.lifecycleScope.launch {
            val listViewModel = viewModel
            // Calls adapter.retry() when invoked, not when the flow is built.
            val retry = { adapter.retry() }
            val pagingFlow = when (listViewModel.category) {
                ChatBotCategory.Covers -> createPagingFlow(listViewModel) { page -> listViewModel.loadCoverPage(page, retry) }
                ChatBotCategory.Avatars -> createPagingFlow(listViewModel) { page -> listViewModel.loadNextPage(page, retry) }
                ChatBotCategory.Characters -> createPagingFlow(listViewModel) { page -> listViewModel.loadChatBotPage(page, retry) }
                else -> null
            }
            // collectLatest drops an unfinished submit when newer paging data arrives.
            pagingFlow?.collectLatest { pagingData ->
                adapter.submitData(viewLifecycleOwner.lifecycle, pagingData) }
        }
    }
}
