/*
 * Hosts a five-page ViewPager2 tied to a TabLayout, wires the toolbar buttons, and turns events
 * from the activity-shared NavigationViewModel, MyViewModel, the router, launcher results and
 * fragment results into fragment transactions, dialogs, launchers and view changes.
 * onBindingCreated builds the pager, the tab mediator and the click handlers, and observeState
 * starts every collector and registers the result listeners. onViewCreated refreshes the socket,
 * sends locale and version info after a 500 ms delay, and adds a MessageEvent listener to the
 * global EventBus, which onDestroyView removes again. onDestroy closes the view model's socket
 * when it is still connected.
 */
package com.fenterio.main.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.signing.SigningType
import com.fenterio.R
import com.fenterio.common.autoCleared
import com.fenterio.common.component.LauncherFragment
import com.fenterio.common.model.MessageEvent
import com.fenterio.common.model.NavigationType
import com.fenterio.common.model.ToastMessage
import com.fenterio.community.comment.CommentListFragment
import com.fenterio.community.reply.ReplyListFragment
import com.fenterio.main.marketing_agree_dialog.ui.MarketingAgreeDialog
import com.fenterio.main.my.MyViewModel
import com.fenterio.setting.changePassword.ui.ChangePasswordFragment
import com.fenterio.setting.jalvoMex.ui.JalvoMexDialog
import com.fenterio.setting.registerPassword.ui.RegisterPasswordFragment
import com.fenterio.signing.SigningContract
import com.fenterio.webview.ui.WebViewFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.event.EventBus
import app.bundle2.StoreType
import app.util.ExceptionUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MyFragmentBinding as FragmentNavigationBinding
import app.extension.bindViewModel as bindBaseViewModel
import app.extension.collectLatestOnStart
import app.extension.collectOnStart
import app.extension.getDisplayMetrics as displayMetrics
import app.extension.classNameOf as fragmentTag
import app.extension.setDebouncedClickListener as onClick
import app.extension.repeatOnStarted
import app.extension.addFragment
import app.extension.getCurrentLocale
import app.extension.showDialogSafely as showDialog
import app.extension.handleBackPress as addBackPressedCallback
import app.main.handlers.FragmentStateResetter
import app.main.handlers.HandleDeepLinkCoroutine
import app.main.handlers.NavigationResultListener
import app.main.handlers.NavigationSnackbarHandler
import com.fenterio.common.component.LauncherFragment.LauncherAction
import kotlinx.coroutines.flow.merge
import app.extension.setDebouncedClickListener as singleClick
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.region.LanguageCode as AppLanguage
import app.permission.PermissionSet
import app.extension.showFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.permission.requestPermission
import app.event_bus.RefreshEventBus
import router.Router
import router.RouterEvent
import descriptors.ViewModelScopes.dpToPx
import verification.JalvoMexArguments as JalvoMexArgs
import app.main.MainViewModel as NavigationViewModel
import app.webpage.ToastMessage2 as WebViewData
import app.extension.setDebouncedClickListener
import app.callbacks.SwitchedInvoker
import app.ui.fragments.FunctionDispatcher
import app.ui.callbacks.ClickHandler
import app.topup.RequiredTopupContract
import com.fenterio.common.model.TopupType
import com.fenterio.chatbot.search.ui.ChatBotSearchFragment
import chatbot.search.ChatBotSearchArguments
import chatbot.search.SearchTab

@AndroidEntryPoint
class NavigationFragment : Hilt_NavigationFragment<FragmentNavigationBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_navigation

    /**
     * Koin's sharedViewModel scopes this to the host activity, so sibling fragments see the same
     * state; getViewModel2 hands the same instance to the base class.
     */
    val viewModel: NavigationViewModel by sharedViewModel()
    override fun getViewModel2() = viewModel
    /**
     * Scoped to this fragment through viewModels(), unlike the activity-shared viewModel above.
     */
    val myViewModel: MyViewModel by viewModels()

    @Inject
    lateinit var router: Router

    private val adapter: NavigationAdapter by autoCleared { NavigationAdapter() }

    @Inject
    lateinit var refreshEventBus: RefreshEventBus

    var marketingAgreeDialog: MarketingAgreeDialog? = null

    /**
     * Kept so the current mediator can be detached before a new one is attached; it is built here
     * and rebuilt on every ProgressVisibility event.
     */
    var tabMediator: TabLayoutMediator? = null

    var snackbar: Snackbar? = null

    /**
     * Set in onAttach and null when the host is not a MainActivity; the logout branch needs it for
     * the activity's fragment manager and signing launcher.
     */
    var mainActivity: MainActivity? = null

    /**
     * Assigned on the first JalvoMexDialog event; its isAdded check drops later events while a
     * dialog from an earlier event is still showing.
     */
    lateinit var jalvoMexDialog: JalvoMexDialog

    /**
     * Holds the exact lambda instance put into EventBus, because removal in onDestroyView needs
     * that same reference.
     */
    private var messageListener: ((Any) -> Unit)? = null

    override fun FragmentNavigationBinding.onBindingCreated() {
        val binding = this
        binding.setViewState(this@NavigationFragment.viewModel)
        binding.setViewModel(myViewModel)

        bindBaseViewModel(this@NavigationFragment.viewModel)

        // Only the OneStore build binds MyViewModel to the base class and gets the container and
        // share-button handlers.
        if (ExceptionUtils.storeType() == StoreType.OneStore) {
            bindBaseViewModel(myViewModel)

            with(binding.container) {
                onClick { hideNavigationToolbar() }
            }
            with(binding.shareButton) {
                singleClick { toggleNsfw() }
            }
        }

        with(binding.viewPager) {
            this.adapter = this@NavigationFragment.adapter
            // Swiping is disabled, so pages change only through tab selection or selectTab.
            isUserInputEnabled = false
            // With 5 items, a limit of 4 on each side means every page stays alive once created;
            // for example, page 0 still keeps page 4, four positions away.
            offscreenPageLimit = 4
        }

        with(binding.tabLayout) {
            setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_TOP)
            // Read once at binding time; later changes reach the tabs only through the
            // ProgressVisibility event, which rebuilds the mediator with the event's value.
            val isStudioVisible = this@NavigationFragment.viewModel.tapLayoutPushState.value
            // Detaching first stops a mediator from an earlier view from still syncing tabs with
            // the pager.
            tabMediator?.detach()
            // autoRefresh true recreates the tabs when the adapter's data changes; smoothScroll
            // false makes a tab tap jump straight to its page.
            tabMediator = TabLayoutMediator(this, binding.viewPager, true, false) { tab, position ->
                configureTab(tab, position, isStudioVisible)
            }.also(TabLayoutMediator::attach)
        }

        with(binding.closeButton) {
            singleClick { openJalteZa() }
        }
        with(binding.avatarImage) {
            // This button uses a 1000 ms debounce window; the other buttons use the helper's
            // default.
            singleClick(1000L) { openTopUp() }
        }
        with(binding.searchButton) {
            singleClick { openSearch() }
        }

        with(binding.settingsButton) {
            singleClick { openSettings() }
        }

        with(binding.tabLayout) {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) = onNavigationTabSelected(binding, tab)
                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })
        }

        // The null argument is passed for the debounce interval, unlike the 1000 ms given to the
        // avatar button.
        binding.toolbar.root.setDebouncedClickListener(null) { onBonusFloatingClick(binding) }
    }

    private fun hideNavigationToolbar() {

    }

    private fun toggleNsfw() {
        FunctionDispatcher(this, 19)(null)
    }

    /**
     * When NavigationType.instance returns null for a position, that tab is left without text or
     * icon.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int, isStudioVisible: Boolean) {
        // Each tab shows its NavigationType's title and icon.
        NavigationType.instance(position)?.let { type -> tab.setText(type.titleRes).setIcon(type.iconRes) }
    }

    private fun openJalteZa() {
        ClickHandler(this, 20)(binding!!.closeButton)
    }

    private fun openTopUp() {
        // As the other top-up openers: a signed-in user's shampoo top-up.
        if (myViewModel.isLoggedIn()) topupLauncher.launch(RequiredTopupContract.TopupInput(TopupType.SHAMPOO))
    }

    private fun openSearch() {
        // Search opens on the ALL tab, with null passed as the second search argument.
        replaceFragment(ChatBotSearchFragment().apply { setSearchArguments(ChatBotSearchArguments(SearchTab.ALL, null)) })
    }

    private fun openSettings() {
        settingLauncher.launchIntent()
    }

    private fun onNavigationTabSelected(binding: FragmentNavigationBinding, tab: TabLayout.Tab?) {
        // The toolbar (title and buttons) follows the selected tab: the view state's navigationType reads this index.
        tab?.let { viewModel.navigationTypeIndex.value = it.position }
    }

    private fun onBonusFloatingClick(binding: FragmentNavigationBinding) {

    }

    internal fun selectTab(type: NavigationType) {
        // The enum ordinal is used as the tab index, so NavigationType's order must match the
        // adapter positions; an ordinal past the last tab makes getTabAt return null and nothing
        // is selected.
        val tab = binding!!.tabLayout.getTabAt(type.ordinal)
        if (tab != null) {
            binding!!.tabLayout.selectTab(tab, true)
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // Only Navigate events pass the filter, and only the WebView case builds a fragment; any
        // other Navigate leaves the lambda early and adds nothing.
        router.events()
            .onEach { }
            .filterIsInstance<RouterEvent.Navigate>()
            .collectOnStart(owner) { event ->
                val fragment = when (event) {
                    is RouterEvent.Navigate.WebView -> WebViewFragment().apply {
                        arguments = bundleOf().apply {
                            // The key is WebViewData's simple class name, so WebViewFragment must
                            // read the parcelable back with that same key.
                            putParcelable(WebViewData::class.java.simpleName, WebViewData(url = event.url))
                        }
                    }
                    else -> null
                } ?: return@collectOnStart
                addFragment(fragment)
            }

        // Reacts only when the user is cleared.
        viewModel.user
            .filter { it == null }
            .collectLatestOnStart(owner) {
                // The user info reload runs on each null emission; if belviViaVisible is set at
                // that moment, the chat tab is also requested.
                viewModel.loadUserInfo()
                if (viewModel.belviViaVisible.value) {
                    viewModel.navigate(NavigationType.TAB_CHAT)
                }
            }

        // Both flows feed one handler, so an event is treated the same whichever flow emits it.
        merge(viewModel.eventFlow, viewModel.uiEvents).collectLatestOnStart(owner) { event ->
            handleViewEvent(event)
        }

        viewModel.languageCode.collectLatestOnStart(owner) { code ->
            val language = AppLanguage.from(code?.code)
            // Written only when the mapped value differs, so an unchanged language code causes no
            // new emission to this state's collectors.
            if (viewModel.languageCodeState.value != language) {
                viewModel.languageCodeState.value = language
            }
        }

        // Identity verification events are only handled in the OneStore build.
        myViewModel.events
            .filter { ExceptionUtils.storeType() == StoreType.OneStore }
            .collectOnStart(owner) { event ->
                when (event) {
                    is MyViewModel.Event.JalvoMexDialog -> {
                        // A first placeholder instance exists only so the isAdded check below can
                        // run without touching an uninitialized lateinit.
                        if (!::jalvoMexDialog.isInitialized) {
                            jalvoMexDialog = JalvoMexDialog()
                        }
                        if (jalvoMexDialog.isAdded) {
                            return@collectOnStart
                        }
                        // A fresh dialog carries the event's isAdult and isReVerification flags
                        // and replaces the field, so the next event checks this one.
                        val dialog = JalvoMexDialog()
                        dialog.arguments = bundleOf().apply {
                            putParcelable(
                                JalvoMexArgs::class.java.simpleName,
                                JalvoMexArgs(event.isAdult, event.isReVerification)
                            )
                        }
                        jalvoMexDialog = dialog
                        showDialog(dialog)
                    }
                    MyViewModel.Event.NeedSync -> {
                        // A sync need refreshes the main tab (with true) and the explore screen,
                        // then disables the share button through the toggle flow collected below.
                        refreshEventBus.emitEvent(RefreshEventBus.RefreshEvent.MainTabRefresh(true))
                        refreshEventBus.emitEvent(RefreshEventBus.RefreshEvent.ExploreRefresh)
                        viewModel.sendToggleEvent(NavigationViewModel.ToggleEvent.Disabled)
                    }
                    else -> Unit
                }
            }

        // The Fragment extension registers these keys on the parent fragment manager, so they fire
        // when a fragment in that manager sets a result under the same key.
        setFragmentResultListener("deepLink") { _, bundle -> onDeepLinkResult(bundle) }
        setFragmentResultListener("goHome") { _, bundle -> onGoHomeResult(bundle) }
        setFragmentResultListener("KEY_REFRESH_MY_TAB_CHILD_FRAGMENT") { _, bundle -> onRefreshMyTabResult(bundle) }
        setFragmentResultListener("KEY_CHARACTER_BLOCK") { _, bundle -> onCharacterBlockResult(bundle) }
        setFragmentResultListener("KEY_CHAT_BOT_CHARACTER_DETAIL_UPDATED") { _, bundle ->
            onChatBotDetailUpdatedResult(bundle)
        }
        setFragmentResultListener("goChatBot") { _, bundle -> onGoChatBotResult(bundle) }
        setFragmentResultListener("KEY_BACK_NAVIGATION") { _, bundle -> onBackNavigationResult(bundle) }
        setFragmentResultListener("KEY_EXPLORE_SETTING") { _, bundle -> onExploreSettingResult(bundle) }
        // This key is registered on the child fragment manager with owner as the lifecycle, so it
        // only receives results set by this fragment's children.
        childFragmentManager.setFragmentResultListener("KEY_IDENTIFY_VERIFICATION", owner) { _, bundle ->
            onJalvoMexResult(bundle)
        }
        addBackPressedCallback { handleBackPressed() }

        // The block runs on each return to the started state, and contests() is only called while
        // deepLinkState is true.
        repeatOnStarted {
            if (viewModel.deepLinkState.value) {
                viewModel.contests()
            }
        }

        // Each non-null toast message fades the toolbar root in from alpha 0 to 1 over 300 ms.
        viewModel.toastMessageFlow.filterNotNull().collectOnStart(owner) {
            val floating = binding!!.toolbar
            floating.root.visibility = View.VISIBLE
            val animator = ObjectAnimator.ofFloat(floating.root, "alpha", 0.0f, 1.0f)
            animator.duration = 300L
            animator.start()
        }

        results.collectOnStart(owner) { event ->
            when (event) {
                is LauncherAction.DeepLink -> handleDeepLink(event.uri)
                LauncherAction.Logout -> {
                    // The session is cleared before the sign-in flow is launched.
                    viewModel.clearSession()
                    val activity = mainActivity
                    if (activity != null) {
                        // The new instance only serves as the receiver for the tag lookup; the
                        // fragment is removed only when the tagged fragment is also the one in the
                        // container id checked next.
                        val fragment = activity.supportFragmentManager.findFragmentByTag(NavigationFragment().fragmentTag())
                        if (fragment != null && activity.supportFragmentManager.findFragmentById(2131362366) == fragment) {
                            activity.supportFragmentManager.commit { remove(fragment) }
                        }
                        // Sign-in launches even when no tagged fragment was found, as long as the
                        // host is a MainActivity.
                        activity.signingLauncher.launch(SigningContract.SigningInput(SigningType.SignIn))
                    }
                }
                else -> Unit
            }
        }

        viewModel.toggleEvents.collectLatestOnStart(owner) { event ->
            when (event) {
                // These two toggle states drive the share button's enabled flag; NeedSync above
                // sends Disabled.
                NavigationViewModel.ToggleEvent.Disabled -> binding!!.shareButton.isEnabled = false
                NavigationViewModel.ToggleEvent.Enabled -> binding!!.shareButton.isEnabled = true
            }
        }
    }

    private fun handleViewEvent(event: NavigationViewModel.UiEvent) {
        when (event) {
            is NavigationViewModel.UiEvent.AttachmentEvent -> {
                val fragment = CommentListFragment()
                // The comment list gets the event's message and attachment through putArguments
                // before it is added.
                fragment.putArguments(event.message, event.attachment)
                addFragment(fragment)
            }
            is NavigationViewModel.UiEvent.OpenReplyList -> {
                val fragment = ReplyListFragment()
                fragment.arguments = bundleOf().apply {
                    // The parent comment travels as a Serializable under "ParentComment", which
                    // ReplyListFragment must read with the same key.
                    putSerializable("ParentComment", event.parent)
                }
                addFragment(fragment)
            }
            is NavigationViewModel.UiEvent.ContestEvent -> titleLauncher.launch(event.titleInput)
            is NavigationViewModel.UiEvent.OpenScreen -> Unit
            is NavigationViewModel.UiEvent.UriEvent -> {
                val uri = event.uri
                // A UriEvent with a null uri is ignored.
                if (uri != null) {
                    handleDeepLink(uri)
                }
            }
            NavigationViewModel.UiEvent.ShowRequestPermissionNotification -> {
                // Once the notification permission request returns, onNotificationPermissionResult
                // asks the view model about the first marketing state.
                requestPermission(PermissionSet.NotificationPermissionSet) { onNotificationPermissionResult() }
            }
            is NavigationViewModel.UiEvent.NavigateEvent -> onNavigateEvent(event)
            is NavigationViewModel.UiEvent.EmptyEvent -> Unit
            is NavigationViewModel.UiEvent.ProgressVisibility -> {
                with(binding!!.tabLayout) {
                    val isStudioVisible = event.isVisible
                    // Same detach-then-attach as in onBindingCreated, now with the event's
                    // visibility instead of the value read at binding time.
                    tabMediator?.detach()
                    tabMediator = TabLayoutMediator(this, binding!!.viewPager, true, false) { tab, position ->
                        configureTab(tab, position, isStudioVisible)
                    }.also(TabLayoutMediator::attach)
                }
            }
            is NavigationViewModel.UiEvent.LoadingToggle -> {
                // A true flag opens the change-password screen, and a false one opens the
                // register-password screen.
                if (event.isVisible) {
                    addFragment(ChangePasswordFragment())
                } else {
                    addFragment(RegisterPasswordFragment())
                }
            }
            is NavigationViewModel.UiEvent.ToastEvent -> {
                val message: ToastMessage = event.toastMessage
                // Title and body are measured with a 14 dp text size and a font resource, so the
                // widths are in pixels.
                val paint: Paint = TextPaint()
                paint.textSize = dpToPx(14).toFloat()
                paint.typeface = ResourcesCompat.getFont(requireContext(), 2131296270)
                val titleWidth = paint.measureText(message.title.languageValue)
                val bodyWidth = paint.measureText(message.body.languageValue)
                val horizontalMargin = dpToPx(32)
                // The screen width less 32 dp of margin is the widest the toast may get.
                val maxWidth = displayMetrics().widthPixels - horizontalMargin
                val padding = dpToPx(18)
                val spacing = dpToPx(9)
                val aos = message.icon?.aos
                val iconWidth = if (!aos.isNullOrBlank()) dpToPx(24) else 0
                // Example at 3 px per dp on a 1080 px screen with an icon: maxWidth = 1080 − 96 =
                // 984, inset = 72 + 96 = 168 and textMaxWidth = 984 − (168 + 54 + 27) = 735.
                val inset = iconWidth + horizontalMargin
                val textWidth = (if (titleWidth > bodyWidth) titleWidth else bodyWidth) - inset
                val textMaxWidth = maxWidth - (inset + padding + spacing)
                binding!!.toolbar.titleText.maxWidth = textMaxWidth
                binding!!.toolbar.messageText.maxWidth = textMaxWidth
                val root = binding!!.toolbar.root
                (root as? ViewGroup)?.let { view ->
                    val params = view.layoutParams as ViewGroup.MarginLayoutParams
                    // Following that example, a wider text of 1200 px gives textWidth 1032 ≥ 984,
                    // so the root is fixed at 984; a 600 px text gives 432, so it wraps its
                    // content.
                    params.width = if (textWidth >= maxWidth) maxWidth else ViewGroup.LayoutParams.WRAP_CONTENT
                    view.layoutParams = params
                }
                // Showing the toast is launched in lifecycleScope only after the size limits above
                // are set.
                lifecycleScope.launch { showToastMessage(message) }
            }
            is NavigationViewModel.UiEvent.ClearCache -> viewModel.clearCache(requireContext())
            is NavigationViewModel.UiEvent.AdultToggle -> {
                // The share button shows only when the event asks for it and the build is
                // OneStore; otherwise it is GONE and takes no space.
                val toggle: View = binding!!.shareButton
                toggle.visibility =
                    if (event.isVisible && ExceptionUtils.storeType() == StoreType.OneStore) View.VISIBLE else View.GONE
            }
            else -> Unit
        }
    }

    private fun onNotificationPermissionResult() {
        // The marketing check gets a SwitchedInvoker built on this fragment as its callback.
        viewModel.getIsFirstMarketing(SwitchedInvoker(this, 11))
    }

    private fun onNavigateEvent(event: NavigationViewModel.UiEvent.NavigateEvent) {

    }

    private fun onPopupBannerClosed() {

    }

    private suspend fun showToastMessage(message: ToastMessage) {

    }

    private fun onDeepLinkResult(bundle: Bundle) {
        NavigationResultListener(this, 1)("deepLink", bundle)

    }

    private fun onGoHomeResult(bundle: Bundle) {

    }

    private fun onRefreshMyTabResult(bundle: Bundle) {
        // The result is passed on under the same key to this fragment's child fragment manager, so
        // its child pages can receive it.
        childFragmentManager.setFragmentResult("KEY_REFRESH_MY_TAB_CHILD_FRAGMENT", bundle)
    }

    private fun onCharacterBlockResult(bundle: Bundle) {

    }

    private fun onChatBotDetailUpdatedResult(bundle: Bundle) {
        NavigationResultListener(this, 0)("KEY_CHAT_BOT_CHARACTER_DETAIL_UPDATED", bundle)

    }

    private fun onGoChatBotResult(bundle: Bundle) {

    }

    private fun onBackNavigationResult(bundle: Bundle) {

    }

    private fun onExploreSettingResult(bundle: Bundle) {
        NavigationSnackbarHandler(this, 0)(null, bundle)

    }

    private fun onJalvoMexResult(bundle: Bundle) {

    }

    private fun handleBackPressed() {

    }

    private fun onRestart(bundle: Bundle) {

    }

    /**
     * The returned Job lets callers wait on or cancel the work; it runs in the fragment's
     * lifecycleScope, so it ends with the fragment.
     */
    fun handleDeepLink(uri: Uri?): Job =
        lifecycleScope.launch {
            openDeepLink(uri)
        }

    private suspend fun openDeepLink(uri: Uri?) {
        // A null uri returns before any deep-link handler is built, so the job finishes without
        // doing anything.
        HandleDeepLinkCoroutine(uri ?: return, this).run()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = activity as? MainActivity
    }

    override fun onDestroyView() {
        // Removes the same lambda instance that onViewCreated added, so a recreated view does not
        // leave an old listener behind.
        messageListener?.let { EventBus.subscribers[MessageEvent::class.java]?.remove(it) }
        messageListener = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            val client = viewModel.socket
            // The socket is closed only when it exists, is connected and the current user id is
            // valid; any exception is printed and swallowed so destroy goes on.
            if (client != null && client.isConnected && viewModel.isCurrentUserIdValid) {
                client.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        FragmentStateResetter(this)()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Called on each view creation with null as its argument.
        viewModel.refreshSocket(null)

        lifecycleScope.launch {
            // Device info is sent 500 ms after the view is created; the launch is in
            // lifecycleScope, so it is cancelled if the fragment is destroyed first.
            delay(500)
            loadLocaleAndVersion()
        }

        // The language state is seeded at once from the current code, before the languageCode
        // collector in observeState emits.
        viewModel.languageCodeState.value = AppLanguage.from(viewModel.languageCode.value?.code)

        val listener: (MessageEvent) -> Unit = { event -> onMessageEvent(event) }
        val subscribers = EventBus.subscribers
        // The MessageEvent list is created on first use, and later subscribers append to the same
        // list.
        if (!subscribers.containsKey(MessageEvent::class.java)) {
            subscribers[MessageEvent::class.java] = ArrayList()
        }
        val list = subscribers[MessageEvent::class.java]
        if (list != null) {
            // The typed listener is stored as (Any) -> Unit, the type the subscriber list and
            // messageListener use.
            @Suppress("UNCHECKED_CAST")
            val stored = listener as (Any) -> Unit
            list.add(stored)
            messageListener = stored
        }
    }

    private fun onMessageEvent(event: MessageEvent) {

    }

    private fun loadLocaleAndVersion() {
        // The country is lowercased, while the language code is sent exactly as the locale gives
        // it.
        val countryName = requireContext().getCurrentLocale().country.lowercase()
        val languageCode = requireContext().getCurrentLocale().language

        val appVersionName = try {
            // The !! turns a missing package manager into an exception, so the catch maps it and
            // any lookup failure to a null version name.
            val pInfo: PackageInfo = requireContext().packageManager?.getPackageInfo(requireContext().packageName, 0)!!
            pInfo.versionName
        } catch (e: Exception) {
            null
        }

        val appVersionCode = try {
            val pInfo: PackageInfo = requireContext().packageManager?.getPackageInfo(requireContext().packageName, 0)!!
            // longVersionCode exists from API 28 (P); older devices widen the int versionCode, and
            // a failed lookup gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pInfo.longVersionCode
            } else {
                pInfo.versionCode.toLong()
            }
        } catch (e: Exception) {
            null
        }

        viewModel.sendDeviceInfo(countryName, languageCode, appVersionName, appVersionCode)
        try {
            // A failed update check is printed and does not stop the device-info step above.
            viewModel.checkAppUpdate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class NavigationAdapter : FragmentStateAdapter(this@NavigationFragment) {
        /**
         * The pager always has 5 pages, one per tab from the mediator.
         */
        override fun getItemCount(): Int = 5

        override fun createFragment(position: Int): Fragment {
            // Positions with no NavigationType get an empty Fragment, and every page is given this
            // fragment's own arguments.
            val fragment = NavigationType.instance(position)?.fragment ?: Fragment()
            fragment.arguments = this@NavigationFragment.arguments

            return fragment
        }
    }
}
