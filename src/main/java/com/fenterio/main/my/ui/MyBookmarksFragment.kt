/*
 * Shows the user's bookmarked characters, universes or scenes in a two-column paging grid that
 * shares one adapter. Binding setup configures the list and sets the sort to Character.
 * observeState then collects the sort state and, for each value, sets the parent-scoped
 * MyViewModel's secondary mode and feeds the matching paged flow into the adapter. Adapter load
 * states and record totals go to the optional listener, and two fragment results trigger a
 * refresh.
 */
package com.fenterio.main.my.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.chatbot.tags.AssetsType
import app.my.library.model.MyBookmarksState.BookmarkSortBy
import com.fenterio.common.autoCleared
import adapter.PagingAdapter as BasePagingAdapter
import com.fenterio.main.my.MyViewModel
import app.databinding.RecyclerViewBinding2
import app.bundle2.SpacingItemDecoration
import app.extension.bindViewModel
import app.extension.collectLatestOnStart
import app.extension.collectOnResume
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import app.my.library.MyBookmarksViewModel
import app.chat.message.BrowseItem
import androidx.fragment.app.setFragmentResultListener
import app.my.library.SetSortByScenesAction
import app.extension.dpToPx
import app.chat.message.MultiTypeHelper
import app.chatbot.detail2.ItemActionCallback
import app.chatbot.flow.ConditionEvaluator
import com.fenterio.common.model.AdapterItem

class MyBookmarksFragment : Hilt_MyBookmarksFragment<RecyclerViewBinding2>() {

    override fun getLayoutResId(): Int = 2131558683

    override fun getViewModel2() = viewModel
    val viewModel: MyBookmarksViewModel by viewModels()
    /**
     * Scoped to the parent fragment rather than to this one, so the secondary mode set below lands
     * in the parent's instance.
     */
    private val myViewModel: MyViewModel by viewModels(ownerProducer = { requireParentFragment() })

    // As FragmentActionSwitchB's MyBookmarksFragment branch (11) builds it (that dispatcher is not in the build).
    val bookmarksAdapter by autoCleared {
        // All three bookmark types share this one adapter, so a type switch replaces its content
        // through submitData instead of swapping adapters.
        BasePagingAdapter(MultiTypeHelper(ConditionEvaluator(ItemActionCallback(this, 2))), AdapterItem.diffCallbackReverse())
    }

    /**
     * Assigned from outside; while it is null, load states and totals are not reported anywhere.
     */
    var listener: MyFragment.TabSelectionListener? = null

    override fun RecyclerViewBinding2.onBindingCreated() {
        this@MyBookmarksFragment.bindViewModel(viewModel)
        recyclerView.apply {
            adapter = bookmarksAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
            // Left and top get 16dp, right only 1dp, and the bottom keeps its current padding.
            setPadding(16.dpToPx(), 16.dpToPx(), 1.dpToPx(), paddingBottom)
            // With no animator, swapping a whole list on a type change shows no item animations.
            itemAnimator = null
            addItemDecoration(
                SpacingItemDecoration(
                    context = requireContext(),
                    rightSpacingId = 2131166040,
                    bottomSpacingId = 2131166041,
                )
            )
        }

        // Initialize with default characters tab
        SetSortByScenesAction(viewModel, BookmarkSortBy.Character)()
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        // Switch the shown bookmark list whenever the selected type changes; the list of the
        // type before is no longer collected.
        viewModel.sortByState.asStateFlow().collectLatestOnStart(owner) { sortBy ->
            when (sortBy) {
                BookmarkSortBy.Character -> {
                    myViewModel.setSecondaryMode(AssetsType.CHARACTER)
                    bookmarksCharactersFlow()
                }
                BookmarkSortBy.Universe -> {
                    myViewModel.setSecondaryMode(AssetsType.UNIVERSE)
                    bookmarksUniversesFlow()
                }
                BookmarkSortBy.Scene -> {
                    myViewModel.setSecondaryMode(AssetsType.SCENE)
                    bookmarksScenesFlow()
                }
            }
        }

        // Only the refresh part of each load state is passed on, so append and prepend loading is
        // not reported.
        bookmarksAdapter.loadStateFlow.collectLatestOnStart(owner) {
            listener?.onStateChanged(it.refresh)
        }

        // Null totals are ignored. A total of 0 turns nested scrolling off and reports 0; a total
        // of 12 turns it on and reports 12.
        viewModel.totalRecordsFlow.collectOnResume(owner) { value ->
            value.totalRecords?.let { critical ->
                val isVisible = critical > 0
                binding!!.recyclerView.isNestedScrollingEnabled = isVisible
                listener?.onPositionChanged(critical)
            }
        }

        // The refresh is skipped while the fragment has no view.
        setFragmentResultListener("KEY_MY_BOOKMARKS") { _, _ ->
            if (view != null) {
                bookmarksAdapter.refresh()
            }
        }

        setFragmentResultListener("my-bookmarks") { _, bundle ->
            val shouldReset = bundle.getBoolean("INSTANT_RESET_DRAWER")

            // A missing key reads as false, so only an explicit true refreshes the list.
            if (shouldReset) {
                bookmarksAdapter.refresh()
            }
        }
    }

    /**
     * Suspends as long as the paged flow emits, and each new PagingData replaces the adapter's
     * content. A newer emission cancels a submission that is still pending.
     */
    private suspend fun bookmarksScenesFlow() {
        viewModel.bookmarkedScenes.collectLatest { bookmarksAdapter.submitData(it) }
    }

    /**
     * Same pattern as the scenes flow, fed from the universes source.
     */
    private suspend fun bookmarksUniversesFlow() {
        viewModel.bookmarkedUniverses.collectLatest { bookmarksAdapter.submitData(it) }
    }

    /**
     * Same pattern, fed from the characters source, which binding setup selects by default.
     */
    private suspend fun bookmarksCharactersFlow() {
        viewModel.bookmarkedCharacters.collectLatest { bookmarksAdapter.submitData(it) }
    }
}
