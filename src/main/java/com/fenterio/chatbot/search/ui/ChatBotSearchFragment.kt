/*
 * Hosts a search screen made of a header text field, a pager of result pages tied to a tab strip,
 * and a shared footer that shows an empty-state icon and message. Submitted text goes through
 * search(), which launches the view model's search and hides the keyboard. Each child page reports
 * its load state and item count through a PageStateListener bound to its position, and only the
 * page the pager currently shows may change the footer and error rows. The tab type in the
 * arguments decides whether the pager has three pages or one, so setSearchArguments must run
 * before the view is created, because PagerAdapter reads that type when it is constructed.
 */
package com.fenterio.chatbot.search.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.chatbot.flow.PageIdleListener as ViewPager2PageChangedListener
import app.chatbot.flow.ViewStateListener
import app.chatbot.flow.FragmentHeightSyncCoroutine
import chatbot.search.ChatBotSearchArguments
import chatbot.search.ChatBotSearchViewModel
import chatbot.search.ChatBotSearchViewModel2
import chatbot.search.SearchTab
import com.fenterio.R
import com.fenterio.common.component.Base2Fragment
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TabPagerBinding10 as TabPagerBinding
import app.extension.collectLatestOnCreated
import app.extension.collectOnStart
import app.extension.getSerializableArg
import app.extension.handleBackPress
import app.extension.hideKeyboard
import app.extension.isNetworkError
import app.extension.isUnknownHostError
import bindings.networkState as networkAvailableFlow
import app.extension.repeatOnStarted
import app.extension.setDebouncedClickListener
import kotlinx.coroutines.launch
import chatbot.scene.detail.FragmentBundleLambda
import chatbot.scene.detail.FragmentResultAction
import searchui.QueryEditorActionListener
import app.search.inject.QueryTextWatcher
import app.search.inject.TabNameFlow
import chatbot.ui.handlers.KeywordTextWatcher

@AndroidEntryPoint
class ChatBotSearchFragment : Hilt_ChatBotSearchFragment<TabPagerBinding>() {
    /**
     * Created lazily and scoped to this fragment; getViewModel2 hands the same instance to the
     * base class.
     */
    val viewModel by viewModels<ChatBotSearchViewModel2>()
    override fun getViewModel2() = viewModel

    override fun getLayoutResId(): Int = R.layout.fragment_chatbot_search

    /**
     * Runs with the binding as receiver, so the unqualified header, pager, tabs and content are
     * views of that binding.
     */
    override fun TabPagerBinding.onBindingCreated() {
        // Touching the property creates the view model before the views are wired
        viewModel
        // Tab footer
        binding!!.content.headerBinding.root.visibility = View.VISIBLE
        header.clearButton.visibility = View.GONE

        // Tapping the header image finishes the whole hosting activity rather than popping this
        // fragment.
        header.imageView.setDebouncedClickListener {
            requireActivity().finish()
        }

        // Search header
        header.editText.setOnEditorActionListener(QueryEditorActionListener(this@ChatBotSearchFragment))
        // Both watchers receive every text change, in the order they are added here.
        header.editText.addTextChangedListener(KeywordTextWatcher(this, 2))
        header.editText.addTextChangedListener(QueryTextWatcher(this@ChatBotSearchFragment, this))
        header.clearButton.setDebouncedClickListener {
            // Setting the text to null empties the field, which also fires the watchers added
            // above.
            header.editText.text = null
        }

        // Create the adapter
        val adapter = PagerAdapter()
        val viewPager = pager
        viewPager.adapter = adapter
        // With at most three pages, keeping two pages on each side of the current one keeps every
        // created page alive, so offscreen pages can still report state.
        viewPager.offscreenPageLimit = 2
        viewPager.registerOnPageChangeCallback(PageChangeCallback())

        // Attach the ViewPager to the TabLayout; tab texts are set by the title flows
        TabLayoutMediator(tabs, viewPager) { _, _ -> }.attach()

        observeKeyboardVisibility { visible, height -> FragmentBundleLambda(this@ChatBotSearchFragment, 1)(visible, height) }

        content.listBinding.actionButton.setDebouncedClickListener {
            // A null Editable becomes a null keyword, which search() treats the same as a blank
            // one.
            search(header.editText.text?.toString())
        }

        // The string is resolved before launching, so the coroutine receives a plain String and
        // does not need the fragment's resources.
        val defaultTitle = getString(2131951753)
        // Launched in viewModelScope, so the call is cancelled only when the view model is
        // cleared, not when the view is destroyed.
        viewModel.viewModelScope.launch {
            viewModel.findAppReviewStatus(defaultTitle)
        }
    }

    override fun observeState(lifecycleOwner: LifecycleOwner) {
        super.observeState(lifecycleOwner)
        with(viewModel) {
            filterFlow.collectLatestOnCreated(lifecycleOwner) { type ->

                // Title flow 0 feeds tab 1, flow 1 tab 2, flow 2 tab 3
                when (type) {
                    SearchTab.ALL -> {
                        tabNameFlow(0).collectLatestOnCreated(lifecycleOwner) {
                            binding!!.tabs.getTabAt(0)?.text = it
                        }
                        tabNameFlow(1).collectLatestOnCreated(lifecycleOwner) {
                            binding!!.tabs.getTabAt(1)?.text = it
                        }
                        tabNameFlow(2).collectLatestOnCreated(lifecycleOwner) {
                            binding!!.tabs.getTabAt(2)?.text = it
                        }
                    }

                    // A single type always titles tab 0, with its text taken from a count flow
                    // picked by type: SCENE reads flow 0, CHARACTER flow 1 and UNIVERSE flow 2, so
                    // UNIVERSE shows the pendingCount-based title on the first tab.
                    SearchTab.SCENE, SearchTab.UNIVERSE, SearchTab.CHARACTER -> {
                        tabNameFlow(
                            when (type) {
                                SearchTab.SCENE -> 0
                                SearchTab.UNIVERSE -> 2
                                else -> 1
                            }
                        ).collectLatestOnCreated(lifecycleOwner) {
                            binding!!.tabs.getTabAt(0)?.text = it
                        }
                        // A drawable resource id of 0 clears the selection indicator, since a lone
                        // tab has nothing to mark.
                        binding!!.tabs.setSelectedTabIndicator(0)
                    }
                }

                // Update the tab text
                if (type == SearchTab.ALL) {
                    // For SearchTab.ALL, use all title flows
                    tabNameFlow(0).collectLatestOnCreated(lifecycleOwner) {
                        binding!!.tabs.getTabAt(0)?.text = it
                    }
                    tabNameFlow(1).collectLatestOnCreated(lifecycleOwner) {
                        binding!!.tabs.getTabAt(1)?.text = it
                    }
                    tabNameFlow(2).collectLatestOnCreated(lifecycleOwner) {
                        binding!!.tabs.getTabAt(2)?.text = it
                    }
                } else {
                    // Uses the same type-to-flow mapping as above; any other type gives null, and
                    // no title collector is started.
                    val tabPosition = when (type) {
                        SearchTab.SCENE -> 0
                        SearchTab.UNIVERSE -> 2
                        SearchTab.CHARACTER -> 1
                        else -> null
                    }
                    tabPosition?.let { position ->
                        tabNameFlow(position).collectLatestOnCreated(lifecycleOwner) {
                            binding!!.tabs.getTabAt(0)?.text = it
                        }
                    }
                }
            }

            // Keep the footer above the keyboard
            scrollState.collectOnStart(lifecycleOwner) { state ->
                when (state) {
                    is ChatBotSearchViewModel.UiEvent.ListScrolled -> {
                        val visibleState = state
                        // With visible true and a height of 800, the bottom padding becomes 600
                        // (three quarters, truncated); when not visible it resets to 0, and the
                        // other three paddings are kept.
                        val footer = binding!!.content.headerBinding.root

                        // Calculate the bottom padding based on the height and visibility
                        val bottom = if (visibleState.visible) (visibleState.height * .75).toInt() else 0

                        // Apply the bottom padding to the footer
                        footer.setPadding(footer.paddingLeft, footer.paddingTop, footer.paddingRight, bottom)
                    }
                    // A null emission leaves the padding as it was.
                    null -> Unit
                }
            }
        }
        // Registered on the parent fragment manager under this key; a later registration under the
        // same key replaces this one.
        setFragmentResultListener("KEY_CHARACTER_BLOCK_SEARCH", FragmentResultAction(this, 2))
    }

    // Tab title flow for the given page position
    fun tabNameFlow(position: Int): TabNameFlow {
        // Position picks the count flow: 0 searchRequestsCount, 1 loadedCount, 2 pendingCount; any
        // other position, such as 5, falls back to searchRequestsCount but is still passed
        // unchanged to TabNameFlow.
        val countFlow = when (position) {
            0 -> viewModel.searchRequestsCount
            1 -> viewModel.loadedCount
            2 -> viewModel.pendingCount
            else -> viewModel.searchRequestsCount
        }
        return TabNameFlow(countFlow, this, position)
    }

    fun getEmptyText(): String? {
        // Returns null while the fragment has no context, and setText(null) then shows an empty
        // message.
        return context?.let {
            if (viewModel.isNsfw) {
                it.getString(R.string.empty_nsfw_message)
            } else {
                it.getString(R.string.empty_message)
            }
        }
    }

    /**
     * Replaces any previous arguments. The full arguments go under the class's simple name and the
     * tab type separately under SearchTab's qualified name, and the latter is the only key
     * PagerAdapter reads.
     */
    fun setSearchArguments(searchArguments: ChatBotSearchArguments) {
        val bundle = bundleOf()
        bundle.putParcelable(ChatBotSearchArguments::class.java.simpleName, searchArguments)
        bundle.putSerializable(SearchTab::class.qualifiedName, searchArguments.type)
        arguments = bundle
    }

    // A blank keyword outside search mode shows the initial state instead of searching
    fun search(keyword: String?) {
        // On the initial load with a blank keyword and the network up, it runs an unfiltered
        // search, forces isNsfw to true and shows the footer instead of searching for text.
        if (viewModel.initialLoad && keyword.isNullOrBlank()) {
            val networkFlow = networkAvailableFlow()
            // A missing network-state flow counts as offline.
            if (networkFlow != null && networkFlow.value) {
                viewModel.viewModelScope.launch {
                    viewModel.search(null)
                }
                // Because isNsfw is set just before the icon is chosen, this path always takes the
                // first icon and the nsfw message.
                viewModel.isNsfw = true
                binding!!.content.headerBinding.stateIcon.setImageResource(
                    if (viewModel.isNsfw) 2131231713 else 2131231714
                )
                binding!!.content.headerBinding.stateText.setText(getEmptyText())
                binding!!.content.headerBinding.root.visibility = View.VISIBLE
                return
            }
        }
        // Offline, a blank keyword on the initial load does nothing: no search runs and the
        // keyboard stays up.
        if (viewModel.initialLoad && keyword.isNullOrBlank()) {
            return
        }
        val networkFlow = networkAvailableFlow()
        if (networkFlow != null && networkFlow.value) {
            // The footer is hidden only when online; offline the search still launches, so the
            // current page can report its error state.
            binding!!.content.headerBinding.root.visibility = View.GONE
        }
        viewModel.viewModelScope.launch {
            viewModel.search(keyword)
        }
        activity?.hideKeyboard()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back press closes the whole activity rather than this fragment.
        handleBackPress { requireActivity().finish() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        repeatOnStarted {
            activity?.hideKeyboard()
            lifecycleScope.launch {
                // Launched as a separate coroutine, so the enclosing block does not wait on the
                // height sync; the two views are passed as a lambda rather than read here.
                FragmentHeightSyncCoroutine(this@ChatBotSearchFragment) { binding!!.content.root to binding!!.root }.run()
            }
        }
    }

    // Adapter for the ViewPager2
    inner class PagerAdapter : FragmentStateAdapter(this@ChatBotSearchFragment) {

        /**
         * Read once, when the adapter is created; null when the arguments hold no tab type.
         */
        val tabType = arguments?.getSerializableArg(SearchTab::class)

        /**
         * ALL gives three pages, matching the three count flows; any other type, or null, gives
         * one page.
         */
        override fun getItemCount(): Int = if (tabType == SearchTab.ALL) 3 else 1

        override fun createFragment(position: Int): Fragment {
            val fragment = ChatBotSearchPageFragment()
            // With a null tab type the child gets no arguments at all, not even its page position.
            tabType?.let {
                val args = bundleOf()
                args.putInt("search-page", position)
                args.putSerializable(SearchTab::class.qualifiedName, it)
                fragment.arguments = args
            }
            // The listener carries the page position, so a page's reports apply only while it is
            // the current page.
            fragment.listener = PageStateListener(position)
            return fragment
        }
    }

    // Reflects the state of a child page while it is the current one
    inner class PageStateListener(val pagerId: Int) : ViewStateListener {
        override fun onStateChanged(state: LoadState) {
            // Offscreen pages kept alive by offscreenPageLimit still report, and this check drops
            // those reports.
            if (binding!!.pager.currentItem != pagerId) return
            val isLoading = state is LoadState.Loading
            binding!!.content.bottomBarBinding.root.visibility =
                if (isLoading) View.VISIBLE else View.GONE

            // The list row holds the action button that re-runs search(), so a retry is offered
            // only for unknown-host errors.
            binding!!.content.listBinding.root.visibility =
                if (state.isUnknownHostError()) View.VISIBLE else View.GONE

            // Network errors show the icon row instead, and the two checks are independent, so
            // both rows can show at once.
            binding!!.content.iconRowBinding.root.visibility =
                if (state.isNetworkError()) View.VISIBLE else View.GONE

            // Update the footer once loading is done
            if (!isLoading) {
                // Refreshed after every non-loading state, because isNsfw may have changed since
                // the footer was last drawn.
                binding!!.content.headerBinding.stateIcon.setImageResource(
                    if (viewModel.isNsfw) 2131231713 else 2131231714
                )
                binding!!.content.headerBinding.stateText.setText(getEmptyText())
            }
        }

        override fun onPositionChanged(count: Int?) {
            // A null count is ignored. The footer is shown only when the reported count is
            // 0.
            if (binding!!.pager.currentItem != pagerId || count == null) return
            // A count of 0 shows the footer; a count of 3 hides it.
            binding!!.content.headerBinding.root.visibility =
                if (count == 0) View.VISIBLE else View.GONE
        }
    }

    // Callbacks for the ViewPager
    inner class PageChangeCallback : ViewPager2PageChangedListener() {
        override fun onPageSelected(absolutePage: Int) {
            super.onPageSelected(absolutePage)
            // Show the footer only when the selected page has no items
            val isEmpty = when (absolutePage) {
                // Reads the current count of the newly selected page, using the same
                // position-to-flow mapping as tabNameFlow, so selecting an empty page shows the
                // footer at once without waiting for a report.
                0 -> viewModel.searchRequestsCount.value == 0
                1 -> viewModel.loadedCount.value == 0
                2 -> viewModel.pendingCount.value == 0
                else -> viewModel.searchRequestsCount.value == 0
            }
            binding!!.content.headerBinding.root.visibility = if (isEmpty) View.VISIBLE else View.GONE

            binding!!.content.headerBinding.stateText.setText(getEmptyText())
        }

        override fun onIdleChanged(isIdle: Boolean) {
            // Set the alpha of the footer
            binding!!.content.headerBinding.root.alpha = if (isIdle) 1f else 0f

            // Hide the keyboard
            activity?.hideKeyboard()
        }
    }
}
