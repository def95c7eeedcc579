/*
 * Builds the user's own page: a profile header with balance and edit controls, a menu of per-tab
 * controls, and a ViewPager2 whose pages come from Tab for the current account type. MyViewModel
 * drives it: observeState collects balance, events and userStatus, and attaches the adapter and
 * tab titles on each user status, while onResume re-reads login state and reloads user data. Each
 * page fragment gets a TabSelectionListener bound to its position. Only reports from the page the
 * pager shows update the shared count label, app bar, and empty, loading and error layouts.
 * Refresh requests reach the pages as fragment results through notifyChildFragments.
 */
package com.fenterio.main.my.ui

import account.AccountType
import app.fragment.ActionHandler as EditProfileClickAction
import app.callbacks.DispatchingFunction1 as NeedLoginClickAction
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.databinding.MyMenuBase
import app.databinding.ProfileBinding
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.chatbot.callbacks2.UiClickHandler
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.MyPageBinding as FragmentMyBinding
import app.dispatch.CallbackDispatcher as RetryClickAction
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import com.fenterio.community.post.PostListFragment
import com.fenterio.main.my.MyViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import app.chatbot.flow.PageIdleListener
import app.chatbot.flow.ViewStateListener
import dagger.hilt.android.AndroidEntryPoint
import app.extension.ScreenName as Screen
import app.extension.isNetworkError
import app.extension.isTextOverflowing
import app.extension.isUnknownHostError
import app.extension.logScreenView
import app.extension.collectOnStart
import app.extension.collectLatestOnStart
import app.extension.repeatOnCreated
import app.extension.setCountLabel as setCount
import app.extension.setFormattedInteger
import app.extension.setDebouncedClickListener as setOnSingleClickListener
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.ui.callbacks.ViewActionHandler as BookmarkSortClickAction
import app.ui.callbacks.ClickHandler as PersonaAddClickAction
import app.ui.callbacks.UiActionLambda as PostClickAction
import app.ui.callbacks.ActionLambda as PurchasedSortClickAction
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import pages.Tab
import app.post.PostEnterViewType
import app.post.PostListArgument
import androidx.paging.LoadState
import app.main.MainViewModel
import app.dialog.ClickActionLambda as AssetsSortClickAction
import tabs.AppBarDragCallback
import app.my.flow.MyFragmentLayoutListener as AppBarLayoutChangeListener
import org.joda.time.DateTime
import org.joda.time.chrono.ISOChronology
import app.emailverify.EmailVerifyActionHandler as BalanceClickAction
import app.extension.setDebouncedClickListener
import app.databinding.emptyText
import app.databinding.layoutEmptyDefault
import app.databinding.layoutEmptyPosts
import app.databinding.layoutEmptyPurchased
import app.databinding.layoutLoading
import app.databinding.layoutNetworkError
import app.databinding.layoutUnknownHostError
import app.databinding.retry
import app.databinding.text1
import app.event_bus.RefreshEventBus

/**
 * Hilt entry point whose base is typed by the page binding; getViewModel2 hands the
 * fragment-scoped MyViewModel to that base, while MainViewModel is shared with the activity
 * through Koin's sharedViewModel.
 */
@AndroidEntryPoint
class MyFragment : Hilt_MyFragment<FragmentMyBinding>() {

    @Inject
    lateinit var refreshEventBus: RefreshEventBus

    override fun getLayoutResId(): Int = 2131558681
    val viewModel: MyViewModel by viewModels()
    override fun getViewModel2() = viewModel
    private val mainViewModel: MainViewModel by sharedViewModel()
    private val adapter: Adapter by autoCleared { Adapter() }

    /**
     * Runs with the binding as receiver, so the bare names resolve against the page binding. It
     * sets the initial login flag before any lifecycle callback and installs debounced click
     * handlers on header, menu, retry and login views. Each handler is built from this fragment
     * and a numeric code that only the handler class gives meaning to.
     */
    override fun FragmentMyBinding.onBindingCreated() {
        val viewModel = this@MyFragment.viewModel
        setViewModel(viewModel)
        isLoggedIn = viewModel.isLoggedIn()

        viewModel.checkNeedSync()
        with(profileHeader) {
            editProfile.setOnSingleClickListener(null, EditProfileClickAction(this@MyFragment, 12))
            balanceIcon.setDebouncedClickListener(null, BalanceClickAction(this@MyFragment, 12))
        }
        with(menu) {
            post.setOnSingleClickListener(null, PostClickAction(this@MyFragment, 11))
            purchasedSort.setOnSingleClickListener(null, PurchasedSortClickAction(this@MyFragment, 14))
            assetsSort.setOnSingleClickListener(null, AssetsSortClickAction(this@MyFragment, 18))
            bookmarkSort.setOnSingleClickListener(null, BookmarkSortClickAction(this@MyFragment, 11))
            alviLorAdd.setOnSingleClickListener(null, PersonaAddClickAction(this@MyFragment, 19))
        }
        layoutState.layoutNetworkError.retry.setOnSingleClickListener(null, RetryClickAction(this@MyFragment, 19))
        needLoginButton.setOnSingleClickListener(null, NeedLoginClickAction(this@MyFragment, 11))
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        // collectLatestOnStart drops the previous block when a newer balance arrives; a null
        // balance passes a null total to the formatter.
        viewModel.balance.collectLatestOnStart(owner) { balance ->
            binding!!.profileHeader.balanceIcon.balance.setFormattedInteger(balance?.total)
        }
        viewModel.followersCount.observe(owner) { UiClickHandler(this, 12)(it) }


        // On NeedSync the account type may have changed, so the login flag is re-read, tabs are
        // refreshed, and the adapter is reassigned so the pager rebuilds its pages from the new
        // tab list.
        viewModel.events.collectOnStart(owner) { event ->
            if (event is MyViewModel.Event.NeedSync) {
                binding!!.isLoggedIn = viewModel.isLoggedIn()
                viewModel.refreshTabs()
                binding!!.pager.adapter = adapter
            }
        }

        // Every user status emission re-attaches the adapter and a new TabLayoutMediator, so tab
        // count and titles follow the emitted account type.
        viewModel.userStatus.collectOnStart(owner) { accountType ->
            binding!!.pager.adapter = adapter
            // Keeps up to three pages on each side of the current one alive, so their listeners
            // keep reporting counts.
            binding!!.pager.offscreenPageLimit = 3
            binding!!.pager.registerOnPageChangeCallback(PageChangeCallback())
            TabLayoutMediator(
                binding!!.tabLayout,
                binding!!.pager,
            ) { tab, position ->
                // Titles come from the tab list of the emitted account type.
                tab.text = Tab.fromPosition(position, AccountType.from(accountType?.name))?.let { getString(it.titleRes) }
            }.attach()
        }

        // Another screen can ask for a refresh by setting this fragment result key; the request is
        // fanned out to the child pages.
        setFragmentResultListener(
            "KEY_REFRESH_MY_TAB_CHILD_FRAGMENT"
        ) { _, _ ->
            notifyChildFragments()
        }

        // The same fan-out is also issued from a repeatOnCreated block.
        repeatOnCreated {
            notifyChildFragments()
        }
    }

    /**
     * Sends a refresh flag to the pages through the child FragmentManager under three keys. The
     * posts and purchased pages get no key here. If no listener is registered yet, FragmentManager
     * keeps the latest result per key until one registers.
     */
    fun notifyChildFragments() {
        childFragmentManager.setFragmentResult("KEY_MY_USER_PERSONA", bundleOf("KEY_REFRESH" to true))
        childFragmentManager.setFragmentResult("KEY_MY_ASSETS", bundleOf("KEY_REFRESH" to true))
        childFragmentManager.setFragmentResult("KEY_MY_BOOKMARKS", bundleOf("KEY_REFRESH" to true))
    }

    /**
     * Login state is re-read on every resume, because signing in or out elsewhere does not
     * recreate this view. The screen-view event is logged each time the page becomes visible.
     */
    override fun onResume() {
        super.onResume()

        binding!!.isLoggedIn = viewModel.isLoggedIn()

        viewModel.loadUserData()

        FirebaseAnalytics.getInstance(requireContext()).logScreenView(Screen.my, MyFragment::class.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reloads view model state in this order, then watches the app bar's layout through a
        // listener that holds its own reference.
        repeatOnCreated {
            viewModel.refresh()
            viewModel.checkNeedSync()
            viewModel.refreshTabs()
            viewModel.loadInitialData()
            // The listener receives its own reference so it can detach itself
            val layoutChangeListener = Ref.ObjectRef<View.OnLayoutChangeListener>()
            layoutChangeListener.element = AppBarLayoutChangeListener(this@MyFragment, layoutChangeListener)
            binding!!.appBar.addOnLayoutChangeListener(layoutChangeListener.element)
        }

        // updateLayoutParams casts to ConstraintLayout.LayoutParams, so the bias is set only when
        // the parent really is a ConstraintLayout. A bias of 0.2 places the error text one fifth
        // down the free space rather than centred.
        val text1 = binding!!.layoutState.layoutNetworkError.text1
        if (text1.parent is ConstraintLayout) {
            text1.updateLayoutParams<ConstraintLayout.LayoutParams> {
                verticalBias = 0.2f
            }
        }
    }

    /**
     * While the pager is between pages, the three empty layouts are fully hidden and the count
     * label is dimmed to 0.2. This keeps the previous page's empty state from showing during a
     * swipe.
     */
    inner class PageChangeCallback : PageIdleListener() {
        override fun onIdleChanged(isIdle: Boolean) {
            binding!!.layoutState.layoutEmptyPurchased.root.alpha = if (isIdle) 1f else 0f
            binding!!.layoutState.layoutEmptyPosts.root.alpha = if (isIdle) 1f else 0f
            binding!!.layoutState.layoutEmptyDefault.root.alpha = if (isIdle) 1f else 0f
            binding!!.count.alpha = if (isIdle) 1f else 0.2f
        }

        /**
         * Maps the position to a Tab using the current account type; a position with no tab
         * returns without updating the view model.
         */
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val tab = Tab.fromPosition(position, AccountType.from(viewModel.accountTypeName())) ?: return
            viewModel.updatePage(tab)
        }
    }

    /**
     * Page-to-header bridge; each page fragment calls it with its item count and paging load
     * state, and position is the page it was created for.
     */
    inner class TabSelectionListener(private val position: Int) : ViewStateListener {
        /**
         * Resolved once at construction, so it keeps the tab for the account type that was current
         * when the page was built.
         */
        private val tab = Tab.fromPosition(position, AccountType.from(viewModel.accountTypeName()))

        /**
         * Null count means the page is still loading; a number drives the count label, app bar
         * dragging and the empty layout for this tab.
         */
        override fun onPositionChanged(count: Int?) {
            // Runs before the position check, so whichever listener reports while the pager shows
            // the Purchased position writes purchasedCount, with null stored as 0.
            if (binding!!.pager.currentItem == Tab.Purchased.position) {
                viewModel.purchasedCount.value = count ?: 0
            }
            // Reports from offscreen pages stop here so they cannot overwrite the visible page's
            // header.
            if (binding!!.pager.currentItem != position) {
                return
            }
            val quantityString = tab?.let {
                val context = context
                val assetsType = viewModel.primaryModeFlow.value
                val bookmarksType = viewModel.secondaryModeFlow.value
                // Plural resource ids of the count label per tab
                when (it) {
                    Tab.AlviLor -> context?.resources?.getQuantityString(2131820560, count ?: 0)
                    Tab.Assets -> context?.resources?.getQuantityString(
                        when (assetsType.ordinal) {
                            0 -> 2131820557
                            1 -> 2131820562
                            2 -> 2131820561
                            else -> throw NoWhenBranchMatchedException()
                        }, count ?: 0
                    )
                    Tab.Bookmarks -> context?.resources?.getQuantityString(
                        when (bookmarksType.ordinal) {
                            0 -> 2131820557
                            1 -> 2131820562
                            2 -> 2131820561
                            else -> throw NoWhenBranchMatchedException()
                        }, count ?: 0
                    )
                    Tab.Posts -> context?.resources?.getQuantityString(2131820567, count ?: 0)
                    Tab.Purchased -> context?.resources?.getQuantityString(2131820570, count ?: 0)
                }
            }
            // The plural text is null when the fragment is detached or the tab is unknown.
            binding!!.count.setCount(count, quantityString)

            // Here null counts as zero. With count null, zero is true, so the app bar gets a drag
            // callback built with true and is expanded, but isZero below stays false and no empty
            // layout shows.
            val zero = (count ?: 0) == 0
            (binding!!.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior.run {
                this as? AppBarLayout.Behavior
            }?.setDragCallback(AppBarDragCallback(zero))
            if (zero) {
                binding!!.appBar.setExpanded(true)
            }

            // Strict comparison, so a loading page (null) never shows an empty layout.
            val isZero = (count == 0)
            // Exactly one empty layout can be visible: the one for this tab's group, shown only
            // for zero, while the other two are forced to GONE.
            when (tab) {
                Tab.AlviLor, Tab.Assets, Tab.Bookmarks -> {
                    binding!!.layoutState.layoutEmptyDefault.root.visibility = if (isZero) View.VISIBLE else View.GONE
                    binding!!.layoutState.layoutEmptyDefault.emptyText.text = tab.emptyText(
                        context, viewModel.primaryModeFlow.value, viewModel.secondaryModeFlow.value
                    )
                    binding!!.layoutState.layoutEmptyPurchased.root.visibility = View.GONE
                    binding!!.layoutState.layoutEmptyPosts.root.visibility = View.GONE
                }
                Tab.Posts -> {
                    binding!!.layoutState.layoutEmptyPosts.root.visibility = if (isZero) View.VISIBLE else View.GONE
                    binding!!.layoutState.layoutEmptyPosts.emptyText.text = tab.emptyText(
                        context, viewModel.primaryModeFlow.value, viewModel.secondaryModeFlow.value
                    )
                    binding!!.layoutState.layoutEmptyPurchased.root.visibility = View.GONE
                    binding!!.layoutState.layoutEmptyDefault.root.visibility = View.GONE
                }
                Tab.Purchased -> {
                    binding!!.layoutState.layoutEmptyPurchased.root.visibility = if (isZero) View.VISIBLE else View.GONE
                    binding!!.layoutState.layoutEmptyPurchased.emptyText.text = tab.emptyText(
                        context, viewModel.primaryModeFlow.value, viewModel.secondaryModeFlow.value
                    )
                    binding!!.layoutState.layoutEmptyPosts.root.visibility = View.GONE
                    binding!!.layoutState.layoutEmptyDefault.root.visibility = View.GONE
                }
                null -> Unit
            }

            // The loading layout shows only until the first non-null count arrives.
            binding!!.layoutState.layoutLoading.root.visibility = if (count != null) View.GONE else View.VISIBLE
        }

        /**
         * Load states from offscreen pages are ignored. The three indicators are toggled
         * independently, so more than one could show if the state matches more than one check.
         */
        override fun onStateChanged(state: LoadState) {
            if (binding!!.pager.currentItem != position) return

            binding!!.layoutState.layoutLoading.root.visibility = if (state is LoadState.Loading) View.VISIBLE else View.GONE
            binding!!.layoutState.layoutNetworkError.root.visibility = if (state.isNetworkError()) View.VISIBLE else View.GONE
            binding!!.layoutState.layoutUnknownHostError.root.visibility = if (state.isUnknownHostError()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Page list follows Tab for the account type; every created page gets a TabSelectionListener
     * for its own position.
     */
    inner class Adapter : FragmentStateAdapter(this@MyFragment) {
        /**
         * Re-read on each call, so a changed account type changes the page count once the adapter
         * is reassigned.
         */
        override fun getItemCount() = Tab.tabsFor(AccountType.from(viewModel.accountTypeName())).size

        override fun createFragment(position: Int): Fragment =
            when (Tab.fromPosition(position, AccountType.from(viewModel.accountTypeName()))) {
                Tab.AlviLor -> MyAlviLorFragment().apply {
                    listener = TabSelectionListener(position)
                }
                Tab.Assets -> MyAssetsFragment().apply {
                    viewStateListener = TabSelectionListener(position)
                    newInstance(true)
                }
                Tab.Bookmarks -> MyBookmarksFragment().apply {
                    listener = TabSelectionListener(position)
                    arguments = bundleOf("KEY_MY_TAB" to true)
                }
                // The posts page is told whose posts to list through a PostListArgument stored
                // under the argument class's simple name, with the user id and the MY entry type.
                Tab.Posts -> PostListFragment().apply {
                    val arg = PostListArgument(
                        this@MyFragment.viewModel.userState.userId, PostEnterViewType.MY
                    )
                    arguments = bundleOf().apply {
                        putSerializable(PostListArgument::class.simpleName, arg)
                    }
                    listener = TabSelectionListener(position)
                }
                Tab.Purchased -> MyPurchasedFragment().apply {
                    listener = TabSelectionListener(position)
                }
                // A position without a tab gets an empty Fragment so the pager still has a page to
                // show.
                null -> Fragment()
            }
    }
}

/** The page's layout_state include (the live fragment_my binding holds it as headerBinding). */
private val FragmentMyBinding.layoutState get() = headerBinding

// The views of the live bindings under this screen's names, by the role the mapper and the bindings
// give them. fragment_my's two text views by the binding's constructor order (appBar, count, tabs,
// state, login button, profile, pager, menu): titleView is the count label, nameView the login button.
private val FragmentMyBinding.count get() = titleView
private val FragmentMyBinding.needLoginButton get() = nameView

/** fragment_my has no isLoggedIn variable: the login button shows while signed out. */
private var FragmentMyBinding.isLoggedIn: Boolean
    get() = needLoginButton.visibility != View.VISIBLE
    set(value) { needLoginButton.visibility = if (value) View.GONE else View.VISIBLE }

// top_my_profile (the mapper: editView, followLayout, walletLayout/walletView, the topup include).
private val ProfileBinding.editProfile get() = avatarView
private val ProfileBinding.followings get() = contentLayout
private val ProfileBinding.profileShampooContainer get() = headerBinding.root
private val ProfileBinding.balanceIcon get() = footerLayout
/**
 * Searches from rootView, the top of the attached view hierarchy, so the id is found anywhere in
 * that hierarchy, not only inside this layout.
 */
private val ConstraintLayout.balance: TextView get() = rootView.findViewById(2131363742)

// toolbar_my_view_pager: MyTabsBinding shows one control a tab (assets homeLayout, bookmarks
// profileLayout, community iconOne, purchased iconTwo, alviLor iconThree).
private val MyMenuBase.post get() = iconOne
private val MyMenuBase.purchasedSort get() = iconTwo
private val MyMenuBase.assetsSort get() = homeLayout
private val MyMenuBase.bookmarkSort get() = profileLayout
private val MyMenuBase.alviLorAdd get() = iconThree
