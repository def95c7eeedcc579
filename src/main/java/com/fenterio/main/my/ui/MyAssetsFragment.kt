/*
 * Shows paged asset items in a two-column grid and switches the listing between characters,
 * universes and scenes according to the view model's sort state. onBindingCreated attaches the
 * adapter and decorations, then sets the sort to Character. The sortByState collector in
 * observeState reacts by recording the asset type on one of two other view models and launching
 * the matching page flow. Adapter load states and the total record count go to an optional
 * viewStateListener, and two fragment result keys each trigger an adapter refresh.
 */
package com.fenterio.main.my.ui

import adapter.PagingAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.my.library.MyAssetsViewModel
import app.chat.message.BrowseItem
import com.fenterio.common.autoCleared
import adapter.PagingAdapter as BasePagingAdapter
import com.fenterio.R
import com.fenterio.main.my.MyViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.chat.message.MultiTypeHelper
import app.chatbot.flow.ConditionEvaluator
import app.my.flow.FragmentClickHandler
import com.fenterio.common.model.AdapterItem
import app.databinding.RecyclerBinding10
import app.bundle2.SpacingItemDecoration
import app.extension.bindViewModel
import app.extension.collectOnResume
import app.extension.collectOnStart
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.my.flow.submitCharactersPageFlow
import app.my.flow.MyAssetsUniversesPageFlow
import app.my.flow.MyAssetsScenesPageFlow
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.chatbot.flow.ViewStateListener
import app.profile.ProfileViewModel
import app.my.library.model.MyBookmarksState.BookmarkSortBy
import app.chatbot.tags.AssetsType
import app.extension.dp
import app.callbacks.SwitchValueProvider
import androidx.lifecycle.ViewModelStoreOwner

@AndroidEntryPoint
class MyAssetsFragment : Hilt_MyAssetsFragment<RecyclerBinding10>() {

    /**
     * Returns the fragment-scoped MyAssetsViewModel declared below; the delegate resolves lazily,
     * so the forward reference works on first call.
     */
    override fun getViewModel2() = viewModel
    val viewModel: MyAssetsViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_my_assets

    // Shared with the parent screen rather than scoped to this fragment
    private val myViewModel: MyViewModel by viewModels(ownerProducer = { SwitchValueProvider(this, 13)() as ViewModelStoreOwner })

    /**
     * Comes from the Koin sharedViewModel extension, so it is scoped to the hosting activity and
     * shared with that activity's other fragments.
     */
    private val sharedViewModel: ProfileViewModel by sharedViewModel()

    /**
     * Set by the host; while it is null, load states and record counts are dropped.
     */
    var viewStateListener: ViewStateListener? = null

    /**
     * The click handler receives this fragment and section 0, and the AdapterItem diff callback
     * lets paging updates match old and new items.
     */
    val assetsAdapter: BasePagingAdapter<BrowseItem> by autoCleared {
        // As the other version's SwitchActionProvider branch 9 builds it (FragmentClickHandler section 0 = this screen),
        // over the tree's MultiTypeHelper (its AssetListHelper exists nowhere).
        PagingAdapter(MultiTypeHelper(ConditionEvaluator(FragmentClickHandler(this, 0))), AdapterItem.diffCallbackReverse())
    }

    override fun RecyclerBinding10.onBindingCreated() {
        this@MyAssetsFragment.bindViewModel(viewModel)
        recyclerView.apply {
            adapter = assetsAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
            // Left and top get 16dp, but the right edge gets only 1dp because
            // SpacingItemDecoration adds the right gap from rightSpacingId; the existing bottom
            // padding is kept.
            setPadding(16.dp, 16.dp, 1.dp, paddingBottom)
            // With no animator, page refreshes replace items without change animations.
            itemAnimator = null
            addItemDecoration(
                SpacingItemDecoration(
                    context = requireContext(),
                    rightSpacingId = R.dimen.master_padding_in_chat,
                    bottomSpacingId = R.dimen.padding_card_top_bottom
                )
            )
        }
        // Sets the initial sort; the sortByState collector in observeState picks it up and loads
        // characters first.
        viewModel.setSortBy(BookmarkSortBy.Character)
    }

    override fun observeState(viewLifecycleOwner: LifecycleOwner) {
        super.observeState(viewLifecycleOwner)
        viewModel.sortByState.asStateFlow().collectOnStart(viewLifecycleOwner) { sortBy ->
            when (sortBy) {
                BookmarkSortBy.Character -> {
                    // myTab chooses the target: the parent-scoped MyViewModel on the user's own
                    // tab, otherwise the activity-scoped ProfileViewModel. Both get the same
                    // AssetsType.
                    if (viewModel.myTab) {
                        myViewModel.setPrimaryMode(AssetsType.CHARACTER)
                    } else {
                        sharedViewModel.setCharacter(AssetsType.CHARACTER)
                    }
                    // This runs in the fragment's lifecycleScope, not the view's, so the coroutine
                    // lives until the fragment itself is destroyed.
                    lifecycleScope.launch {
                        submitCharactersPageFlow()
                    }
                }
                BookmarkSortBy.Universe -> {
                    if (viewModel.myTab) {
                        myViewModel.setPrimaryMode(AssetsType.UNIVERSE)
                    } else {
                        sharedViewModel.setCharacter(AssetsType.UNIVERSE)
                    }
                    lifecycleScope.launch {
                        MyAssetsUniversesPageFlow()
                    }
                }
                BookmarkSortBy.Scene -> {
                    if (viewModel.myTab) {
                        myViewModel.setPrimaryMode(AssetsType.SCENE)
                    } else {
                        sharedViewModel.setCharacter(AssetsType.SCENE)
                    }
                    lifecycleScope.launch {
                        MyAssetsScenesPageFlow()
                    }
                }
                // A null sort state leaves both view models and the list unchanged.
                null -> Unit
            }
        }

        // Only the refresh load state is forwarded, so append and prepend loading never reach the
        // listener.
        assetsAdapter.loadStateFlow.collectOnStart(viewLifecycleOwner) { state ->
            viewStateListener?.onStateChanged(state.refresh)
        }

        // Skips records that are null or have a null totalRecords.
        viewModel.totalRecordsFlow.collectOnResume(viewLifecycleOwner) { record ->
            record?.totalRecords?.let { records ->
                val totalRecords = records.toInt()
                /**
                 * The layout is R.layout.fragment_my_assets, so the generic binding is cast to
                 * RecyclerBinding10.
                 */
                val binding = binding as RecyclerBinding10
                /**
                 * A total of 0 disables nested scrolling, and a total of 12 enables it. The
                 * listener then receives 12 through onPositionChanged.
                 */
                binding.recyclerView.isNestedScrollingEnabled = totalRecords > 0
                viewStateListener?.onPositionChanged(totalRecords)
            }
        }

        // This key and "my-assets" below both cause the same full reload from the paging source.
        setFragmentResultListener("KEY_MY_ASSETS") { _, _ ->
            assetsAdapter.refresh()
        }
        setFragmentResultListener("my-assets") { _, _ ->
            assetsAdapter.refresh()
        }
    }

    // Stores the tab flag and the user id in this fragment's arguments
    fun newInstance(isMyTab: Boolean = false, userId: String = "") {
        // Call this on a new instance before it is added. With the defaults, the fragment is not
        // the user's own tab and gets an empty user id.
        arguments = bundleOf(KEY_MY_TAB to isMyTab, KEY_USER_ID to userId)
    }

    companion object {
        const val KEY_MY_TAB = "KEY_MY_TAB"
        const val KEY_USER_ID = "KEY_USER_ID"
    }
}
