/*
 * Shows a paged list of browse items for one chatbot category and opens a detail screen for a
 * tapped row. When the binding is created, the adapter and layout are set, and each resume calls
 * submitPage. submitPage cancels the previous paging job, chooses a loader for the category and
 * submits every page to the adapter. observeState forwards the adapter's refresh load state to
 * PagingErrorHandler, which drives the empty view and retries. Only one paging collection runs at
 * a time, because pageJob is replaced on each resume.
 */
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
import app.databinding.RecyclerListBinding4 as RecyclerListBinding
import app.bundle2.SpacingItemDecoration
import app.extension.bindViewModel
import app.extension.collectLatestOnStart
import app.extension.collectOnStart
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import app.extension.handleBackPress
import app.extension.repeatOnResumed
import app.extension.setDebouncedClickListener
import paging.pagingFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import app.chat.message.BrowseItem
import app.extension.dpToPx
import app.chat.message.MultiTypeHelper
import app.chatbot.flow.ConditionEvaluator
import app.chatbot.flow.LoadStateBinder
import app.dispatch.LambdaHandler
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

@AndroidEntryPoint
class ChatBotListFragment : Hilt_ChatBotListFragment<RecyclerListBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_chat_bot_list

    val viewModel: ChatBotListViewModel by viewModels()
    override fun getViewModel2() = viewModel

    /**
     * The adapter is built lazily and cleared with the view. Taps on its rows go to
     * viewModel.onClickMessage, which feeds clickedRowFlow.
     */
    val adapter by autoCleared {
        BasePagingAdapter<BrowseItem>(MultiTypeHelper(ConditionEvaluator(viewModel::onClickMessage)))
    }

    /**
     * The handler is built on first use with binding!!, so it must first be read while a view
     * exists. The load-state collector in observeState is where that happens.
     */
    internal val pagingCallback: PagingErrorHandler by autoCleared {
        PagingErrorHandler(this, lifecycleScope, binding!!.emptyView)
    }


    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // Only the refresh state is forwarded. collectLatest drops an update that is still being
        // handled when a newer one arrives.
        adapter.pagingFlow.collectLatestOnStart(owner) {
            pagingCallback.apply {
                bindLoadState(it.state)
            }
        }
        // A tapped row opens the detail screen of its kind.
        viewModel.clickedRowFlow.collectOnStart(owner) { item ->
            val detail = when (item) {
                is BrowseItem.PersonaItem -> ChatBotCharacterDetailFragment().apply { setArgs(item.id, false) }
                is BrowseItem.UniverseItem -> ChatBotUniverseDetailFragment().apply { setUniverseArgs(item.id, false) }
                is BrowseItem.SceneItem -> ChatBotSceneDetailFragment().apply { setSceneArguments(item.id, false) }
                else -> null
            }
            // Any other item kind opens nothing.
            detail?.let { replaceFragment(it) }
        }
    }

    override fun RecyclerListBinding.onBindingCreated() {
        val binding = this
        // The binding holds a viewModel of its own, which an unqualified name would read here.
        binding.viewModel = this@ChatBotListFragment.viewModel
        bindViewModel(this@ChatBotListFragment.viewModel)

        binding.toolbar.primaryButton.icon = null

        binding.list.run {
            this.adapter = this@ChatBotListFragment.adapter
            // A null category leaves the layout manager null. Any set category gets a two-column
            // grid with 16dp left and top padding, 1dp right padding and the existing bottom
            // padding.
            this.layoutManager = when (viewModel.category) {

                null -> null

                else -> {
                    val padding = 16.dpToPx()
                    this.setPadding(padding, padding, 1.dpToPx(), paddingBottom)
                    GridLayoutManager(this@ChatBotListFragment.context, 2)
                }
            }
            // A new decoration is added each time a binding is created.
            this.addItemDecoration(SpacingItemDecoration(binding.root.context, rightSpacingId = R.dimen.padding_xsmall, bottomSpacingId = R.dimen.padding_xxsmall))
        }

        binding.toolbar.backArrow.setDebouncedClickListener(null) {
            viewModel.onBackPress()
        }

        // Each resume reloads the list from scratch through submitPage.
        repeatOnResumed { submitPage() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        handleBackPress { viewModel.onBackPress() }
    }

    /**
     * Holds the running paging collection so that the next submitPage can cancel it.
     */
    private var pageJob: Job? = null

    private fun submitPage() {
        // Cancelling first stops two paging flows from submitting to the same adapter.
        pageJob?.cancel()
        pageJob = viewLifecycleOwner.lifecycleScope.launch {
            val listViewModel = viewModel
            // The sources hand the list's total count to the empty view (LambdaHandler 24); a
            // retry goes through pagingCallback.
            val loader = LambdaHandler(this@ChatBotListFragment, 24)
            // Each category has its own page loader. A category outside these three gives no flow,
            // so nothing is submitted.
            val pagingFlow = when (listViewModel.category) {
                ChatBotCategory.Universes -> pagingFlow(listViewModel) { listViewModel.loadCoverPage(loader) }
                ChatBotCategory.Scenes -> pagingFlow(listViewModel) { listViewModel.loadNextPage(loader) }
                ChatBotCategory.Characters -> pagingFlow(listViewModel) { listViewModel.loadChatBotPage(loader) }
                else -> null
            }
            // submitData suspends until the next PagingData arrives, and collectLatest then drops
            // the old one.
            pagingFlow?.collectLatest { pagingData ->
                adapter.submitData(viewLifecycleOwner.lifecycle, pagingData) }
        }
    }
}

// The names this screen reads, on the classes that hold them.
private val RecyclerListBinding.emptyView get() = header
/**
 * The toolbar's iconView serves as the back arrow.
 */
private val app.databinding.ToolbarChatBotBinding.backArrow get() = iconView
private val BasePagingAdapter<*>.pagingFlow get() = loadStateFlow
/**
 * The refresh state covers the initial load and reloads only, so append and prepend states never
 * reach the empty view.
 */
private val CombinedLoadStates.state get() = refresh
private fun LoadStateBinder.bindLoadState(state: LoadState) = onStateChanged(state)
