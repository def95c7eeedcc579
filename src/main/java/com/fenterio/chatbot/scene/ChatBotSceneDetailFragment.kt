/*
 * Shows one scene's detail screen: it binds the scene view model to the layout, sends taps on the
 * toolbar, description, persona row and review previews either to view-model calls or to other
 * screens opened with replaceFragment, and reacts to the view model's one-shot events in
 * observeState. A single reviews flow feeds two adapters: previewAdapter gets the items mapped by
 * toReviewItems, and reviewAdapter gets the raw list. Like and unlike events then change the
 * matching rows in both adapters in place. The user's personas are paged into alviLorAdapter by
 * refreshUserPersonas, and opening any other screen hides that list. Results posted by child
 * screens reload the scene, the reviews or the personas, and every action that needs an account
 * passes through runIfLoggedIn.
 */
package com.fenterio.chatbot.scene

import app.message.LikeAction as ReviewAction
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatbot.model2.ChatBotInputModel as ChatBotArgs
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.R
import com.fenterio.common.autoCleared
import adapter.PagingAdapter as BasePagingAdapter
import com.fenterio.core.model.common.Persona
import com.fenterio.core.model.network.ErrorCode
import com.google.android.flexbox.FlexboxLayoutManager
import android.content.ClipData
import android.content.ClipboardManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainPagerBinding as FragmentChatBotSceneDetailBinding
import picker.PickerSheetLambda
import app.extension.handleBackPress
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.navigateBack
import app.extension.indexOfItem as positionOf
import app.extension.setDebouncedClickListener
import app.extension.createDialog as showAlertDialog
import app.chat.message.ReviewItem
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.attachment.ActionItem
import app.attachment.ActionType
import app.event_bus.RefreshEventBus
import persona.adapter.PersonaItem as UserPersonaItem
import persona.adapter.PersonaAdapter
import persona.adapter.PersonaScreen
import app.chatbot.flow.ConditionEvaluator
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFragment
import com.fenterio.chatbot.user_persona.edit.EditAlviLorFragment
import chatbot.scene.detail.DeleteAlviLorContinuation
import chatbot.scene.detail.AlviLorPagingSource
import androidx.paging.PagingData
import paging.pagingFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import app.di2.status.ChatReplyState
import app.report2.ReportTarget
import app.profile2.ProfileInput
import review.ReviewOptions
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.chatbot.common.component.GoCustomChatRoomCoroutine
import androidx.databinding.ViewDataBinding
import chatbot.scene.detail.reviewLike
import chatbot.scene.detail.reviewUnLike
import chatbot.scene.detail.reviewDelete
import chatbot.scene.detail.ChatBotSceneDetailViewModel
import app.extension.dpToPx
import app.chatbot.detail.ChatBotDetailViewModel.ViewEvent as Event
import app.dialog.ClickActionLambda
import app.dispatch2.ActionDispatcher
import app.ui.callbacks.FragmentActionHandler
import app.ui.fragments.FunctionDispatcher
import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneFragment
import scene.UpdateSceneArgument

/**
 * Hilt injects the fields of this fragment, and viewModels() ties the view model to this
 * fragment's lifetime, so the same instance survives configuration changes.
 */
@AndroidEntryPoint
class ChatBotSceneDetailFragment : Hilt_ChatBotSceneDetailFragment<FragmentChatBotSceneDetailBinding>() {

    /**
     * This is a lateinit property set by injection, so reading it before Hilt has injected the
     * fragment throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var refreshEventBus: RefreshEventBus

    val viewModel: ChatBotSceneDetailViewModel by viewModels()

    /**
     * Hands the base class the same instance that this fragment uses, so both work on one state.
     */
    override fun getViewModel2() = viewModel

    override fun getLayoutResId() = R.layout.fragment_chat_bot_scene_detail

    /**
     * The lambda builds the adapter through createAlviLorAdapter, so the click handlers it
     * installs capture this fragment.
     */
    val alviLorAdapter: BasePagingAdapter<UserPersonaItem> by autoCleared { createAlviLorAdapter() }

    /**
     * The toolbar's more menu (as the other version's ReviewFactory kind 4 lists it): edit and delete only for my own
     * scene opened from my tab, then the report entry. Edit opens the scene's update screen over this one (back stack).
     */
    private fun showSceneMenu() {
        // The menu is only built once a scene is loaded; before that, a tap on the icon does
        // nothing.
        val scene = viewModel.sceneState.value ?: return
        val items: List<ActionItem> = listOf(ActionItem.ChatBotSceneItem(scene))
        // Edit comes first and only appears when the scene's owner id equals the current user id
        // and the screen was opened from my tab. Example: owner u1, user u1, isMyTab true gives
        // [Edit, Scene]; the same scene opened from another tab gives [Scene].
        val menu = if (scene.user?.id == viewModel.userState.userId && viewModel.isMyTab) listOf(ActionItem.ChatBotSceneEditItem(scene)) + items else items
        // Any pick other than edit goes to the report launcher for this scene. The update screen
        // reads its argument under the simple class name of UpdateSceneArgument.
        PickerSheetLambda(menu, true, this) { item ->
            when (item) {
                is ActionItem.ChatBotSceneEditItem -> replaceFragment(UpdateSceneFragment().apply { arguments = bundleOf(UpdateSceneArgument::class.java.simpleName to UpdateSceneArgument(scene.id)) })
                else -> reportLauncher.launch(ReportTarget.Scene(scene.id), null)
            }
        }.show()
    }

    /**
     * Replaces the whole arguments bundle, so any earlier arguments are lost. It has to be called
     * before the fragment is shown; myTab defaults to false.
     */
    fun setSceneArguments(sceneId: String, myTab: Boolean = false) {
        arguments = bundleOf().apply {
            putString("KEY_SCENE_ID", sceneId)
            putBoolean("KEY_MY_TAB", myTab)
        }
    }

    /**
     * Runs with the binding as receiver. Loading starts before the adapters are attached, and the
     * results arrive through the flows collected in observeState.
     */
    override fun FragmentChatBotSceneDetailBinding.onBindingCreated() {
        // The !! throws if the binding is gone, so this may only run while the view exists.
        binding!!.setViewModel(viewModel)
        bindViewModel(viewModel)

        val toolbarBinding = footer
        toolbarBinding.primaryButton.icon = null
        toolbarBinding.chatRoot.setDebouncedClickListener(null) {
            navigateBack()
        }

        viewModel.loadScene()
        viewModel.loadUserPersonas()

        viewPager.adapter = imageAdapter
        nearbyLayout.primaryList.apply {
            adapter = tagAdapter
            // Flexbox wraps the tags over several lines instead of scrolling one row.
            layoutManager = FlexboxLayoutManager(requireContext())
            // With no item animator, a resubmitted list swaps rows without change animations.
            itemAnimator = null
        }
        sixthItem.recyclerView.apply {
            adapter = previewAdapter
            itemAnimator = null
        }
        nearbyLayout.secondaryList.apply {
            adapter = alviLorAdapter
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
        }
        // The persona list starts hidden, and only the cover tap below or a failed hide brings it
        // back.
        setAlviLorVisible(false)

        sixthItem.secondLabel.setDebouncedClickListener(null) {
            openReviews()
        }
        nearbyLayout.coverView.root.setDebouncedClickListener(null) {
            // Toggles first, then checks the new state, so personas are refreshed only when the
            // list has just been opened, not when it closes.
            setAlviLorVisible(!nearbyLayout.secondaryList.isVisible)
            // Opening the list loads the user's personas into it.
            if (nearbyLayout.secondaryList.isVisible) refreshUserPersonas()
        }
        // Like and bookmark are the description's own buttons (the first commit's info.like and info.bookmark): the
        // binding shows them, and hides the chip selector, on this screen (CONSUMPTION).
        nearbyLayout.actionButton.setDebouncedClickListener(null) {
            viewModel.toggleLike()
        }
        nearbyLayout.primaryButton.setDebouncedClickListener(null) {
            ActionDispatcher(this@ChatBotSceneDetailFragment, 2)()
        }
        nearbyLayout.subtitleText.setDebouncedClickListener(null) {
            openCreatorProfile()
        }
        // The toolbar icon opens the scene menu built in showSceneMenu.
        toolbarBinding.iconView.setDebouncedClickListener(null) { showSceneMenu() }
        nearbyLayout.subtitleText.setDebouncedClickListener(null) {
            openCreatorProfile()
        }
        nearbyLayout.subtitleText.setDebouncedClickListener(null) {
            openCreatorProfile()
        }
        nearbyLayout.secondaryButton.setDebouncedClickListener(null) {
            // A custom chat room needs an account; without one, the sign-in dialog appears
            // instead.
            runIfLoggedIn { openCustomChatRoom() }
        }
        rootLayout.setDebouncedClickListener(null) {
            // Starting a chat only posts StartChat; the handler in observeState builds the chat
            // screen from the current scene and persona.
            runIfLoggedIn { viewModel.sendEvent(Event.StartChat) }
        }
        viewPager.setDebouncedClickListener(null, FragmentActionHandler(this@ChatBotSceneDetailFragment, 3))
        nearbyLayout.root.setDebouncedClickListener(null, FunctionDispatcher(this@ChatBotSceneDetailFragment, 5))
        // A tap on any other section closes the persona list.
        firstItem.root.setDebouncedClickListener(null) { setAlviLorVisible(false) }
        thirdItem.root.setDebouncedClickListener(null) { setAlviLorVisible(false) }
        fourthItem.root.setDebouncedClickListener(null) { setAlviLorVisible(false) }
        sixthItem.root.setDebouncedClickListener(null) { setAlviLorVisible(false) }
    }

    override fun observeState(owner: LifecycleOwner) {
        // The base class collects its own state first, then this screen adds its event handling
        // and list feeds.
        super.observeState(owner)

        viewModel.eventFlow.collectOnStart(owner) { event ->
            when (event) {
                is Event.LoadFailure -> {
                    // A missing scene gets one message and every other error code another. Either
                    // way, OK closes this screen, because there is nothing to show.
                    val messageRes = if (event.errorCode == ErrorCode.NOT_EXIST_SCENE) 2131952284 else 2131952316
                    // Kept in the base dialog field so that onDestroyView can dismiss it.
                    dialog = showAlertDialog {
                        setMessage(messageRes)
                        setPositiveButton(android.R.string.ok) { _, _ -> navigateBack() }
                    }
                }
                is Event.ReviewLike -> updateReviewLike(true, event.item)
                is Event.ReviewUnlike -> updateReviewLike(false, event.item)
                is Event.DeleteReview, is Event.BlockSuccess -> viewModel.loadReviews()
                is Event.ErrorMessageReview -> viewModel.refresh()
                is Event.LoadSuccess -> showLoading()
                is Event.DisconnectEvent.Disconnect -> showLoadingDialog(true)
                is Event.StartChat -> {
                    val chatBotFragment = ChatBotFragment()
                    // The persona's name is taken from the scene's name; if the scene has not
                    // loaded, orEmpty supplies the name.
                    val persona = Persona.copyPersonaName(viewModel.sceneState.value?.name.orEmpty())
                    val sceneId = viewModel.sceneIdState.value
                    // The persona currently selected in the view model, if any, goes with the chat
                    // arguments.
                    val alviLor = viewModel.personaFlow.value
                    chatBotFragment.setChatArguments(
                        ChatBotArgs(
                            sceneId = sceneId,
                            persona = persona,
                            universeId = null,
                            alviLor = alviLor,
                        )
                    )
                    replaceFragment(chatBotFragment)
                    // The persona list is hidden so that it is closed when the user comes back.
                    setAlviLorVisible(false)
                }
                is Event.ErrorMessage -> {
                    dialog = showAlertDialog {
                        setMessage(event.stringRes)
                    }
                }
                is Event.SuccessDelete -> {
                    // Tells the my-tab list to refresh before leaving, so the deleted scene drops
                    // out of it.
                    setFragmentResult("KEY_REFRESH_MY_TAB_CHILD_FRAGMENT", bundleOf("KEY_REFRESH" to true))
                    navigateBack()
                }
                // Bookmarking also asks the my-tab list to refresh, but the screen stays open.
                Event.SuccessBookmark -> {
                    setFragmentResult("KEY_REFRESH_MY_TAB_CHILD_FRAGMENT", bundleOf("KEY_REFRESH" to true))
                }
                is Event.SuccessDeleteAlviLor -> {
                    // Reload personas when the selected one was deleted
                    if (viewModel.personaFlow.value?.id == event.id) {
                        // When the deleted persona was the selected one, the view model's personas
                        // are reloaded so the selection no longer points at it. The paged list is
                        // refreshed in every case.
                        viewModel.loadUserPersonas()
                    }
                    refreshUserPersonas()
                }
                else -> Unit
            }
        }

        // Shows a single image: the second one when present, else the first
        viewModel.coverImagesFlow
            .map { images -> listOf(images?.getOrNull(1) ?: images?.firstOrNull()) }
            .filter { it.getOrNull(0) != null }
            .collectOnStart(owner) { imageAdapter.submitList(it) }

        // Null or empty tag lists are dropped, so the adapter keeps its last non-empty list.
        viewModel.tagsFlow
            .filter { !it.isNullOrEmpty() }
            .collectOnStart(owner) { tagAdapter.submitList(it) }

        // The preview list is cleared whenever collection starts, so rows from before a restart
        // don't linger until the first emission.
        viewModel.reviews
            .onStart { previewAdapter.submitList(emptyList()) }
            .onEach { previews ->
                if (previews.isEmpty()) {
                    // With no previews, the section gets 16dp at top and bottom; with previews,
                    // the bottom shrinks to 8dp.
                    binding!!.sixthItem.rootLayout.setPadding(0, 16.dpToPx(), 0, 16.dpToPx())
                } else {
                    binding!!.sixthItem.rootLayout.setPadding(0, 16.dpToPx(), 0, 8.dpToPx())
                }
            }
            .map { previews ->
                val creatorId = viewModel.sceneState.value?.user?.id
                // The flag is true only when the scene's creator id equals the current user's id.
                // It is read from the scene state at mapping time.
                toReviewItems(previews, creatorId == viewModel.userState.userId)
            }
            .collectOnStart(owner) { previewAdapter.submitList(it) }

        // The same flow feeds the full review list unmapped, so both adapters change together
        // whenever the reviews reload.
        viewModel.reviews
            .onStart { reviewAdapter.submitList(emptyList()) }
            .collectOnStart(owner) { reviewAdapter.submitList(it) }

        // Each key below is one child screen's result. Registering a key again replaces its
        // listener, so only the last one for a key runs.
        setFragmentResultListener("KEY_CREATED") { _, _ ->
            viewModel.loadScene()
        }
        setFragmentResultListener("KEY_REVIEW_SCENE_REFRESH") { _, _ ->
            viewModel.loadReviews()
        }
        setFragmentResultListener("KEY_UPDATE_SCENE") { _, _ ->
            viewModel.loadScene()
        }
        setFragmentResultListener("KEY_CHAT_BOT_LIKE_UPDATED") { _, _ ->
            viewModel.loadScene()
        }
        setFragmentResultListener("LIKE_CUSTOM_CHAT_ROOM") { _, _ ->
            viewModel.loadScene()
        }
        setFragmentResultListener("KEY_CHAT_BOT_SCENE_DETAIL_UPDATED") { _, _ ->
            viewModel.loadScene()
        }
        // A new persona refreshes the paged list, while an updated one reloads the view model's
        // personas instead.
        setFragmentResultListener("KEY_CREATE_USER_PERSONA") { _, _ ->
            refreshUserPersonas()
        }
        setFragmentResultListener("KEY_UPDATE_USER_PERSONA") { _, _ ->
            viewModel.loadUserPersonas()
        }
        setFragmentResultListener("KEY_REPLY_REFRESH") { _, _ ->
            viewModel.loadReviews()
        }
        setFragmentResultListener("KEY_DETAILS_REPLY_REFRESH") { _, _ ->
            viewModel.loadReviews()
        }
        setFragmentResultListener("KEY_MODIFY_REPLY_REFRESH_DETAIL") { _, _ ->
            viewModel.loadReviews()
        }
    }

    /**
     * A null or unhandled action falls to else and does nothing.
     */
    override fun onItemMenuClick(item: ReviewItem, action: ReviewAction?) {
        when (action) {
            ReviewAction.Comment -> {
                val creatorId = viewModel.sceneState.value?.user?.id
                // Replies open with the scene creator's id as owner, the same id openReviews
                // passes.
                openReplies(creatorId, ChatReplyState.SCENE, item)
            }
            ReviewAction.More -> {
                viewModel
                // The writer of a review sees modify and delete, and everyone else sees report and
                // block. The picked option's resource is handed to onReviewMenuSelected.
                PickerSheetLambda(
                    if (item.isMy) {
                        listOf(ActionItem.ChatBotReviewItem(ActionType.Modify, item), ActionItem.ChatBotReviewItem(ActionType.Delete, item))
                    } else {
                        listOf(ActionItem.ChatBotReviewItem(ActionType.Report, item), ActionItem.ChatBotReviewItem(ActionType.Block, item))
                    },
                    true, this
                ) { option -> onReviewMenuSelected(option.resource, item) }.show()
            }
            ReviewAction.CopyContent -> {
                // Copies the review text to the clipboard.
                val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
                clipboard?.setPrimaryClip(ClipData.newPlainText(null, item.review))
            }
            // Runs in lifecycleScope, so it is cancelled with the fragment. The outcome comes back
            // as Event.ReviewLike, which calls updateReviewLike.
            ReviewAction.Like -> runIfLoggedIn { lifecycleScope.launch { viewModel.reviewLike(item.id.orEmpty(), item) } }
            ReviewAction.Unlike -> runIfLoggedIn { lifecycleScope.launch { viewModel.reviewUnLike(item.id.orEmpty(), item) } }
            ReviewAction.Add -> runIfLoggedIn { openReplies(viewModel.sceneState.value?.user?.id, ChatReplyState.SCENE, item) }
            // Opens the profile of the review's writer, not the scene's creator.
            ReviewAction.Profile -> runIfLoggedIn { profileLauncher.launch(ProfileInput(item.reviewUserId), launchOptions) }
            else -> Unit
        }
    }

    fun notifySceneCreated() {
        // The block-refresh result is sent only when this screen was opened from a review.
        if (viewModel.isFromReview) {
            setFragmentResult("KEY_REVIEW_REFRESH_SCENE_USER_BLOCKED", Bundle().apply {
                putBoolean("KEY_REFRESH", true)
            })
        }
        // All results are set before navigateBack, so their listeners receive them as this screen
        // closes.
        setFragmentResult("createScene", Bundle().apply {
            putBoolean("goBack", true)
        })
        setFragmentResult("KEY_REFRESH_MY_TAB_CHILD_FRAGMENT", bundleOf("KEY_REFRESH" to true))
        navigateBack()
    }

    fun runIfLoggedIn(block: () -> Unit) {
        // Having an email counts as being signed in. Otherwise the sign-in dialog's callback
        // reloads the scene, and block is not run again.
        if (viewModel.hasEmail()) {
            block()
        } else {
            showSignInDialog(true) { viewModel.loadScene() }
        }
    }

    /** A review row's option: modify opens the edit screen, delete runs the tree's delete routine, report goes to the report screen, block hides the writer. */
    fun onReviewMenuSelected(option: ActionType, item: ReviewItem) {
        when (option) {
            // The edit screen is told that it is editing a review of a scene.
            ActionType.Modify -> replaceFragment(com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment().apply { setReviewArguments(app.chat.message.ChatBotReviewModifyInput(review.ModifyResultType.REVIEW, app.chatbot.tags.AssetsType.SCENE, item)) })
            // A successful delete comes back as Event.DeleteReview, which reloads the reviews.
            ActionType.Delete -> lifecycleScope.launch { viewModel.reviewDelete(item) }
            ActionType.Report -> runIfLoggedIn { reportLauncher.launch(ReportTarget.ReviewScene(item), null) }
            // A successful block comes back as Event.BlockSuccess, which also reloads the reviews.
            ActionType.Block -> runIfLoggedIn { viewModel.blockReviewer(item) }
            else -> Unit
        }
    }

    /** The replies of [item]: the reply screen reads its ReviewOptions under the class's simple name. */
    fun openReplies(ownerId: String?, type: ChatReplyState, item: ReviewItem) {
        val fragment = ChatBotReplyFragment()
        fragment.arguments = bundleOf(ReviewOptions::class.java.simpleName to ReviewOptions(viewModel.sceneIdState.value, type, ownerId, item))
        replaceFragment(fragment, true)
        // Hides the persona list so it is closed on return.
        setAlviLorVisible(false)
    }

    /** The whole review list of this scene. */
    fun openReviews() {
        val fragment = ChatBotReviewFragment()
        // No review item is passed, so the screen lists every review of the scene, with the
        // creator id as owner.
        fragment.arguments = bundleOf(ReviewOptions::class.java.simpleName to ReviewOptions(viewModel.sceneIdState.value, ChatReplyState.SCENE, viewModel.sceneState.value?.user?.id))
        replaceFragment(fragment, true)
        setAlviLorVisible(false)
    }

    fun openCreatorProfile() {
        // If the scene has not loaded, the creator id passed to the profile launcher is null.
        profileLauncher.launch(ProfileInput(viewModel.sceneState.value?.user?.id), launchOptions)
        setAlviLorVisible(false)
    }

    fun openCustomChatRoom() {
        // Takes a snapshot of the scene and persona at tap time; later changes don't reach the
        // chat room.
        val state = ChatBotDetailCommonFragment.ChatRoomState(scene = viewModel.sceneState.value, alviLor = viewModel.personaFlow.value)
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = GoCustomChatRoomCoroutine(state, this as ChatBotDetailCommonFragment<ViewDataBinding>))
        setAlviLorVisible(false)
    }

    /**
     * The user's personas under the persona row (the shape SwitchActionProvider 13 builds for the character detail): a
     * tap selects the persona (the add entry opens persona creation), the row's icons edit and delete it.
     */
    fun createAlviLorAdapter(): BasePagingAdapter<UserPersonaItem> = BasePagingAdapter(
        PersonaAdapter(
            ConditionEvaluator { item, _, _ ->
                setAlviLorVisible(false)
                // The list is hidden before acting on the tap. The add entry opens persona
                // creation in detail mode, and any other entry becomes the selected persona.
                when (item) {
                    is UserPersonaItem.Add -> replaceFragment(CreateAlviLorFragment().apply { setEntryMode(PersonaScreen.DETAIL) }, false)
                    is UserPersonaItem.Common -> viewModel.selectPersona(item.toAlviLor())
                }
                false
            },
            { item -> ClickActionLambda(this@ChatBotSceneDetailFragment, 5)(item) },
            { item ->
                val alviLor = item.toAlviLor()
                // Deletion runs only after confirmation and in lifecycleScope. Its success comes
                // back as Event.SuccessDeleteAlviLor, and the negative button just closes the
                // dialog.
                dialog = showAlertDialog {
                    setMessage(2131952408)
                    setPositiveButton(2131952759) { _, _ -> lifecycleScope.launch { DeleteAlviLorContinuation(viewModel, alviLor)() } }
                    setNegativeButton(2131952725, null)
                }
            }
        )
    )

    fun setAlviLorVisible(visible: Boolean) {
        // The !! throws once the view is destroyed, so callers must run while the binding exists.
        binding!!.nearbyLayout.secondaryList.isVisible = visible
    }

    /** The collection of persona pages currently feeding [alviLorAdapter]; a refresh replaces it. */
    var personaPagesJob: Job? = null

    fun refreshUserPersonas() {
        // Runs in the view's lifecycleScope, so the refresh is cancelled if the view is destroyed first.
        personaPagesJob?.cancel()
        personaPagesJob = viewLifecycleOwner.lifecycleScope.launch {
            // Clearing first removes the old rows before new pages arrive.
            alviLorAdapter.submitData(PagingData.empty())
            // Each refresh builds a new paging source. collectLatest drops the work on an older
            // PagingData when a new one is emitted.
            viewModel.pagingFlow { AlviLorPagingSource(viewModel) }
                .collectLatest { alviLorAdapter.submitData(viewLifecycleOwner.lifecycle, it) }
        }
    }

    fun updateReviewLike(isLiked: Boolean, review: ReviewItem) {
        // Looks the review up by id. A position of -1 means it is not in the list, and nothing is
        // changed.
        val reviewEntry = if (reviewAdapter.currentList.isNotEmpty()) {
            val found = reviewAdapter.currentList.firstOrNull { it.id == review.id }
            val position = reviewAdapter.positionOf(found)
            if (position != -1) position to found else null
        } else {
            null
        }
        if (reviewEntry != null) {
            val (position, found) = reviewEntry
            // Only a review entry gets its like state and count changed. For any other item type
            // the payload is null and the row is rebound as is.
            val detail = (found as? ReviewItem.ReviewEntry)?.also {
                it.liked = isLiked
                it.numLikes = if (isLiked) it.incrementLikes() else it.decrementLikes()
            }
            reviewAdapter.notifyItemChanged(position, detail)
        }

        // The preview list is searched the same way, because the same review may be shown in both
        // places.
        val previewEntry = if (previewAdapter.currentList.isNotEmpty()) {
            val found = previewAdapter.currentList.firstOrNull { it.id == review.id }
            val position = previewAdapter.positionOf(found)
            if (position != -1) position to found else null
        } else {
            null
        }
        if (previewEntry != null) {
            val (position, found) = previewEntry
            // Only a pinned review gets its like state and count changed. For any other item type
            // the payload is null.
            val summary = (found as? ReviewItem.PinnedReview)?.also {
                it.liked = isLiked
                it.numLikes = if (isLiked) it.incrementLikes() else it.decrementLikes()
            }
            previewAdapter.notifyItemChanged(position, summary)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered at attach, so every back press closes this screen through navigateBack.
        handleBackPress {
            navigateBack()
        }
    }

    override fun onDestroyView() {
        // A dialog still showing is dismissed before the view goes, so it does not stay on screen
        // without its fragment view.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        super.onDestroyView()
    }
}
