/*
 * Shows a screen with three parts: a banner pager that advances by itself, a pager of recent
 * chats, and a vertical feed list, each filled from view-model flows collected in observeState.
 * onBindingCreated attaches the chats and feed adapters and asks for recent chats, and
 * observeState then calls setupBannerPager, which loads banners and attaches the banner adapter.
 * The page callback, the ShowPage collector and onPause share currentPage and autoSlideJob, so at
 * most one delayed slide is pending. Refresh-bus events reload or clear lists and then reset the
 * bus with emitNone, and view-model events open detail fragments.
 */
package com.fenterio.main.bubble_chat.ui

import adapter.DiffListAdapter as BaseListAdapter
import app.adapter.MultiTypeAdapter
import app.callbacks.SwitchValueProvider
import app.chatbot.flow.ConditionEvaluator
import banner.adapter.TopBannerHelper
import banner.adapter.TopBannerItem
import chat.bubble.RecentChatClickHandler
import chat.bubble.bindChatCoroutine
import chat.bubble.RecentMyChatsHelper
import com.fenterio.common.model.AdapterItem
import kotlinx.coroutines.delay
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.belvivia.BelviViaViewModel
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.LauncherFragment
import com.fenterio.common.model.RecentMyChats
import com.fenterio.common.model.NavigationType
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListBinding
import app.event_bus.RefreshEventBus
import app.extension.ScreenName
import app.extension.collectOnStart
import app.extension.logScreenView
import app.extension.addFragment
import extension.openMain
import app.extension.isTrue as orFalse
import app.extension.setDebouncedClickListener as setOnSingleClickListener
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.main.MainViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import chatbot.mypersonachats.RecentMyChatsViewModel

@AndroidEntryPoint
class BelviViaFragment : Hilt_BelviViaFragment<ListBinding>() {

    /**
     * Last selected banner position, set by onPageSelected; the auto-slide moves to currentPage +
     * 1 and onPause puts the pager back on it.
     */
    private var currentPage = 0
    /**
     * The one pending auto-slide; it is cancelled on drag, when a newer ShowPage arrives and in
     * onPause.
     */
    private var autoSlideJob: Job? = null

    @Inject
    lateinit var refreshEventBus: RefreshEventBus

    /**
     * Shared view model that feeds banners, feed items, page count and events; getViewModel2 hands
     * the same instance to the base class.
     */
    val mainViewModel: BelviViaViewModel by sharedViewModel()

    override fun getViewModel2() = mainViewModel

    /**
     * Despite its name, this is used only to switch to the chat tab.
     */
    val detailViewModel: MainViewModel by sharedViewModel()

    /**
     * Scoped to this fragment with viewModels(), unlike the two shared view models above; it
     * supplies recent chats and the NSFW flag.
     */
    val belviViaViewModel: RecentMyChatsViewModel by viewModels()

    override fun getLayoutResId(): Int = 2131558620

    // The feed sections (SwitchValueProvider 7: link taps through ScreenActionHandler 9, card taps through ActionDispatcher 0).
    private val recyclerAdapter: Lazy<MultiTypeAdapter> = lazy {
        // A plain lazy held by the fragment rather than by the view; it is built on first access
        // in onBindingCreated, which is why onDestroyView detaches it from the RecyclerView.
        SwitchValueProvider(this, 7)() as MultiTypeAdapter
    }

    // The top banners; a banner carries no link in this tree (TopBanner), so a tap does nothing.
    private val bannerAdapter: BaseListAdapter<TopBannerItem> by autoCleared {
        BaseListAdapter(TopBannerHelper(ConditionEvaluator { _, _, _ -> Unit }), AdapterItem.diffCallbackReverse())
    }

    // A tap opens the chat or the notice (RecentChatClickHandler).
    internal val recentMyChatsAdapter: BaseListAdapter<RecentMyChats> by autoCleared {
        BaseListAdapter(RecentMyChatsHelper(ConditionEvaluator(RecentChatClickHandler(this))), AdapterItem.diffCallbackReverse())
    }

    /**
     * A single instance, so setupBannerPager can unregister and re-register it without stacking
     * duplicate callbacks.
     */
    private val pageChangeListener =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                val allNewsSize = bannerAdapter.currentList.size
                // Makes the counter 1-based: with 5 banners, position 0 gives 1/5 and position 4
                // gives (4 + 1) % 5 = 0, which maps to 5/5.
                val currentPageNumber = (position + 1) % allNewsSize
                val pageNumber = currentPageNumber.let {
                    if (it == 0) allNewsSize
                    else it
                }
                binding?.appBar?.titleText?.text = "$pageNumber/$allNewsSize"
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // When a scroll settles back to idle, the view model is asked to start
                // auto-sliding again, while a drag cancels the pending slide so the page does not
                // jump under the finger; the settling state changes nothing.
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        mainViewModel.startAutoSlide()
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        autoSlideJob?.cancel()
                    }
                }
            }
        }

    override fun ListBinding.onBindingCreated() {
        setViewModel(mainViewModel)

        viewLifecycleOwner.lifecycleScope.launch {
            // The feed and the first banner load, refreshed as the viewer's NSFW setting says (bindChatCoroutine). The forced
            // banner load comes from observeState.
            bindChatCoroutine()
        }

        // The chats pager's item animator is removed from its inner RecyclerView, but only if that
        // child already exists when this runs.
        binding!!.onboarding.run {
            pager.adapter = recentMyChatsAdapter
            if (pager.childCount != 0) {
                (pager.getChildAt(0) as? RecyclerView)?.itemAnimator = null
            }
            indicator.setViewPager2(pager)
        }

        // The result comes back through belviViaViewModel.state, which observeState collects.
        belviViaViewModel.findRecentMyChats()
        // The header starts hidden; the pageCount collector decides when to show it.
        binding!!.topup.headerBinding.root.isVisible = false
        binding!!.topup.headerBinding.stateText.text = getString(2131952820)

        recyclerView.adapter = recyclerAdapter.value
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Keeps up to 20 off-screen item views before they are recycled.
        recyclerView.setItemViewCacheSize(20)

        binding!!.onboarding.arrowView.setOnSingleClickListener(null) {
            // The recent chats' arrow goes to the chat tab (MainViewModel.navigate, the tab switch the main screen runs).
            detailViewModel.navigate(NavigationType.TAB_CHAT)
        }
    }

    override fun observeState(lifecycleOwner: LifecycleOwner) {
        super.observeState(lifecycleOwner)

        // Runs before the collectors, so the first banner load is always a forced refresh.
        setupBannerPager(true)

        // The 250 ms debounce keeps only the last of rapid counts; null, 0 or -1 show the header,
        // and 3 hides it.
        mainViewModel.pageCount.debounce(250L).collectOnStart(lifecycleOwner) {
            // The empty view is shown only while there is nothing to count
            binding!!.topup.headerBinding.root.isVisible = !(it != null && it != 0 && it >= 0)
        }

        // The screen's taps arrive on the LiveData (ActionDispatcher kind 1); a persona set opens the
        // character, a universe set the universe and a scene set the scene.
        mainViewModel.events.observe(lifecycleOwner) { event ->
            when (event) {
                is BelviViaViewModel.BelviViaEvent.OpenRoute -> {
                    val detailFragment = ChatBotCharacterDetailFragment().apply {
                        // orEmpty turns a null route into an empty string before it is passed on;
                        // the other two branches treat url and message the same way.
                        setArgs(event.route.orEmpty(), false)
                    }
                    addFragment(detailFragment)
                }
                is BelviViaViewModel.BelviViaEvent.OpenLink -> {
                    val detailFragment = ChatBotSceneDetailFragment().apply {
                        setSceneArguments(event.url.orEmpty())
                    }
                    addFragment(detailFragment)
                }
                is BelviViaViewModel.BelviViaEvent.ShowMessage -> {
                    val detailFragment = ChatBotUniverseDetailFragment().apply {
                        setUniverseArgs(event.message.orEmpty(), false)
                    }
                    addFragment(detailFragment)
                }
                else -> Unit
            }
        }

        // The navigation tab's re-tap (ClickActionLambda kind 7) arrives on the event flow.
        mainViewModel.versionState.collectOnStart(lifecycleOwner) { event ->
            if (event is BelviViaViewModel.BelviViaEvent.ScrollToTop) {
                // Scrolls back to the top over 250 ms.
                binding!!.scrollView.smoothScrollTo(0, 0, 250)
            }
            // The rolling configuration's period (RollBannerContinuation): one slide to the next banner after it;
            // a newer roll replaces a pending one.
            if (event is BelviViaViewModel.BelviViaEvent.ShowPage) {
                // Each ShowPage replaces any pending slide, so only the newest delay counts.
                autoSlideJob?.cancel()
                // Launched in the fragment's lifecycleScope rather than the view's, so binding?.
                // lets the slide do nothing if the view is gone; for example, page 3000 waits 3000
                // ms and then animates from page 2 to page 3.
                autoSlideJob = lifecycleScope.launch {
                    delay(event.page.toLong())
                    binding?.appBar?.pager?.setCurrentItem(currentPage + 1, true)
                }
            }
        }

        belviViaViewModel.state.collectOnStart(lifecycleOwner) { event ->
            when (event) {
                is RecentMyChatsViewModel.RecentMyChatsEvent.SuccessRecentMyChats -> {
                    binding!!.onboarding.container.isVisible = true
                    // The callback runs after the diff is applied, so the indicator dots match the
                    // new item count.
                    recentMyChatsAdapter.submitList(event.list) {
                        binding?.onboarding?.indicator?.refreshDots()
                    }
                }
                is RecentMyChatsViewModel.RecentMyChatsEvent.EmptyRecentMyChats -> {
                    binding!!.onboarding.container.isVisible = false
                    // Null clears the list while the container is hidden.
                    recentMyChatsAdapter.submitList(null)
                }
                is RecentMyChatsViewModel.RecentMyChatsEvent.ResetCurrentPosition -> {
                    // Jumps to the first chat without animation.
                    binding!!.onboarding.pager.setCurrentItem(0, false)
                }
            }
        }

        mainViewModel.listFlow.collectOnStart(lifecycleOwner) { banners ->
            val isEmpty = banners.isEmpty()
            // The banner app bar is hidden whenever the list is empty.
            binding!!.appBar.appBar.isVisible = !isEmpty
            bannerAdapter.submitList(banners) {
                // Auto-sliding starts only once the list has been applied and it holds at least
                // one banner.
                if (banners.isNotEmpty()) mainViewModel.startAutoSlide()
            }
        }

        results.collectOnStart(lifecycleOwner) { event ->
            if (event is LauncherFragment.LauncherAction.BundleExtras) {
                val bundle = event.bundle
                // Opens the main screen and carries the launcher's bundle over as intent extras.
                openMain {
                    putExtras(bundle)
                }
            }
        }

        mainViewModel.feedItems.collectOnStart(lifecycleOwner) {
            recyclerAdapter.value.submitList(it)
        }

        // Each bus handler here calls emitNone after its work, putting the bus back to its none
        // event.
        refreshEventBus.eventFlow
            .filterIsInstance<RefreshEventBus.RefreshEvent.RecentMyChats>()
            .collectOnStart(lifecycleOwner) {
                belviViaViewModel.findRecentMyChats()
                refreshEventBus.emitNone()
            }

        refreshEventBus.eventFlow
            .filterIsInstance<RefreshEventBus.RefreshEvent.MainTabRefresh>()
            .map { it.isBannerRefresh to belviViaViewModel.findMyNsfwEnabled().orFalse() }
            .collectOnStart(lifecycleOwner) { (isBannerRefresh, isRefresh) ->
                if (isBannerRefresh) setupBannerPager(isRefresh)
                belviViaViewModel.findRecentMyChats()
                mainViewModel.refreshOpenRankSets(
                    resources.getString(2131951753),
                    isRefresh
                )
                refreshEventBus.emitNone()
            }

        refreshEventBus.eventFlow
            .filterIsInstance<RefreshEventBus.RefreshEvent.MainTabClear>()
            .collectOnStart(lifecycleOwner) {
                // Clears the feed and the chats but leaves the banners as they are.
                recyclerAdapter.value.submitList(null)
                recentMyChatsAdapter.submitList(null)
                refreshEventBus.emitNone()
            }

        // A character detail reporting an update triggers a new recent-chats query.
        setFragmentResultListener("KEY_CHAT_BOT_CHARACTER_DETAIL_UPDATED") { _, _ ->
            belviViaViewModel.findRecentMyChats()
        }

        setFragmentResultListener("KEY_REFRESH_EXPLORE_TAB_CHILD_BUBBLE_CHAT") { _, _ ->
            mainViewModel.refreshOpenRankSets(resources.getString(2131951753), true)
        }
    }

    internal fun setupBannerPager(isRefresh: Boolean) {
        binding!!.run {
            // Banners are requested before the pager is rewired; the list arrives through
            // listFlow.
            mainViewModel.loadBanners(isRefresh)

            with(appBar) {
                // Unregistering first keeps one registration when refresh events call this again.
                pager.unregisterOnPageChangeCallback(pageChangeListener)
                pager.registerOnPageChangeCallback(pageChangeListener)
                pager.adapter = bannerAdapter
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Puts the pager back on the last selected page without animation and cancels the pending
        // slide, so nothing advances while paused.
        binding!!.appBar.pager.setCurrentItem(currentPage, false)
        autoSlideJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, not only the first.
        FirebaseAnalytics.getInstance(requireContext())
            .logScreenView(ScreenName.chat, BelviViaFragment::class.simpleName)
    }

    override fun onDestroyView() {
        // Cleared before super because the lazily built feed adapter belongs to the fragment and
        // would otherwise stay linked to the old RecyclerView.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }
}
