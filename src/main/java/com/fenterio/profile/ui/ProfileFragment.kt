/*
 * The fragment shows a user profile as a tabbed ViewPager2 of asset pages, reading the username
 * and starting tab from the host activity's intent extras and sharing a ProfileViewModel keyed by
 * that username. Once the binding exists, onBindingCreated wires up the pager, the tab mediator
 * and the click listeners, and starts profile loading in the view model's scope. observeState then
 * turns view-model events, counts and user changes into UI updates. Each child page gets a
 * TabStateObserver for its position, and only callbacks from the page the pager currently shows
 * update the shared header, count label, loading and error views and the app bar.
 * PageChangeListener writes the selected tab back into viewModel.source, keeping the view model
 * and the pager in step.
 */
package com.fenterio.profile.ui

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.chatbot.callbacks2.ProfileResultHandler
import org.koin.core.parameter.parametersOf
import app.chatbot.flow.ViewCallbackAdapter
import app.chatbot.flow.ViewStateListener
import app.follow.FollowContract as ActivityContract
import app.databinding.TabsLayoutBinding
import app.dispatch2.ResultCallback
import app.emailverify.EmailVerifyActionHandler
import app.extension.bindViewModel
import app.extension.collectLatestOnResume
import app.extension.collectLatestOnStart
import app.extension.createDialog
import app.extension.isNetworkError
import app.extension.isUnknownHostError
import app.extension.setCountLabel
import app.extension.setDebouncedClickListener
import app.extension.showBlockingError
import app.chatbot.flow.asEventFlow
import app.fragment.ActionHandler
import app.chatbot.callbacks2.UiClickHandler as RetryClickLambda
import app.livedata.setLiveValue as setStateValue
import app.ui.handlers.ActionHandler as UserObserverLambda
import app.post.PostListArgument
import app.post.PostEnterViewType
import app.profile.AssetSource
import app.profile.LoadProfileCoroutine
import app.profile.ProfileViewModel
import app.profile.bind.bindPadding
import app.profile.bind.BottomPaddingListener
import app.profile.bind.NonDraggableBehavior
import app.region.FeatureFlags
import app.ui.callbacks.ActionLambda
import app.ui.callbacks.ClickDispatcher
import app.ui.callbacks.ClickHandler
import app.ui.callbacks.FragmentActionHandler
import app.ui.callbacks.UiActionLambda
import com.fenterio.R
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import androidx.paging.LoadState
import androidx.lifecycle.asFlow
import com.fenterio.community.post.PostListFragment
import com.fenterio.main.my.ui.MyAssetsFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<TabsLayoutBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_profile

    // An empty string, or tab 0, when the activity, its extras or the entry is missing.
    val username: String by lazy { activity?.intent?.extras?.getString("userId.String") ?: "" }
    /**
     * Read only once, in onViewCreated, to preselect a tab; an index past the last tab selects
     * nothing because getTabAt returns null.
     */
    private val initialTab: Int by lazy { activity?.intent?.extras?.getInt("tap_position") ?: 0 }
    /**
     * Koin's sharedViewModel returns the activity-scoped instance, so the username given here
     * matters only when that instance is first created.
     */
    val viewModel: ProfileViewModel by sharedViewModel(parameters = { parametersOf(username) })
    override fun getViewModel2() = viewModel
    private var adapter: ProfileAdapter by autoCleared { ProfileAdapter() }

    // Activity result launchers must be registered before the fragment is created, which is
    // why this happens in the constructor rather than in a view callback. The follower count opens the follow lists with it.
    val followLauncher = registerForActivityResult(ActivityContract(1), ViewCallbackAdapter(this, 2)::onActivityResult)

    /**
     * The body runs as an extension on the binding, so bare names such as pager and toolbar are
     * binding views, and the labelled this@ProfileFragment is needed to reach the fragment's own
     * viewModel property.
     */
    override fun TabsLayoutBinding.onBindingCreated() {
        viewModel = this@ProfileFragment.viewModel
        bindViewModel(this@ProfileFragment.viewModel)
        pager.adapter = adapter
        // ViewPager2 keeps up to two pages on each side of the current one, so switching tabs
        // keeps child fragments and their observers alive instead of recreating them.
        pager.offscreenPageLimit = 2
        pager.registerOnPageChangeCallback(PageChangeListener())
        // attach() must come after pager.adapter is set, because TabLayoutMediator needs an
        // adapter at attach time to build the tabs.
        TabLayoutMediator(tabLayout, pager, ResultCallback(this@ProfileFragment, 4)).attach()

        // Launched in viewModelScope rather than the view's scope, so loading outlives view
        // recreation; it is started again each time onBindingCreated runs.
        this@ProfileFragment.viewModel.viewModelScope.launch(
            block = LoadProfileCoroutine(this@ProfileFragment.viewModel)
        )
        toolbar.backArrow.setDebouncedClickListener(null, ClickHandler(this@ProfileFragment, 26))
        // The card's follower count, follow icon and (on another user's profile) more label.
        with(includedBar) {
            statsView.root.setDebouncedClickListener(null, ClickDispatcher(this@ProfileFragment, 16))
            iconView.setDebouncedClickListener(null, EmailVerifyActionHandler(this@ProfileFragment, 14))
            subtitleView.setDebouncedClickListener(null, ActionHandler(this@ProfileFragment, 17))
        }
        titleView.setDebouncedClickListener(null, ActionLambda(this@ProfileFragment, 23))
        includedPage.listBinding.actionButton.setDebouncedClickListener(null, RetryClickLambda(this@ProfileFragment, 28))
        // Uses the view lifecycle scope, so padding work is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { bindPadding(this@onBindingCreated) }
    }

    override fun observeState(lifecycleOwner: LifecycleOwner) {
        super.observeState(lifecycleOwner)
        // collectLatest cancels handling of an earlier event when a newer one arrives; message
        // events open a dialog and API errors show a blocking error.
        viewModel.eventFlow.asEventFlow().collectLatestOnResume(lifecycleOwner) { event ->
            when (event) {
                is ProfileViewModel.UiEvent.MessageResourceEvent -> createDialog(FragmentActionHandler(event, 18))
                is ProfileViewModel.UiEvent.ApiErrorEvent ->
                    showBlockingError(event.error, true)
            }
        }
        // The emitted item is ignored and statisticsCount.value is read again; a null count falls
        // back to 0, which picks the plural form for zero.
        viewModel.statisticsCount.asFlow().collectLatestOnStart(lifecycleOwner) {
            viewModel.statisticsTitle.value = resources.getQuantityString(
                2131820576,
                viewModel.statisticsCount.value?.toInt() ?: 0
            )
        }
        // A fresh handler is built for each emitted user and invoked right away.
        viewModel.user.observe(lifecycleOwner) { UserObserverLambda(this, 20)(it) }
        // FragmentManager keeps one listener per key, so calling this again replaces the earlier
        // listener rather than adding a second one.
        setFragmentResultListener("KEY_CHARACTER_BLOCK_PROFILE", ProfileResultHandler(this, 2))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the fragment's lifecycleScope, not the view's.
        lifecycleScope.launch {
            // The ObjectRef holder is passed into the listener that it then contains, so that
            // listener can reach its own instance after construction.
            val bottomPaddingListener: Ref.ObjectRef<View.OnLayoutChangeListener?> = Ref.ObjectRef()
            bottomPaddingListener.element = BottomPaddingListener(this@ProfileFragment, bottomPaddingListener)
            binding!!.root.addOnLayoutChangeListener(bottomPaddingListener.element)

            // Selecting the tab switches the pager through the mediator; this runs on every
            // onViewCreated, so a recreated view goes back to the tab from the intent.
            binding!!.tabLayout.getTabAt(initialTab)?.let { binding!!.tabLayout.selectTab(it, true) }
        }
    }

    /**
     * Bound to one pager position; both callbacks return early unless that position is the page
     * now shown.
     */
    private inner class TabStateObserver(private val position: Int) : ViewStateListener {
        val tab = AssetSource.fromPosition(position)

        // Only the page currently shown drives the shared empty, loading and error views.
        override fun onPositionChanged(count: Int?) {
            if (binding!!.pager.currentItem == position) {
                // Only an exact 0 shows the header, so a null count hides it.
                binding!!.includedPage.headerBinding.root.isVisible = count == 0
                binding!!.includedPage.headerBinding.stateText.text = tab?.let {
                    val context = this@ProfileFragment.context
                    val assetsType = viewModel.characterLabelFlow.value
                    when (it) {
                        // Picks the empty-state text by the ordinal of characterLabelFlow's value;
                        // any ordinal above 2 throws.
                        AssetSource.Assets -> when (assetsType.ordinal) {
                            0 -> context?.resources?.getString(2131951949)
                            1 -> context?.resources?.getString(2131952507)
                            2 -> context?.resources?.getString(2131952437)
                            else -> throw NoWhenBranchMatchedException()
                        }

                        AssetSource.Liked -> context?.resources?.getString(2131953363)
                    }
                }
                // With a count of 3, the Assets tab's plural string is chosen for quantity 3; a
                // null count passes null here but 0 to getQuantityString.
                binding!!.titleView.setCountLabel(
                    count,
                    tab?.let {
                        val context = this@ProfileFragment.context
                        val assetsType = viewModel.characterLabelFlow.value
                        when (it) {
                            AssetSource.Assets -> context?.resources?.getQuantityString(
                                when (assetsType.ordinal) {
                                    0 -> 2131820557
                                    1 -> 2131820562
                                    2 -> 2131820561
                                    else -> throw NoWhenBranchMatchedException()
                                },
                                count ?: 0
                            )

                            AssetSource.Liked -> context?.resources?.getQuantityString(
                                2131820567,
                                count ?: 0
                            )
                        }
                    }
                )
                // A null count counts as 0, so the app bar is expanded when the page has nothing,
                // or nothing known, to show.
                val shouldExpandAppBarLayout = (count ?: 0) == 0
                // The safe cast leaves the drag callback unset when the app bar has no
                // AppBarLayout.Behavior.
                with((binding!!.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as? AppBarLayout.Behavior) {
                    this?.setDragCallback(NonDraggableBehavior(shouldExpandAppBarLayout))
                }
                if (shouldExpandAppBarLayout) {
                    binding!!.appBar.setExpanded(true)
                }
            }
        }

        override fun onStateChanged(state: LoadState) {
            if (binding!!.pager.currentItem == position) {
                // Loading shows the bottom bar; a network error shows the list container that
                // holds the actionButton wired in onBindingCreated; an unknown-host error shows
                // the icon row.
                binding!!.includedPage.bottomBarBinding.root.isVisible = state is LoadState.Loading
                binding!!.includedPage.listBinding.root.isVisible = state.isNetworkError()
                binding!!.includedPage.iconRowBinding.root.isVisible = state.isUnknownHostError()
            }
        }
    }

    /**
     * Page creation is driven by AssetSource.fromPosition, so the page order follows that mapping.
     */
    inner class ProfileAdapter : FragmentStateAdapter(this@ProfileFragment) {

        override fun createFragment(position: Int): Fragment {
            // fromPosition can yield something other than Assets or Liked, such as null; those
            // positions get a blank Fragment.
            return when (AssetSource.fromPosition(position)) {
                // The observer is attached before newInstance runs, so it is in place when that
                // call returns.
                AssetSource.Assets -> MyAssetsFragment().also { fragment ->
                    fragment.viewStateListener = TabStateObserver(position)
                    // The Liked page reads its argument under the class's simple name, so writer
                    // and reader must use the same key.
                    fragment.newInstance(userId = username)
                }

                AssetSource.Liked -> PostListFragment().also { fragment ->
                    fragment.arguments = bundleOf().apply {
                        putSerializable(
                            PostListArgument::class.java.simpleName,
                            PostListArgument(username, PostEnterViewType.CONSUMER)
                        )
                    }
                    fragment.listener = TabStateObserver(position)
                }

                else -> Fragment()
            }
        }

        override fun getItemCount(): Int {
            // With the flag on there is one page, Assets; otherwise there is one page per
            // AssetSource entry, so two entries give two pages.
            return (if (FeatureFlags.isEnabled()) listOf(AssetSource.Assets) else AssetSource.entries.toList()).size
        }
    }

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // The header is fully transparent while the pages are dragged or settling and comes
            // back only at SCROLL_STATE_IDLE, which hides it mid-swipe.
            binding!!.includedPage.headerBinding.root.alpha = when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> 1f
                else -> 0f
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // A position with no AssetSource leaves viewModel.source unchanged.
            val tab = AssetSource.fromPosition(position) ?: return
            // Writes only on a change, so selecting the tab that is already set does not emit
            // again.
            if (viewModel.source.value != tab) {
                viewModel.source.setStateValue(tab)
            }
        }
    }
}
