/*
 * Shows two paged user lists, following and followers, in one RecyclerView, switched by a
 * TabLayout. A view model shared with the host activity supplies the input, the counts for the tab
 * captions, the icons and an event channel. The selected tab position is emitted into its
 * followersState, which refreshItemById later reads to pick the adapter to update. On binding
 * creation the view model is initialised, tab 0 is shown with the following adapter and a first
 * page is submitted, and each tab switch swaps the adapter and submits again.
 */
package com.fenterio.follow.ui

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.TopupFragmentBinding as ListEmptyView
import app.databinding.BaseTabsBinding
import app.extension.bindViewModel
import app.extension.collectLatestOnStart
import app.extension.collectOnCreated
import app.extension.collectOnStart
import app.extension.showBlockingError
import app.extension.showNotice
import app.follow.FollowContract
import app.follow.FollowViewModel
import app.follow.init
import app.follow.items.FollowListItem
import app.chatbot.flow.LoadStateBinder
import app.chatbot.flow.ViewStateListener
import app.callbacks.SubmitPageCoroutine
import com.fenterio.R
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.LauncherFragment
import adapter.PagingAdapter as BasePagingAdapter
import app.follow.items.FollowAdapterHelper as BuddyAdapterHelper
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.ParametersHolder
import app.callbacks.SwitchedInvoker

@AndroidEntryPoint
class FollowFragment : Base2Fragment<BaseTabsBinding>(),
    TabLayout.OnTabSelectedListener {

    // 与所在Activity共享的ViewModel
    val viewModel: FollowViewModel by sharedViewModel { SwitchedInvoker(this, 0)() as ParametersHolder }

    /**
     * Hands the same activity-shared instance to the base class, so base logic and this fragment
     * act on one view model.
     */
    override fun getViewModel2() = viewModel

    override fun getLayoutResId() = R.layout.fragment_follow

    /**
     * Both adapters below are built by this helper, so touching either one also creates the
     * helper.
     */
    val adapterHelper: BuddyAdapterHelper by autoCleared { BuddyAdapterHelper(this) }
    val followerBuddyAdapter: BasePagingAdapter<FollowListItem> by autoCleared { adapterHelper.FollowerAdapter(this) }
    val followingBuddyAdapter: BasePagingAdapter<FollowListItem> by autoCleared { adapterHelper.FollowingAdapter(this) }

    /**
     * Array order mirrors tab positions: following at 0, followers at 1.
     */
    val buddyListLazy = lazy {
        when (viewModel.input) {
            is FollowContract.FollowInput.UserIdInput -> arrayOf(followingBuddyAdapter, followerBuddyAdapter)
        }
    }

    /**
     * The empty and error rows of the list shown (emptyLayout), which the lists' counts reach through
     * UiEventHandler 0 and LambdaDispatcher 0; created with the view, the following tab's icon first.
     */
    val viewStateListenerLazy = lazy<ViewStateListener> {
        // Lazy because viewLifecycleOwner is only available once the view exists and throws if
        // read earlier; a null emptyLayout would fail at the constructor's non-null assertion.
        TabPagerAdapter(this, viewLifecycleOwner.lifecycleScope, (binding as BaseTabsBinding).emptyLayout, viewModel.icons.first)
    }

    /**
     * 按当前选项卡显示空列表提示，重试时重新提交分页数据。
     */
    private inner class TabPagerAdapter(
        private val fragment: FollowFragment,
        impl: LifecycleCoroutineScope, listEmptyView: ListEmptyView?, i: Int
    ) : LoadStateBinder(impl, listEmptyView!!, i) {
        /**
         * Picks one of four captions from the selected tab and isSelf; for example, tab 1 on
         * another user's profile gives followers_remote_empty_caption. Any position other than 0,
         * including -1 when no tab is selected, falls into the followers branch.
         */
        override fun getEmptyMessage(): CharSequence {
            val localBinding = fragment.binding as BaseTabsBinding
            val resId = if (localBinding.tabLayout.selectedTabPosition == 0) {
                if (fragment.viewModel.isSelf) {
                    R.string.following_empty_caption
                } else {
                    R.string.following_remote_empty_caption
                }
            } else {
                if (fragment.viewModel.isSelf) {
                    R.string.followers_empty_caption
                } else {
                    R.string.followers_remote_empty_caption
                }
            }
            return fragment.resources.getString(resId)
        }

        /**
         * Resubmits with a null position, whereas a tab switch passes the tab's position.
         */
        override fun onRetry() {
            fragment.lifecycleScope.launch {
                SubmitPageCoroutine(null, fragment)(this)
            }
        }
    }

    override fun BaseTabsBinding.onBindingCreated() {
        with(this) {
            setViewModel(this@FollowFragment.viewModel)
            bindViewModel(this@FollowFragment.viewModel)
            val model = this@FollowFragment.viewModel
            // Launched in viewModelScope, so init outlives the view and runs again each time a
            // binding is created.
            model.viewModelScope.launch {
                model.init()
            }
            tabLayout.addOnTabSelectedListener(this@FollowFragment)
            // 默认选中第一个选项卡，即关注列表
            val tab = when (this@FollowFragment.viewModel.input) {
                is FollowContract.FollowInput.UserIdInput -> tabLayout.getTabAt(0)
            }
            recyclerView.adapter = followingBuddyAdapter
            tab?.let { tabLayout.selectTab(it, /* updateIndicator */ true) }
            lifecycleScope.launch {
                SubmitPageCoroutine(null, this@FollowFragment)(this)
            }
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // ShowUser refreshes the row with payload true; ShowMessage passes its message as the user
        // id with payload false.
        viewModel.eventChannel.collectLatestOnStart(owner) {
            when (it) {
                is FollowViewModel.FollowAction.ShowUser -> refreshItemById(it.userId, true)
                is FollowViewModel.FollowAction.ShowMessage -> refreshItemById(it.message)
                is FollowViewModel.FollowAction.ShowResult -> showBlockingError(it.result, true)
            }
        }
        viewModel.followingFlow.collectOnStart(owner) {
            val tabLayout = (binding as BaseTabsBinding).tabLayout
            val tab = tabLayout.getTabAt(0)
            val postCountText = getString(R.string.following_tab_caption)
            // Tab 0 caption is the fixed following text plus the count; a count of 12 appends
            // "(12)".
            tab?.text = "$postCountText($it)"
        }
        viewModel.postCountState.collectOnStart(owner) {
            val tabLayout = (binding as BaseTabsBinding).tabLayout
            val tab = tabLayout.getTabAt(1)
            // The plural form is chosen by the same count that is appended, so 1 and 5 can get
            // different wording.
            val postCountText = resources.getQuantityString(R.plurals.followers_tab_caption, it)
            tab?.text = "$postCountText($it)"
        }
        results.collectOnCreated(owner) {
            // Only BundleExtras results are shown, with the bundle's entries copied into the
            // notice.
            if (it is LauncherFragment.LauncherAction.BundleExtras)
                showNotice { putAll(it.bundle) }
        }
    }

    /**
     * 切换关注或粉丝列表选项卡，更新列表的adapter和空状态图标。
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            val position = it.position
            // Stores the position that refreshItemById reads back from followersState.value.
            lifecycleScope.launch { viewModel.followersState.emit(position) }
            val adapter = when (position) {
                0 -> followingBuddyAdapter
                1 -> followerBuddyAdapter
                else -> null
            }
            // Positions other than 0 and 1 leave the current adapter and paging untouched.
            adapter?.let { old ->
                (binding as BaseTabsBinding).recyclerView.adapter = old
                lifecycleScope.launch { SubmitPageCoroutine(it.position, this@FollowFragment)(this) }
            }
        }
        // A null tab counts as position 0 and shows the first icon.
        val iconRes =
            if ((tab?.position ?: 0) == 0) viewModel.icons.first else viewModel.icons.second
        (binding as BaseTabsBinding).emptyLayout.headerBinding.stateIcon.setImageResource(iconRes)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    companion object {
        /**
         * 刷新当前选项卡列表中指定用户的条目。
         *
         * @param update 作为[BasePagingAdapter.notifyItemChanged]的payload
         */
        fun FollowFragment.refreshItemById(userId: String, update: Boolean = false) {
            // Follows the last position emitted in onTabSelected; any other value skips the
            // refresh.
            val cachedList = when (viewModel.followersState.value) {
                0 -> followingBuddyAdapter
                1 -> followerBuddyAdapter
                else -> return
            }
            // Items may be null and never match; if the user is not in the snapshot, indexOfFirst
            // gives -1 and nothing is refreshed.
            val position = cachedList.snapshot().indexOfFirst {
                it?.id == userId
            }
            position.takeIf { it >= 0 }?.let {
                cachedList.notifyItemChanged(it, update)
            }
        }
    }
}
