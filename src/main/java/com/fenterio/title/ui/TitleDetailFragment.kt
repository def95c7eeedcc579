/*
 * Runs a title's detail screen: the chapter list, an info section, a toolbar and a bottom
 * container, all driven by a TitleViewModel shared with the activity. onBindingCreated binds the
 * view model, starts the first chapter load, pads views for the status and navigation bars and
 * sets click listeners. observeState then turns the view model's event flow into dialogs, sign-in
 * prompts, purchase flows and reader launches. Chapter purchases pass through handleChapterSale
 * and showChapterPurchase into openCanRead, whose callbacks either reload the list or report the
 * purchase back to the view model. Scrolling switches the toolbar style around the info footer
 * text and hides or shows the bottom container.
 */
package com.fenterio.title.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import adapter.PagingAdapter as BasePagingAdapter
import com.fenterio.common.model.Chapter
import com.fenterio.common.model.MyPurchase
import com.fenterio.common.model.SaleType
import com.fenterio.common.model.SalesConfiguration
import com.fenterio.preload.PreloadFragment
import com.fenterio.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentHostBinding2
import app.extension.bindViewModel
import app.extension.collectLatestOnStart
import app.extension.collectOnStart
import app.extension.createDialog
import app.extension.finishActivity
import app.extension.getCurrentLocale
import com.fenterio.common.component.BaseActivity
import app.extension.getStatusBarHeight
import app.extension.setDebouncedClickListener
import app.extension.showBlockingError
import app.extension.showSystemBars
import app.chatbot.flow.asEventFlow
import kotlinx.coroutines.launch
import logging.AppLogger
import app.extension.addFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import app.fragment.openCanRead
import app.read.ReadContract
import app.norlario.NorlaRioSource
import app.norlario.ShareLinkSharer
import app.title3.TitleChapter
import app.title3.TitleInput
import app.title3.TitleState
import app.title2.TitleViewModel
import app.title2.TitleViewModel.TitleAction
import app.title2.findTitleChapter
import app.fragment.requireSignIn
import com.fenterio.common.model.NorlaRioLinkItem
import com.fenterio.common.model.ShareLinkItem
import app.extension.dpToPx
import kotlin.math.abs
import app.ui.callbacks.SwitchSupplier

/**
 * Implements View.OnScrollChangeListener itself, so onBindingCreated can register the fragment as
 * the scroll view's listener.
 */
@AndroidEntryPoint
class TitleDetailFragment :
    Base2Fragment<FragmentHostBinding2>(),
    View.OnScrollChangeListener {
    override fun getLayoutResId(): Int = R.layout.fragment_title_detail

    /**
     * sharedViewModel scopes the instance to the activity, so it is built from the activity's
     * args; the cast means the host must be a BaseActivity or creation throws.
     */
    val viewModel: TitleViewModel by sharedViewModel {
        parametersOf((requireActivity() as BaseActivity).args)
    }
    override fun getViewModel2() = viewModel

    /**
     * Both injected helpers receive the activity as a parameter, not the fragment.
     */
    private val sessionViewModel: ShareLinkSharer by inject {
        parametersOf(requireActivity())
    }

    private val preferenceViewModel: NorlaRioSource by inject {
        parametersOf(requireActivity())
    }

    /**
     * autoCleared ties the adapter to the view's lifetime; it is built with the view model.
     */
    private val adapter: BasePagingAdapter<TitleChapter> by autoCleared {
        ChapterListAdapter(viewModel)
    }

    /**
     * Registered as a property so it exists before the fragment starts, as the Activity Result API
     * requires; whatever the reader returns, the list reloads with the default arguments.
     */
    val resultLauncher =
        registerForActivityResult(ReadContract(1)) {
            loadChapters()
        }

    /**
     * Read lazily and cast to Int, so the cast throws on first use if the supplier returns another
     * type; onScrollChange uses it as the least scrollY change per callback that toggles the
     * bottom container.
     */
    private val scrollThreshold by lazy { SwitchSupplier(this, 17)() as Int }

    /**
     * Fire-and-forget on lifecycleScope, so the load is cancelled with the fragment;
     * onBindingCreated passes reload = true, while the other callers keep reload = false and
     * startIndex = 1.
     */
    private fun loadChapters(
        reload: Boolean = false,
        startIndex: Int = 1,
    ) {
        lifecycleScope.launch {
            viewModel.loadChapters(reload, startIndex)
        }
    }

    /**
     * isRecursive is true on the direct paths (ChapterClick without confirm, FindChapterSuccess)
     * and false when reached through handleChapterSale.
     */
    private fun showChapterPurchase(
        chapter: Chapter,
        saleType: SaleType?,
        configuration: SalesConfiguration?,
        purchase: MyPurchase?,
        isRecursive: Boolean,
    ) {
        if (configuration == null || saleType == null) {
            AppLogger.warn("sales-configuration saleType is null :: $configuration::$saleType")
            // A missing configuration or sale type ends the screen instead of opening the purchase
            // flow; the warning logs both values, so it shows which one was null.
            finishActivity(false)
            return
        }
        // The first callback reloads the list, and the second hands the loaded chapter on (the
        // reader opens with it) with the caller's isRecursive flag.
        openCanRead(
            chapter.titleId,
            chapter.id,
            chapter.name,
            saleType,
            purchase,
            configuration,
            { loadChapters() },
            { viewModel.onChapterPurchased(it, isRecursive, configuration) },
        )
    }

    /**
     * The chapter load starts before the inset work below, so it does not wait for layout.
     */
    override fun FragmentHostBinding2.onBindingCreated() {
        val binding = this
        binding.setModel(viewModel)
        bindViewModel(viewModel)
        // Receives the current locale's language code, or null when the fragment has no context.
        viewModel.selectedChapter.value =
            context?.getCurrentLocale()?.language
        val isSignIn = viewModel.hasEmail()
        // The nav bar flag follows whether the view model has an email; UpdateSignInStatus sets it
        // again later.
        binding.navBar.setFlag(isSignIn)
        // Launched on the view model's scope, so this call keeps running if the fragment's view
        // goes away first.
        viewModel.viewModelScope.launch {
            viewModel.initializeOrders(true)
        }

        binding.recyclerView.adapter = adapter
        // Stays 0 when the system reports no navigation bar or has no height dimension, which
        // removes the extra bottom space below.
        var navigationBarHeight = 0
        loadChapters(reload = true)
        val windowInsets = binding.root
        // Try to detect navigation bar mode
        val resId =
            windowInsets.context.resources
                .getIdentifier("config_showNavigationBar", "bool", "android")
        val hasNavBar = windowInsets.context.resources.getBoolean(resId)
        if (hasNavBar) {
            val navHeightId =
                windowInsets.context.resources
                    .getIdentifier("navigation_bar_height", "dimen", "android")
            // getIdentifier returns 0 for an unknown name, so the height is read only for a
            // positive id.
            if (navHeightId > 0) {
                navigationBarHeight =
                    windowInsets.context.resources.getDimensionPixelSize(navHeightId)
            }
        }
        // The toolbar's top padding equals the status bar height, so its content clears the status
        // bar when the window draws behind it.
        binding.toolbar.setPadding(
            binding.toolbar.paddingLeft,
            requireContext().getStatusBarHeight(),
            binding.toolbar.paddingRight,
            binding.toolbar.paddingBottom,
        )
        // Raises the bottom container's content above the navigation bar.
        binding.container.setPadding(
            binding.container.paddingLeft,
            binding.container.paddingTop,
            binding.container.paddingRight,
            navigationBarHeight,
        )
        // The divider takes the navigation bar's height; onScrollChange always gives it the
        // opposite visibility to the container.
        binding.divider.apply {
            val oldParams = (layoutParams as CoordinatorLayout.LayoutParams)
            oldParams.height = navigationBarHeight
            layoutParams = oldParams
        }

        // Example: if 50.dpToPx() gives 150 and the navigation bar is 48 px, the list's bottom
        // padding is 198 px.
        binding.recyclerView.setPadding(
            binding.recyclerView.paddingLeft,
            binding.recyclerView.paddingTop,
            binding.recyclerView.paddingRight,
            50.dpToPx() + navigationBarHeight,
        )

        // Starts in the useScrim style, with the toolbar title invisible and the light status bar
        // appearance off.
        updateToolbarStyle(binding, true)
        binding.header.stateText.setText(R.string.chapter_list_header_title)
        binding.scrollView.setOnScrollChangeListener(this@TitleDetailFragment)
        binding.icon2.setDebouncedClickListener { shareLink() }
        binding.icon1.setDebouncedClickListener { viewModel.onFavoriteClick(this@TitleDetailFragment) }
        binding.sideBar.root.setDebouncedClickListener { viewModel.onOrderClick() }
        // A tap on the title shares to NorlaRio; it does not navigate.
        binding.title.setDebouncedClickListener { shareToNorlaRio() }
        // backButton/emptyText/navBar.infoView clicks: see TitleDetailFragment.other-version-members.kt.
    }

    /** The share icon: the title's plain share link through the link sharer. */
    private fun shareLink() = lifecycleScope.launch {
        // Takes the first URL whose channel is neither of the two excluded names; when none
        // matches, nothing is shared and nothing is shown.
        viewModel.sharingUrls()
            .firstOrNull { it.channel != "kakaotalk" && it.channel != "instagram" }
            ?.let { sessionViewModel.share(ShareLinkItem(it.url)) }
    }

    /** The title tap: the title's KakaoTalk link as a feed card (NorlaRioSource). */
    private fun shareToNorlaRio() = lifecycleScope.launch {
        // Returns quietly when no URL has that channel.
        val link = viewModel.sharingUrls().firstOrNull { it.channel == "kakaotalk" } ?: return@launch
        val title = viewModel.input.titleItem
        // The flow is collected with an empty body only to run it; collection lasts until the flow
        // completes or lifecycleScope is cancelled.
        preferenceViewModel
            .shareFlow(NorlaRioLinkItem(link.url, title.name, getString(R.string.yes_share), null, title.cover))
            .collect { }
    }

    /**
     * The suppression covers the raw integer resource ids passed as colors below.
     */
    @SuppressLint("ResourceAsColor")
    private fun updateToolbarStyle(
        binding: FragmentHostBinding2,
        useScrim: Boolean,
    ) {
        // The scrim style uses a fixed color resource; the other style uses a transparent one.
        val toolbarColor =
            if (useScrim) {
                2131099737
            } else {
                R.color.color_transparent
            }
        binding.toolbar.setBackgroundResource(toolbarColor)

        // Update text and icon colors
        val colorResString =
            if (useScrim) {
                2131101064
            } else {
                R.color.color_scrim
            }
        // Context.getColorStateList needs API 23 or newer; both back buttons share this tint.
        val iconColor = binding.root.context.getColorStateList(colorResString)
        binding.toolbar.backArrow.imageTintList = iconColor
        binding.backButton.imageTintList = iconColor

        // The favorite icon takes its tint from its own pair of ids, separate from the back
        // arrows.
        val iconColorId = if (useScrim) 2131101064 else 2131101063
        val iconColorStateList =
            binding.root.context.getColorStateList(iconColorId)
        binding.icon1.imageTintList = iconColorStateList

        binding.toolbar.title.visibility =
            if (useScrim) View.INVISIBLE else View.VISIBLE

        // Light status bar appearance is on only in the non-scrim style; the step is skipped when
        // the fragment has no activity.
        activity?.let {
            WindowInsetsControllerCompat(it.window, it.window.decorView)
                .isAppearanceLightStatusBars = !useScrim
        }
    }

    /**
     * Called on each scroll step; it first moves the toolbar style, then decides the bottom
     * container's visibility from the direction and size of the step.
     */
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        val toolbarHeight = binding!!.toolbar.measuredHeight

        val fragmentContainer = binding!!.fragmentContainer
        // Needs the container to hold a TitleInfoFragment whose binding is set; otherwise
        // getFragment or the binding!! throws.
        val infoFragment = fragmentContainer.getFragment<TitleInfoFragment>()
        val footerLayout = infoFragment.binding!!.infoLayout

        val scrollTop = footerLayout.top

        val footerText = infoFragment.binding!!.footerText

        val threshold = scrollTop + footerText.top
        val thresholdBottom = scrollTop + footerText.bottom

        // Between the two bounds the style is left alone, which keeps it from flickering. Example:
        // infoLayout top 800, footerText spanning 40 to 80, toolbar 150: scrollY 731 gives 881 >
        // 880, the non-scrim style; 689 gives 839 < 840, the scrim style; 700 changes nothing.
        if (scrollY + toolbarHeight > thresholdBottom) {
            updateToolbarStyle(binding!!, false)
        } else if (scrollY + toolbarHeight < threshold) {
            updateToolbarStyle(binding!!, true)
        }

        // Checked only after the toolbar update, so a null view still updates the toolbar style.
        if (v == null) return

        // null means keep the current visibilities. Example with a threshold of 17: 400 to 420
        // hides the container, 420 to 400 shows it, and 400 to 410 changes nothing.
        val shouldShow =
            when {
                // While orderCountFlow is true, every scroll hides the container, ahead of the
                // direction checks.
                viewModel.orderCountFlow.value -> {
                    false
                }

                oldScrollY < scrollY && abs(oldScrollY - scrollY) > scrollThreshold -> {
                    // scrolled down past the threshold, hide the bottom sheet
                    false
                }

                oldScrollY > scrollY && abs(oldScrollY - scrollY) > scrollThreshold -> {
                    // scrolled up past the threshold, show the bottom sheet
                    true
                }

                else -> {
                    null
                }
            }

        shouldShow?.let { show ->
            binding!!.container.visibility = if (show) View.VISIBLE else View.GONE
            binding!!.divider.visibility = if (show) View.GONE else View.VISIBLE

            // The navigation bar loses its light appearance while the container is shown and
            // regains it while the container is hidden.
            activity?.let {
                WindowInsetsControllerCompat(it.window, it.window.decorView)
                    .isAppearanceLightNavigationBars = !show
            }
        }
    }

    /**
     * Each collector runs only while owner is started; every TitleAction maps to one UI reaction.
     */
    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        viewModel
            .scope
            .asEventFlow()
            .collectOnStart(owner) { event ->
                when (event) {
                    TitleAction.LoadSuccess -> {
                        // LoadSuccess branches on how the screen was opened.
                        when (val input = viewModel.input) {
                            is TitleInput.Normal -> {}
                            is TitleInput.Link -> {
                                // A link opens its chapter only for a user with an email, using an
                                // empty id when chapterId is null; anyone else gets the sign-in
                                // dialog.
                                if (viewModel.hasEmail()) {
                                    viewModel.viewModelScope.launch {
                                        viewModel.findTitleChapter(input.chapterId.orEmpty())
                                    }
                                } else {
                                    showSignInDialog(true)
                                }
                            }

                            is TitleInput.ReadFirst -> {
                                // The first chapter is loaded only if chapterSaleType is still
                                // Loading when this event arrives.
                                val canRead =
                                    viewModel
                                        .chapterSaleType
                                        .value is TitleState.Loading
                                if (canRead) {
                                    viewModel.viewModelScope.launch {
                                        viewModel.loadFirstChapter()
                                    }
                                }
                            }

                            is TitleInput.ReadContinue -> {
                                viewModel.findContinueChapter(false)
                            }
                        }
                    }

                    is TitleAction.IdleAction -> createDialog { requireActivity().finish() }

                    is TitleAction.SignInRequired -> requireSignIn(onSignedIn = { viewModel.retry(event) })

                    is TitleAction.ChapterClick -> {
                        // With showConfirm the chapter goes through handleChapterSale, which may
                        // add a confirmation dialog and passes isRecursive false; without it, the
                        // purchase flow opens at once with isRecursive true.
                        val chapter = event.chapter
                        if (event.showConfirm) {
                            handleChapterSale(
                                TitleChapter(chapter),
                                chapter.saleType,
                                chapter.myPurchase,
                                event.salesConfiguration,
                            )
                        } else {
                            showChapterPurchase(
                                chapter,
                                chapter.saleType,
                                event.salesConfiguration,
                                chapter.myPurchase,
                                true,
                            )
                        }
                    }

                    is TitleAction.OpenReader -> {
                        // When character items exist, a PreloadFragment receives their avatar
                        // paths (items without a path are dropped) and launches the reader from
                        // its callback; otherwise the reader launches straight away.
                        val input = event.input
                        val characters = input.characterItems
                        if (characters != null) {
                            val preloadFragment = PreloadFragment()
                            val avatars = characters.mapNotNull { it.getAvatarPath() }
                            // Copies any existing arguments into the new Bundle, so they survive
                            // next to the avatars.
                            val bundle = Bundle(preloadFragment.arguments ?: bundleOf())
                            bundle.putStringArray("avatars", avatars.toTypedArray())
                            preloadFragment.arguments = bundle
                            preloadFragment.resultCallback =
                                PreloadFragment.ResultCallbackHolder { resultLauncher.launch(input) }
                            // With no activity the preload fragment is never added, so the reader
                            // is not launched.
                            activity?.supportFragmentManager?.addFragment(fragment = preloadFragment)
                        } else {
                            resultLauncher.launch(input)
                        }
                    }

                    is TitleAction.ShowError -> showBlockingError(event.message, true)

                    is TitleAction.PurchaseRequest -> {
                        // When the event's sale type differs from the chapter's stored one, the
                        // row at event.position is redrawn with a copy carrying the new sale type,
                        // purchase and configuration as payload.
                        val data = event.item
                        val prevSale = data.chapter.saleType
                        val config = event.salesConfiguration
                        val sale = event.saleType
                        if (prevSale != sale) {
                            val upChapter =
                                data.copy(
                                    lastUpdateSaleType = sale,
                                    lastUpdateMyPurchase = event.myPurchase,
                                    lastUpdateSalesConfiguration = config,
                                )
                            adapter.notifyItemChanged(
                                event.position,
                                upChapter,
                            )
                        }
                        // The sale flow starts only when both the sale type and the configuration
                        // are present; otherwise only the row update above takes effect.
                        if (sale != null && config != null)
                            handleChapterSale(
                                data,
                                sale,
                                event.myPurchase,
                                config,
                            )
                    }

                    is TitleAction.ShowNotice -> createDialog { }

                    is TitleAction.ChapterRead -> {
                        // The sync and the read marking run at the same time on two different
                        // scopes, with no order between them.
                        viewModel.viewModelScope.launch {
                            viewModel.syncTitle()
                        }
                        lifecycleScope.launch {
                            viewModel.markChapterRead(event.readChapters, event.position, event.isRecent)
                        }
                    }

                    TitleAction.UpdateSignInStatus -> {
                        // The nav bar flag is refreshed first, and the like status is fetched only
                        // for a user with an email.
                        binding!!.navBar.setFlag(viewModel.hasEmail())
                        if (viewModel.hasEmail()) {
                            lifecycleScope.launch {
                                viewModel.fetchLikeStatus()
                            }
                        }
                    }

                    TitleAction.ReloadChapters -> loadChapters()

                    // The chapter found for a link/continue input opens directly, like ChapterClick's direct path.
                    is TitleAction.FindChapterSuccess ->
                        showChapterPurchase(
                            event.chapter,
                            event.chapter.saleType,
                            event.salesConfiguration,
                            event.chapter.myPurchase,
                            true,
                        )

                    // Reloads without reload, starting from index 1.
                    TitleAction.ToggleOrderList -> loadChapters(reload = false)

                    is TitleAction.LikeChanged -> binding!!.icon1.isSelected = event.isLike == true

                    TitleAction.FailFindChapterSaleType -> createDialog { }

                    // PurchaseResult, ReadChaptersLoaded, ErrorAction: no live code sends them.
                    else -> {}
                }
            }

        // When expanded, the header takes the height left in the scroll view below the info
        // section, e.g. 2000 - 1200 = 800 px; when collapsed, the header keeps its last height.
        viewModel.orderCountFlow.collectOnStart(owner) { expanded ->
            if (expanded) {
                // Let the header fill the space left below the info section
                binding!!.header.root.updateLayoutParams {
                    height = binding!!.scrollView.measuredHeight - binding!!.fragmentContainer.measuredHeight
                }
            }
        }

        viewModel.orderCount.collectOnStart(owner) { count ->
            val builder = SpannableStringBuilder()
            builder.append(count.toString())
            val color = ContextCompat.getColor(requireContext(), 2131099708)
            val span = ForegroundColorSpan(color)
            val length = builder.length
            // count.toString() is never empty, so the span covers at least one character; any
            // exception is only printed, which leaves the number uncolored.
            try {
                builder.setSpan(span, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            builder.append(" ")
            // getQuantityString picks the plural form for count, so 3 gives "3 " plus the plural
            // text, with only the number colored.
            builder.append(resources.getQuantityString(2131820564, count))
            // SpannedString copies the builder, so the published value does not change with later
            // appends.
            viewModel.debounceState.value = SpannedString(builder)
        }

        // The adapter refreshes its paged data each time refreshEvent fires.
        viewModel.refreshEvent.observe(owner) {
            adapter.refresh()
        }

        // Collected with an empty body, so load states have no effect on the screen.
        adapter.loadStateFlow.collectLatestOnStart(owner) { }
    }

    /**
     * Lets the window draw behind the system bars: the light status bar appearance is cleared,
     * no-limits layout is set, the bars are shown, and on API 30 and above the decor stops fitting
     * system windows.
     */
    fun setupFullscreen(window: Window) {
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        @Suppress("DEPRECATION")
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )

        requireActivity().showSystemBars()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
    }

    /**
     * A chapter that matches the one held by a Loaded chapterSaleType opens the purchase flow only
     * after a createDialog; any other chapter, or any state other than Loaded, opens it at once.
     * Both paths pass isRecursive false.
     */
    private fun handleChapterSale(
        item: TitleChapter,
        saleType: SaleType?,
        myPurchase: MyPurchase?,
        salesConfiguration: SalesConfiguration?,
    ) {
        val state = viewModel.chapterSaleType.value
        val currentItem =
            state is TitleState.Loaded &&
                state.titleRead.chapter.id == item.chapter.id
        if (currentItem) {
            createDialog {
                showChapterPurchase(
                    item.chapter,
                    saleType,
                    salesConfiguration,
                    myPurchase,
                    false,
                )
            }
        } else {
            showChapterPurchase(
                item.chapter,
                saleType,
                salesConfiguration,
                myPurchase,
                false,
            )
        }
    }
}
