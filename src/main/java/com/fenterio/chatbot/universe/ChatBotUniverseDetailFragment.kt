/*
 * Shows one universe's detail screen: a cover image, tags, a description that can expand, reviews,
 * and a list of the user's personas that can open and close. User actions go to the view model or
 * to other screens. onBindingCreated sets up adapters and click listeners and starts loading the
 * universe and the last-used persona. observeState reacts to the view model's one-shot events and
 * to its cover, tag and review flows. Many actions that change data are gated by runIfLoggedIn and
 * end in refreshUniverse. Persona pages are collected in a single job, which each refresh cancels
 * and replaces.
 */
package com.fenterio.chatbot.universe

import com.fenterio.R
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.databinding.ViewDataBinding
import app.databinding.ChatBotBaseBinding as ChatBotUniverseDetailBinding
import app.event_bus.RefreshEventBus
import app.attachment.ActionItem
import app.attachment.ActionType
import app.chat.message.ReviewItem
import app.chatbot.detail.ChatBotDetailViewModel.ViewEvent as Event
import app.chatbot.model2.ChatBotInputModel
import app.message.LikeAction as ItemAction
import app.profile2.ProfileInput
import app.report2.ReportTarget
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.chatbot.common.component.GoCustomChatRoomCoroutine
import com.fenterio.core.model.network.ErrorCode
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.extension.dpToPx
import app.extension.handleBackPress
import app.extension.collectOnStart
import app.extension.navigateBack
import app.extension.bindViewModel as observeCommonEvents
import app.extension.indexOfItem as positionOf
import app.extension.setDebouncedClickListener
import app.extension.createDialog as showAlertDialog
import app.result.publishResult as sendAsResult
import androidx.fragment.app.setFragmentResultListener
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import picker.PickerSheetLambda
import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseFragment
import updateuniverse.UpdateUniverseArgs
import chatbot.universe.detail.ChatBotUniverseDetailViewModel
import chatbot.universe.detail.ReviewLikeSuspend
import chatbot.universe.detail.ToggleBookmarkAction
import chatbot.universe.detail.ToggleLikeJob
import chatbot.universe.detail.ToggleSeeMoreAction
import chatbot.universe.detail.blockCoroutine
import chatbot.universe.detail.findLastUsedResultsCoroutine
import chatbot.universe.detail.findUniverse
import chatbot.universe.detail.reviewDelete
import chatbot.universe.detail.reviewUnLike
import chatbot.universe.detail.PersonaPageLoader
import chatbot.universe.detail.deleteAlviLorCoroutine
import adapter.PagingAdapter as BasePagingAdapter
import com.fenterio.common.autoCleared
import persona.adapter.PersonaItem as UserPersonaItem
import persona.adapter.PersonaAdapter
import persona.adapter.PersonaScreen
import app.chatbot.flow.ConditionEvaluator
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import paging.pagingFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import app.dispatch.CallbackDispatcher
import app.dispatch2.ActionDispatcher
import app.ui.callbacks.FragmentActionHandler

/**
 * Hilt injects this fragment through the generated Hilt_ base class named in the extends clause;
 * the binding type is the aliased ChatBotBaseBinding.
 */
@AndroidEntryPoint
class ChatBotUniverseDetailFragment : Hilt_ChatBotUniverseDetailFragment<ChatBotUniverseDetailBinding>() {
    var refreshEventBus: RefreshEventBus? = null

    /**
     * Scoped to this fragment; getViewModel2 hands the same instance to the base class, so both
     * work on one view model.
     */
    val viewModel: ChatBotUniverseDetailViewModel by viewModels()

    override fun getViewModel2() = viewModel
    override fun getLayoutResId(): Int = R.layout.fragment_chat_bot_universe_detail

    /**
     * Built by createAlviLorAdapter through the autoCleared delegate, so its click handlers
     * capture this fragment.
     */
    val alviLorAdapter: BasePagingAdapter<UserPersonaItem> by autoCleared { createAlviLorAdapter() }

    /** The collection of persona pages currently feeding [alviLorAdapter]; a refresh replaces it. */
    var personaPagesJob: Job? = null

    /**
     * Runs each time a view is created, so every recreation starts the universe and
     * last-used-persona loads again.
     */
    override fun ChatBotUniverseDetailBinding.onBindingCreated() {
        setModel(viewModel)
        observeCommonEvents(viewModel)

        banner.primaryButton.icon = null
        // The banner's close area behaves like back: it sends the refresh results and then leaves.
        banner.chatRoot.setDebouncedClickListener(null) { closeWithResult() }

        // Both loads run in viewModelScope, so they keep running if the view is destroyed while
        // they are in flight.
        viewModel.viewModelScope.launch { viewModel.findUniverse() }
        viewModel.viewModelScope.launch { viewModel.findLastUsedResultsCoroutine() }

        viewPager.adapter = imageAdapter

        // Flexbox lets the tags wrap across lines; a null item animator avoids change animations
        // when lists are resubmitted.
        header.listView.apply {
            adapter = tagAdapter
            layoutManager = FlexboxLayoutManager(requireContext())
            itemAnimator = null
        }

        footer.recyclerView.apply {
            adapter = reviewAdapter
            itemAnimator = null
        }

        header.usersListView.apply {
            adapter = alviLorAdapter
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
        }
        // The persona row (the header's title bar, which shows the persona name) toggles the list;
        // opening it loads the user's personas.
        header.titleBar.root.setDebouncedClickListener(null) {
            // Visibility flips first and is then read back, so personas reload only when the list
            // has just opened. For example, hidden → show(true) → isVisible is true →
            // refreshUserPersonas.
            showAlviLorList(!header.usersListView.isVisible)
            if (header.usersListView.isVisible) refreshUserPersonas()
        }

        // The persona list starts closed on every new view.
        showAlviLorList(false)

        // Like is the description's own button (the first commit's content.like), which the binding shows, and hides the
        // toggle, on this screen (CONSUMPTION).
        header.actionButton.setDebouncedClickListener(null) { runIfLoggedIn { ActionDispatcher(this@ChatBotUniverseDetailFragment, 6)() } }
        // Bookmarking runs only after the login check; a success comes back as
        // Event.SuccessBookmark.
        header.rightToggle.leftButton.setDebouncedClickListener(null) {
            runIfLoggedIn { viewModel.viewModelScope.launch { ToggleBookmarkAction(viewModel)() } }
        }
        header.leftHeaderView.setDebouncedClickListener(null) {
            // If the universe has not loaded yet, the profile screen is launched with a null
            // creator id.
            profileLauncher.launch(ProfileInput(viewModel.universe.value?.creatorId), launchOptions)
            showAlviLorList(false)
        }
        // The menu icon uses a 1000 ms debounce; the other listeners here pass null.
        banner.iconView.setDebouncedClickListener(1000L) { showUniverseMenu() }
        // StartChat and GoCustomRoom travel through the view model and return on eventFlow, where
        // observeState does the navigation.
        header.primaryButton.setDebouncedClickListener(null) { runIfLoggedIn { viewModel.sendEvent(Event.StartChat) } }
        header.secondaryButton.setDebouncedClickListener(null) { runIfLoggedIn { viewModel.sendEvent(Event.GoCustomRoom) } }
        // The see-more icon and the description text share one handler.
        header.iconView.setDebouncedClickListener(null, FragmentActionHandler(this@ChatBotUniverseDetailFragment, 8))
        header.headerView.setDebouncedClickListener(null, FragmentActionHandler(this@ChatBotUniverseDetailFragment, 8))
        header.headerView.doAfterTextChanged {
            // See-more shows only past 3 lines, the collapsed limit.
            header.iconView.isVisible = header.headerView.lineCount > 3
        }
        // A tap on any of these surrounding areas closes the persona list.
        rootLayout.setDebouncedClickListener(null) { showAlviLorList(false) }
        viewPager.setDebouncedClickListener(null) { showAlviLorList(false) }

        header.root.setDebouncedClickListener(null) { showAlviLorList(false) }
        rightPanel.root.setDebouncedClickListener(null) { showAlviLorList(false) }
        leftPanel.root.setDebouncedClickListener(null) { showAlviLorList(false) }
        footer.root.setDebouncedClickListener(null) { showAlviLorList(false) }
    }

    /**
     * super runs first; every collector below is tied to owner through collectOnStart.
     */
    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        viewModel.eventFlow.collectOnStart(owner) { event ->
            when (event) {
                is Event.LoadFailure -> {
                    // Only NOT_EXIST_UNIVERSE gets its own message; every other error code shows
                    // the generic network message.
                    val messageResId = if (event.errorCode == ErrorCode.NOT_EXIST_UNIVERSE) {
                        R.string.chat_bot_universe_create_universe_error
                    } else {
                        R.string.network_unknown_error
                    }
                    // The dialog is stored so onDestroyView can dismiss it.
                    dialog = showAlertDialog { setMessage(messageResId) }
                }

                is Event.ReviewLike -> {
                    // Like and unlike change the matching review row in place instead of reloading
                    // the universe.
                    updateItemStatus(true, event.item)
                }

                is Event.ReviewUnlike -> {
                    updateItemStatus(false, event.item)
                }

                is Event.ErrorMessageReview -> {
                    refreshUniverse()
                }

                is Event.UpdateIsOpenSeeMore -> {
                    // Expanded shows every line; collapsed caps at 3, the same limit the see-more
                    // icon checks.
                    binding!!.header.headerView.maxLines = if (event.isOpenSeeMore) Int.MAX_VALUE else 3
                    showAlviLorList(false)
                }

                is Event.DisconnectEvent.Disconnect -> {
                    showLoadingDialog(true)
                }

                is Event.StartChat -> {
                    // The chat opens with this universe and the currently selected persona;
                    // persona and scene are passed as null.
                    val chatBotFragment = ChatBotFragment()
                    chatBotFragment.setChatArguments(
                        ChatBotInputModel(persona = null, sceneId = null, universeId = viewModel.universeId, alviLor = viewModel.mutablePersonaName.value)
                    )
                    replaceFragment(chatBotFragment, true)
                    showAlviLorList(false)
                }

                is Event.GoCustomRoom -> {
                    val state = ChatBotDetailCommonFragment.ChatRoomState(universe = viewModel.universe.value, alviLor = viewModel.mutablePersonaName.value)
                    // The room state carries the loaded universe (null if none) and the selected
                    // persona; lifecycleScope cancels the coroutine with the fragment.
                    @Suppress("UNCHECKED_CAST")
                    lifecycleScope.launch(block = GoCustomChatRoomCoroutine(state, this as ChatBotDetailCommonFragment<ViewDataBinding>))
                    showAlviLorList(false)
                }

                is Event.ErrorMessage -> {
                    dialog = showAlertDialog { setMessage(event.stringRes) }
                }

                is Event.BlockSuccess, is Event.DeleteReview -> refreshUniverse()

                is Event.SuccessDelete -> {
                    // After a delete, the my-tab list is told to refresh and the screen closes,
                    // because the universe is gone.
                    bundleOf("KEY_REFRESH" to true).sendAsResult(this, "KEY_REFRESH_MY_TAB_CHILD_FRAGMENT")
                    navigateBack()
                }

                // Unlike a delete, a bookmark only signals the my-tab refresh and stays on this
                // screen.
                Event.SuccessBookmark -> {
                    bundleOf("KEY_REFRESH" to true).sendAsResult(this, "KEY_REFRESH_MY_TAB_CHILD_FRAGMENT")
                }

                is Event.SuccessDeleteAlviLor -> {
                    // If the deleted persona was the selected one, the last-used persona is loaded
                    // again so the selection no longer points at the deleted entry.
                    if (viewModel.mutablePersonaName.value?.id == event.id) {
                        viewModel.viewModelScope.launch { viewModel.findLastUsedResultsCoroutine() }
                    }

                    refreshUniverse()
                    // Personas reload only while the list is open; a closed list reloads the next
                    // time it is opened.
                    if (binding?.header?.usersListView?.isVisible == true) refreshUserPersonas()
                }

                is Event.UnknownError -> {
                    dialog = showAlertDialog { setMessage(R.string.network_unknown_error) }
                }

                else -> Unit
            }
        }

        // Shows the second thumbnail, or the first one when there is no second
        viewModel.coverImages.filterNotNull()
            .map { list -> listOfNotNull(list.getOrNull(1) ?: list.firstOrNull()) }
            .filter { it.getOrNull(0) != null }
            .collectOnStart(owner) {
                // Example: [a, b, c] gives [b] and [a] gives [a]. An empty list gives [], which
                // the filter drops, so the adapter keeps its previous image.
                imageAdapter.submitList(it)
            }

        viewModel.tagsFlow.filterNotNull()
            .filter { it.isNotEmpty() }
            .collectOnStart(owner) {
                // Empty tag lists are filtered out, so the tags already shown stay in place.
                tagAdapter.submitList(it)
            }

        // The review list (footer): the pinned review, then the first others review() loaded.
        combine(viewModel.reviews, viewModel.reviewsSource) { pinned, others -> pinned + others }
            .collectOnStart(owner) { reviewAdapter.submitList(it) }

        // Results from other screens reload the universe.
        listOf(
            "KEY_CREATED", "KEY_REVIEW_UNIVERSE_REFRESH", "KEY_UPDATE_UNIVERSE", "KEY_CHAT_BOT_LIKE_UPDATED",
            "LIKE_CUSTOM_CHAT_ROOM", "KEY_CHAT_BOT_UNIVERSE_DETAIL_UPDATED", "KEY_CREATE_USER_PERSONA",
            "KEY_UPDATE_USER_PERSONA", "KEY_REPLY_REFRESH", "KEY_DETAILS_REPLY_REFRESH", "KEY_MODIFY_REPLY_REFRESH_DETAIL",
        ).forEach { key -> setFragmentResultListener(key) { _, _ -> refreshUniverse() } }
    }

    /**
     * A null action does nothing.
     */
    override fun onItemMenuClick(item: ReviewItem, action: ItemAction?) {
        // Handles the actions of a review row; the menu choice goes on to onReviewMenuSelected.
        when (action) {
            ItemAction.GoProfile -> {
                profileLauncher.launch(ProfileInput(item.reviewUserId), launchOptions)
                showAlviLorList(false)
            }

            // Your own review offers Modify and Delete; anyone else's offers Report and Block.
            ItemAction.More -> PickerSheetLambda(
                if (item.isMy) {
                    listOf(ActionItem.ChatBotReviewItem(ActionType.Modify, item), ActionItem.ChatBotReviewItem(ActionType.Delete, item))
                } else {
                    listOf(ActionItem.ChatBotReviewItem(ActionType.Report, item), ActionItem.ChatBotReviewItem(ActionType.Block, item))
                },
                true,
                this
            ) { menu -> onReviewMenuSelected(menu.resource, item) }.show()

            // Like, report and block need a login. Profile and menu work without one.
            ItemAction.Like -> runIfLoggedIn { viewModel.viewModelScope.launch { ReviewLikeSuspend(viewModel, item.id.orEmpty(), item).run() } }

            ItemAction.Unlike -> runIfLoggedIn { viewModel.reviewUnLike(item.id.orEmpty(), item) }

            else -> Unit
        }
    }

    /**
     * Delete has no login check, since only your own reviews offer it. Deletes and blocks report
     * back as DeleteReview and BlockSuccess, which reload the universe.
     */
    fun onReviewMenuSelected(type: ActionType, item: ReviewItem) {
        when (type) {
            // Opens the review edit screen, set up as a review of a universe.
            ActionType.Modify -> replaceFragment(com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment().apply { setReviewArguments(app.chat.message.ChatBotReviewModifyInput(review.ModifyResultType.REVIEW, app.chatbot.tags.AssetsType.UNIVERSE, item)) })
            ActionType.Delete -> viewModel.viewModelScope.launch { viewModel.reviewDelete(item) }
            ActionType.Report -> runIfLoggedIn { reportLauncher.launch(ReportTarget.ReviewUniverse(item), null) }
            ActionType.Block -> runIfLoggedIn { viewModel.viewModelScope.launch { viewModel.blockCoroutine(item) } }
            else -> Unit
        }
    }

    /**
     * Used by the banner close area and by system back: it sends the createUniverse result with
     * goBack true and the my-tab refresh, then pops this screen.
     */
    fun closeWithResult() {
        Bundle().apply { putBoolean("goBack", true) }.sendAsResult(this, "createUniverse")
        bundleOf("KEY_REFRESH" to true).sendAsResult(this, "KEY_REFRESH_MY_TAB_CHILD_FRAGMENT")
        navigateBack()
    }

    /**
     * onSuccess runs only when already logged in. Otherwise a login prompt with sign-up is shown
     * and onSuccess is not called on that path; the login refreshes the universe.
     */
    fun runIfLoggedIn(onSuccess: () -> Unit) {
        // hasEmail serves as the login check.
        if (viewModel.hasEmail()) {
            onSuccess()
        } else {
            showSignInDialog(true) { refreshUniverse() }
        }
    }

    /**
     * The toolbar's more menu (as the other version's universe menu handles it): edit only for my own universe opened
     * from my tab, then the report entry. Edit opens the universe's update screen over this one (back stack).
     */
    private fun showUniverseMenu() {
        // No menu opens until the universe has loaded.
        val universe = viewModel.universe.value ?: return
        val items: List<ActionItem> = listOf(ActionItem.ChatBotUniverseItem(universe))
        // Edit is added first only when the viewer owns the universe and came from my tab. A
        // user's own universe opened from another tab gets only the report entry.
        val menu = if (universe.user?.id == viewModel.userState.userId && viewModel.myTab) listOf(ActionItem.ChatBotUniverseEditItem(universe)) + items else items
        // Any entry other than edit is treated as report.
        PickerSheetLambda(menu, true, this) { item ->
            when (item) {
                is ActionItem.ChatBotUniverseEditItem -> replaceFragment(UpdateUniverseFragment().apply { arguments = bundleOf(UpdateUniverseArgs::class.qualifiedName!! to UpdateUniverseArgs(universe.id)) })
                else -> reportLauncher.launch(ReportTarget.Universe(viewModel.universeId), null)
            }
        }.show()
    }

    /**
     * Stores the universe id and the my-tab flag in the arguments; call it before the fragment is
     * shown.
     */
    fun setUniverseArgs(
        universeId: String,
        myTab: Boolean
    ) {
        arguments = bundleOf().apply {
            putString("KEY_UNIVERSE_ID", universeId)
            putBoolean("KEY_MY_TAB", myTab)
        }
    }

    fun showAlviLorList(show: Boolean) {
        // The call goes through binding!!, so calling this with no view throws.
        binding!!.header.usersListView.isVisible = show
    }

    fun refreshUserPersonas() {
        // The old job is cancelled first so two collections never feed the adapter at once.
        personaPagesJob?.cancel()
        personaPagesJob = viewLifecycleOwner.lifecycleScope.launch {
            // Submitting empty data first clears the old rows before new pages arrive.
            alviLorAdapter.submitData(PagingData.empty())
            // collectLatest drops work on an older PagingData when a newer one arrives; the job
            // lives in the view's lifecycle scope, so it stops with the view.
            viewModel.pagingFlow { PersonaPageLoader(viewModel) }
                .collectLatest { alviLorAdapter.submitData(viewLifecycleOwner.lifecycle, it) }
        }
    }

    /**
     * The user's personas (the shape SwitchActionProvider 13 builds for the character detail): a tap selects the persona
     * (the add entry opens persona creation), the row's icons edit and delete it.
     */
    fun createAlviLorAdapter(): BasePagingAdapter<UserPersonaItem> = BasePagingAdapter(
        PersonaAdapter(
            ConditionEvaluator { item, _, _ ->
                showAlviLorList(false)
                // The list closes first. The add entry opens persona creation; a common entry
                // becomes the selected persona.
                when (item) {
                    is UserPersonaItem.Add -> replaceFragment(CreateAlviLorFragment().apply { setEntryMode(PersonaScreen.DETAIL) }, false)
                    is UserPersonaItem.Common -> viewModel.mutablePersonaName.value = item.toAlviLor()
                }
                false
            },
            { item -> CallbackDispatcher(this@ChatBotUniverseDetailFragment, 8)(item) },
            { item ->
                val alviLor = item.toAlviLor()
                // Delete asks for confirmation first; the positive button launches the delete, and
                // its result returns as Event.SuccessDeleteAlviLor.
                dialog = showAlertDialog {
                    setMessage(2131952408)
                    setPositiveButton(2131952759) { _, _ -> lifecycleScope.launch { viewModel.deleteAlviLorCoroutine(alviLor) } }
                    setNegativeButton(2131952725, null)
                }
            }
        )
    )

    /**
     * Runs in the fragment's lifecycleScope, unlike the first load in viewModelScope, so a pending
     * refresh is cancelled when the fragment is destroyed.
     */
    fun refreshUniverse() {
        lifecycleScope.launch {
            viewModel.findUniverse()
        }
    }

    // Updates the like state and count of the matching item in the review list
    fun updateItemStatus(liked: Boolean, adapterItem: ReviewItem) {
        // Example: the list holds A (id 1) and B (id 2), and B is liked. found is B at position 1,
        // B.liked becomes true, its count goes up, and row 1 is notified. If positionOf gives -1,
        // nothing changes.
        val normalAdapter = reviewAdapter
        val normalTarget = if (normalAdapter.currentList.isNotEmpty()) {
            val found = normalAdapter.currentList.firstOrNull { it.id == adapterItem.id }
            val position = normalAdapter.positionOf(found)
            if (position != -1) position to found else null
        } else {
            null
        }
        if (normalTarget != null) {
            val (position, found) = normalTarget
            // If the found item is not a review entry, nothing is changed and the row is notified
            // with a null payload.
            val normal = (found as? ReviewItem.ReviewEntry)?.apply {
                this.liked = liked
                numLikes = if (liked) incrementLikes() else decrementLikes()
            }
            // The entry is changed in the list object itself, so the row only redraws because of
            // this notify; the changed entry is passed as the payload.
            normalAdapter.notifyItemChanged(position, normal)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // System back behaves the same as the banner's close area.
        handleBackPress { closeWithResult() }
    }

    override fun onDestroyView() {
        // Dismissing before super keeps the stored dialog from outliving the view.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        super.onDestroyView()
    }
}
