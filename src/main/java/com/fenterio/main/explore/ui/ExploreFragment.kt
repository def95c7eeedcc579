/*
 * Builds a three-tab explore screen on a ViewPager2 of ExplorePageFragment pages. Each page gets
 * its index under "search-page" and a PageStateListener that reports load state and item counts
 * back. Only reports from the current page drive the shared header, loading, retry and error
 * views. Selecting a tab recomputes the empty state from the view model's count flows. Settings
 * come from the activity-shared MainViewModel into exploreOption, which the settings sheet reads.
 * Refresh requests go out through the injected event bus.
 */
package com.fenterio.main.explore.ui

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.paging.LoadState
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.bundle.emptyBundle
import androidx.core.os.bundleOf
import app.chatbot.tags.AssetsType
import app.explore.ExploreSetting
import explore.ui.callbacks.TabSwitchListener
import com.fenterio.R
import com.fenterio.common.component.Base2Fragment
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TabPagerBinding as TabsMainBinding
import app.event_bus.RefreshEventBus
import explore.ExploreViewModel
import app.extension.collectLatestOnStart
import app.extension.collectOnStart
import app.extension.isNetworkError
import app.extension.isUnknownHostError
import app.extension.repeatOnStarted
import app.extension.setDebouncedClickListener
import javax.inject.Inject
import app.chatbot.flow.PageIdleListener
import app.chatbot.flow.ViewStateListener
import app.main.MainViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tabs.TabTitleStrategy

@AndroidEntryPoint
class ExploreFragment : Hilt_ExploreFragment<TabsMainBinding>() {
    @Inject
    lateinit var refreshEventBus: RefreshEventBus

    override fun getLayoutResId(): Int = R.layout.fragment_explore

    private val exploreViewModel: ExploreViewModel by viewModels()

    /**
     * Koin's sharedViewModel is scoped to the activity, so a setting chosen outside this fragment
     * reaches it through exploreSetting.
     */
    private val sharedModel: MainViewModel by sharedViewModel()

    override fun TabsMainBinding.onBindingCreated() {
        setViewModel(exploreViewModel)

        // The empty-state header starts visible, before any page has reported a count.
        binding!!.includedBinding.headerBinding.root.isVisible = true

        repeatOnStarted {
            refreshEventBus.emitEvent(RefreshEventBus.RefreshEvent.ExploreRefresh)
        }

        // Pages restored after recreation are not built through createFragment, so they get
        // their listener here.
        childFragmentManager.fragments.filterIsInstance<ExplorePageFragment>().forEach { page ->
            page.pageChangeListener = PageStateListener(page.requireArguments().getInt("search-page"))
        }

        val pagerAdapter = PagerAdapter()
        // With three pages, a limit of 3 keeps every page alive, so the off-screen pages keep
        // calling their listeners. PageStateListener filters those calls by currentItem.
        val promotionPager = pager.apply {
            adapter = pagerAdapter
            offscreenPageLimit = 3
            registerOnPageChangeCallback(PageChangeCallback())
        }

        // attach must come after the adapter is set, because TabLayoutMediator throws when the
        // pager has no adapter.
        TabLayoutMediator(
            tabLayout,
            promotionPager,
            TabTitleStrategy(this@ExploreFragment)
        ).attach()

        tabLayout.addOnTabSelectedListener(TabSwitchListener(this@ExploreFragment))

        titleText.setDebouncedClickListener {
            openExploreSetting()
        }

        subtitleText.setDebouncedClickListener {
            openExploreSetting()
        }

        // The retry action in the error view emits the same ExploreRefresh event as the start
        // block.
        includedBinding.listBinding.actionButton.setDebouncedClickListener { refreshEventBus.emitEvent(RefreshEventBus.RefreshEvent.ExploreRefresh) }
        getViewModel2().reviewStatus(resources.getString(R.string.na))
    }

    override fun observeState(
        viewLifecycleOwner: LifecycleOwner,
    ) {
        super.observeState(viewLifecycleOwner)

        // True zeroes the header's bottom padding. False changes nothing, so padding that was
        // zeroed once stays zeroed.
        getViewModel2().reviewLiveFlow.collectOnStart(
            viewLifecycleOwner,
        ) {
            when (it) {
                true -> binding!!.includedBinding.headerBinding.root.run {
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        0
                    )
                }
                else -> Unit
            }
        }

        // collectLatest keeps exploreOption equal to the newest shared setting, and
        // openExploreSetting passes that value to the sheet.
        sharedModel.exploreSetting.collectLatestOnStart(viewLifecycleOwner) {
            getViewModel2().exploreOption.value = it
        }
    }

    /**
     * The order and filter sheet (ExploreSettingFragment, which sets the sort order too): it reads the current
     * setting and tab under their simple class names and answers under "KEY_EXPLORE_SETTING".
     */
    private fun openExploreSetting() {
        replaceFragment(ExploreSettingFragment().apply {
            arguments = bundleOf(
                ExploreSetting::class.java.simpleName to exploreViewModel.exploreOption.value,
                AssetsType::class.java.simpleName to exploreViewModel.tabMode.value,
            )
        })
    }

    /**
     * Chooses the empty state by page index: 0 uses recentCountFlow, 1 uses starredCountFlow and 2
     * uses allCountFlow. For example, selecting tab 1 while starredCountFlow is 0 shows the header
     * with emptyMessage. onIdleChanged only fades the header out while the pager moves and does
     * not touch its visibility.
     */
    inner class PageChangeCallback : PageIdleListener() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Show the empty state when the selected page has no items
            binding!!.includedBinding.headerBinding.root.isVisible = when (position) {
                0 -> getViewModel2().recentCountFlow.value == 0
                1 -> getViewModel2().starredCountFlow.value == 0
                2 -> getViewModel2().allCountFlow.value == 0
                else -> getViewModel2().recentCountFlow.value == 0
            }
            binding!!.includedBinding.headerBinding.stateText.text = emptyMessage
        }

        override fun onIdleChanged(isIdle: Boolean) {
            binding!!.includedBinding.headerBinding.root.setAlpha(
                if (isIdle) 1f else 0f
            )
        }
    }

    /**
     * Position is fixed when the listener is made. A null count leaves the header as it was.
     */
    inner class PageStateListener(val position: Int) : ViewStateListener {
        override fun onPositionChanged(count: Int?) {
            if (binding!!.pager.currentItem == position && count != null) {
                binding!!.includedBinding.headerBinding.root.isVisible = count == 0
            }
        }

        override fun onStateChanged(
            state: LoadState,
        ) {
            // Each view follows one check on the state: loading shows the bottom bar, an
            // unknown-host error shows the retry view and a network error shows the icon row.
            if (binding!!.pager.currentItem == position) {
                val isLoading = state is LoadState.Loading
                binding!!.includedBinding.bottomBarBinding.root.isVisible = isLoading
                binding!!.includedBinding.listBinding.root.isVisible = state.isUnknownHostError()
                binding!!.includedBinding.iconRowBinding.root.isVisible = state.isNetworkError()

                // Once loading ends, the header's icon and text are reset to the bookmark empty
                // state.
                if (!isLoading) {
                    binding!!.includedBinding.headerBinding.stateIcon.setImageResource(
                        R.drawable.ic_search_page_bookmark
                    )

                    binding!!.includedBinding.headerBinding.stateText.text = emptyMessage
                }
            }
        }
    }

    override fun getViewModel2(): ExploreViewModel {
        return exploreViewModel
    }

    /**
     * Always has three pages. The index stored in the arguments lets restored pages rebuild their
     * listener in onBindingCreated.
     */
    inner class PagerAdapter : FragmentStateAdapter(
        this@ExploreFragment
    ) {
        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            return ExplorePageFragment().apply {
                arguments = emptyBundle().apply {
                    putInt("search-page", position)
                }
                pageChangeListener = PageStateListener(position)
            }
        }
    }

    /**
     * Null when the fragment is detached, because context is then null.
     */
    val emptyMessage: String?
        get() = context?.getString(R.string.explore_empty_message)
}
