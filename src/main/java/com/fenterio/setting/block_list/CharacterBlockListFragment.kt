/*
 * Shows the user's blocked characters as a paged list, with loading, error, network-error and
 * empty layouts from one included state layout. onBindingCreated sets up the adapter, retry
 * button, padding and spacing, then starts feeding the view model's paging data into the adapter.
 * observeState sends the adapter's load states and the view model's uiState to the inner
 * BlockListCallbacks, which switches the state layouts on and off. A fragment result under
 * "KEY_CHARACTER_BLOCK_LIST" makes the adapter reload.
 */
package com.fenterio.setting.block_list

import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.blocklist.character.CharacterBlockViewModel
import app.chatbot.flow.ViewStateListener
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import adapter.PagingAdapter as BasePagingAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerBinding6 as FragmentBlockListBinding
import app.bundle2.SpacingItemDecoration
import extension.bindLoadStateWithDefaults
import app.extension.bindViewModel
import app.extension.isNetworkError
import app.extension.isUnknownHostError
import bindings.observeFlow
import app.extension.setDebouncedClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.chat.message.BrowseItem
import app.extension.dp
import com.fenterio.R
import app.chat.message.ContentHelper
import app.chatbot.detail2.ItemActionCallback
import app.chatbot.flow.ConditionEvaluator
import app.databinding.layoutEmpty
import app.databinding.layoutError
import app.databinding.layoutLoading
import app.databinding.layoutNetworkError
import app.databinding.retry
import app.databinding.secondaryText

@AndroidEntryPoint
class CharacterBlockListFragment : Hilt_CharacterBlockListFragment<FragmentBlockListBinding>() {

    /**
     * Stays null until onBindingCreated creates it, so the safe calls in observeState drop any
     * state or count that arrives before then.
     */
    private var listener: BlockListCallbacks? = null

    override fun getLayoutResId(): Int = R.layout.fragment_character_block_list
    val viewModel: CharacterBlockViewModel by viewModels()
    override fun getViewModel2() = viewModel

    val blockListAdapter: BasePagingAdapter<BrowseItem> by autoCleared {
        // Rows open the character's detail through ItemActionCallback's block-list branch.
        BasePagingAdapter(ContentHelper(ConditionEvaluator(ItemActionCallback(this, 1))))
    }

    override fun FragmentBlockListBinding.onBindingCreated() {
        this@CharacterBlockListFragment.bindViewModel(viewModel)
        listener = BlockListCallbacks()
        recyclerView.apply {
            adapter = blockListAdapter
            itemAnimator = null
        }
        // The error layout is visible only when the load state reports an unknown-host error (see
        // onStateChanged), so this retry is reachable only in that case.
        characterBlockLoadState.layoutError.retry.setDebouncedClickListener {
            blockListAdapter.retry()
        }
        // Left, top and right padding are fixed, while the bottom padding keeps whatever value the
        // layout already gave the list.
        recyclerView.setPadding(
            5.dp,
            6.dp,
            1.dp,
            recyclerView.paddingBottom
        )
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                root.context,
                bottomSpacingId = R.dimen.spacing_2xs,
                rightSpacingId = R.dimen.spacing_2xs
            )
        )
        // The collection runs in the view lifecycle's scope, so each new view starts its own
        // collection and the old one ends with the old view.
        fetchBlockedCharacters()
    }

    /**
     * Three inputs drive the state layouts: adapter load states, the view model's uiState count,
     * and a fragment result that reloads the list after a change made on another screen.
     */
    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // Observe loading state
        blockListAdapter.loadStateFlow.bindLoadStateWithDefaults(
            owner,
            binding.characterBlockLoadState,
            null
        ) { state ->
            listener?.onStateChanged(state)
        }

        // Update the empty state from the view model
        observeFlow(viewModel.uiState, owner) { position ->
            listener?.onPositionChanged(position)
        }

        // Reload when the block list changes on another screen
        setFragmentResultListener("KEY_CHARACTER_BLOCK_LIST") { _, _ ->
            blockListAdapter.refresh()
        }
    }

    fun fetchBlockedCharacters() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view's lifecycleScope. collectLatest cancels an unfinished
            // submitData when newer paging data arrives.
            viewModel.blockList.collectLatest { pagingData ->
                blockListAdapter.submitData(pagingData)
            }
        }
    }

    inner class BlockListCallbacks : ViewStateListener {

        /**
         * Only an exact 0 shows the empty layout. A null count hides it, just like a positive one.
         * The message text is set on every call, even when the layout stays hidden.
         */
        override fun onPositionChanged(count: Int?) {
            // Show the empty state when nothing is blocked
            binding.characterBlockLoadState.layoutEmpty.root.isVisible = count == 0
            binding.characterBlockLoadState.layoutEmpty.secondaryText.text = getString(R.string.text_you_have_not_blocked_any_character_yet)
        }

        /**
         * Each layout is toggled on its own. For example, a NotLoading state hides the loading
         * layout, and the two error layouts show only if their helpers report a match for that
         * state.
         */
        override fun onStateChanged(state: LoadState) {
            binding.characterBlockLoadState.layoutLoading.root.isVisible = state is LoadState.Loading
            binding.characterBlockLoadState.layoutError.root.isVisible = state.isUnknownHostError()
            binding.characterBlockLoadState.layoutNetworkError.root.isVisible = state.isNetworkError()
        }
    }

}

/** The list's layout_state include; read only while the view (and so the binding) exists. */
private val FragmentBlockListBinding?.characterBlockLoadState get() = this!!.toolbarBinding
