/*
 * Shows one character's detail screen and keeps it in step with its view model. onBindingCreated
 * binds the model to the layout, sets up the tag, review and persona lists, and routes taps either
 * to view model actions (most behind a sign-in check) or to other screens. observeState feeds the
 * view model's flows into the adapters and answers its one-shot events with dialogs, snackbars,
 * navigation or published results. Many fragment result keys trigger a full refresh. A secondary
 * persona list opens from the arrow icon, reloads each time it opens, and closes when the user
 * taps elsewhere or leaves for another screen.
 */
package com.fenterio.chatbot.detail

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.message.LikeAction as ReviewAction
import app.chatbot.detail2.ChatBotCharacterDetailViewModel
import app.chatbot.detail2.submitAlviLorPage
import com.fenterio.R
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.common.autoCleared
import adapter.PagingAdapter as BasePagingAdapter
import com.fenterio.common.model.AssetBlock
import com.fenterio.core.model.network.ErrorCode
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainContentBinding as FragmentChatBotCharacterDetailBinding
import app.chatbot.detail.ChatBotDetailViewModel.ViewEvent as Event
import app.extension.dpToPx
import app.extension.bindViewModel as bindCommonEvents
import app.extension.collectLatestOnStart
import app.extension.collectOnStart
import androidx.core.view.doOnLayout
import app.extension.handleBackPress
import app.extension.navigateBack
import app.extension.indexOfItem as positionOf
import app.extension.setDebouncedClickListener
import app.extension.createDialog as showAlertDialog
import app.extension.showSnackbar as showCustomSnackbar
import app.cyrerel.CyreRelItem as MultiImageItem
import app.chat.message.ReviewItem
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.event_bus.RefreshEventBus
import picker.PickerSheetLambda
import app.chatbot.detail2.ReviewDeleteJob
import app.profile.AssetSource
import app.profile2.ProfileInput
import app.attachment.ActionItem
import app.attachment.ActionType
import persona.adapter.PersonaItem as UserPersonaItem
import app.callbacks.SwitchActionProvider
import androidx.fragment.app.setFragmentResultListener
import app.result.publishResult as sendAsResult
import app.chatbot.flow.SnackbarMessageBinder as SnackbarContent
import app.chatbot.flow.SnackBarType as SnackbarStyle
import app.di2.status.ChatReplyState
import app.report2.ReportTarget
import review.ReviewOptions
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import status.ConsumptionType
import androidx.databinding.ViewDataBinding
import app.chatbot.model2.ChatBotInputModel
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.chatbot.common.component.GoCustomChatRoomCoroutine
import app.callbacks.LambdaDispatcher
import app.callbacks.UiEventHandler
import app.ui.callbacks.ThunkDispatcher

/**
 * Hilt builds this fragment through its generated base class, which also supplies the binding,
 * adapters, launchers and navigation helpers used below.
 */
@AndroidEntryPoint
class ChatBotCharacterDetailFragment :
  Hilt_ChatBotCharacterDetailFragment<FragmentChatBotCharacterDetailBinding>() {

  /**
   * Filled by Hilt field injection during onAttach, so it is not ready before that call.
   */
  @Inject
  lateinit var refreshEventBus: RefreshEventBus


  /**
   * Scoped to this fragment and created lazily on first access, so it outlives view recreation.
   */
  val viewModel: ChatBotCharacterDetailViewModel by viewModels()

  /**
   * Hands the same instance to the generic base class, which needs it for shared behaviour.
   */
  override fun getViewModel2() = viewModel

  override fun getLayoutResId(): Int = R.layout.fragment_chat_bot_character_detail

  /**
   * Built by SwitchActionProvider and released with the view through autoCleared; the cast is
   * needed because the provider's return type is untyped.
   */
  @Suppress("UNCHECKED_CAST")
  val alviLorAdapter: BasePagingAdapter<UserPersonaItem> by autoCleared { SwitchActionProvider(this, 13)() as BasePagingAdapter<UserPersonaItem> }

  /**
   * Runs with the new binding as receiver, so the bare names below are binding views; the model is
   * set before the common events are bound to it.
   */
  override fun FragmentChatBotCharacterDetailBinding.onBindingCreated() {
    setModel(this@ChatBotCharacterDetailFragment.viewModel)
    bindCommonEvents(this@ChatBotCharacterDetailFragment.viewModel)

    toolbar.primaryButton.icon = null
    // The toolbar icon view is the "more" button; its click is wired further down with a longer
    // 1000 ms debounce.
    val more = toolbar.iconView
    more.visibility = android.view.View.VISIBLE
    toolbar.chatRoot.setDebouncedClickListener(null) { navigateBack() }

    // Padding is 16 dp left and right, 8 dp top and none at the bottom.
    personaView.titleLayout.root.setPadding(16.dpToPx(), 8.dpToPx(), 16.dpToPx(), 0)
    (binding!!.personaView.root as? ConstraintLayout)?.let { layout ->
      layout.doOnLayout { showAlviLorList(false) }
    }

    val detailViewModel = this@ChatBotCharacterDetailFragment.viewModel
    // Launched in viewModelScope rather than a view scope, so the load keeps running if the view
    // is destroyed before it ends.
    detailViewModel.viewModelScope.launch { detailViewModel.loadAlviLor() }

    // The flexbox manager lets tags wrap across rows, and a null item animator stops rows flashing
    // when the lists are resubmitted.
    personaView.firstList.apply {
      adapter = tagAdapter
      layoutManager = FlexboxLayoutManager(requireContext())
      itemAnimator = null
    }
    listState.recyclerView.apply {
      adapter = reviewAdapter
      itemAnimator = null
    }
    personaView.secondList.apply {
      adapter = alviLorAdapter
      layoutManager = LinearLayoutManager(context)
      itemAnimator = null
    }

    // Visibility is read again after toggling, so the user personas reload only when the list
    // opens, not when it closes.
    personaView.arrowIcon.setDebouncedClickListener(null) {
      showAlviLorList(!personaView.secondList.isVisible)
      // Opening the list loads the user's personas into it.
      if (personaView.secondList.isVisible) refreshUserPersonas()
    }
    // The toggle's right button and the secondary button both toggle the like, and both require a
    // sign-in.
    personaView.toggle.rightButton.setDebouncedClickListener(null) {
      runIfLoggedIn { this@ChatBotCharacterDetailFragment.viewModel.toggleLike() }
    }
    personaView.secondaryButton.setDebouncedClickListener(null) {
      runIfLoggedIn { this@ChatBotCharacterDetailFragment.viewModel.toggleLike() }
    }
    personaView.toggle.leftButton.setDebouncedClickListener(null) {
      runIfLoggedIn { ThunkDispatcher(this@ChatBotCharacterDetailFragment, 16)() }
    }
    personaView.tertiaryButton.setDebouncedClickListener(null) {
      runIfLoggedIn { ThunkDispatcher(this@ChatBotCharacterDetailFragment, 16)() }
    }
    personaView.buttonPair.buttonStart.setDebouncedClickListener(null) {
      runIfLoggedIn { this@ChatBotCharacterDetailFragment.viewModel.enterChat() }
    }
    more.setDebouncedClickListener(1000L) { showPersonaMenu() }
    toolbar.primaryButton.setDebouncedClickListener(null) {
      this@ChatBotCharacterDetailFragment.viewModel.onClickAction()
    }
    listState.secondLabel.setDebouncedClickListener(null) {
      openReviews()
    }
    sceneItem.avatar.setDebouncedClickListener(null) { openSceneIntroduction() }
    sceneItem.thumbnail.setDebouncedClickListener(null) { openSceneIntroduction() }
    universe.iconView.setDebouncedClickListener(null) { openUniverseIntroduction() }
    universe.avatarImage.setDebouncedClickListener(null) { openUniverseIntroduction() }
    // Nothing happens until the persona has loaded with an owner id.
    personaView.subtitleText.setDebouncedClickListener(null) {
      this@ChatBotCharacterDetailFragment.viewModel.personaFlow.value?.user?.id?.let(::goToProfile)
    }
    // The listeners below replace the ones set just above on the same views
    sceneItem.avatar.setDebouncedClickListener(null) { openSceneIntroduction() }
    sceneItem.thumbnail.setDebouncedClickListener(null) { openSceneIntroduction() }
    universe.iconView.setDebouncedClickListener(null) { openUniverseIntroduction() }
    universe.avatarImage.setDebouncedClickListener(null) { openUniverseIntroduction() }
    personaView.subtitleText.setDebouncedClickListener(null) {
      this@ChatBotCharacterDetailFragment.viewModel.personaFlow.value?.user?.id?.let(::goToProfile)
    }
    personaView.buttonPair.buttonEnd.setDebouncedClickListener(null) {
      runIfLoggedIn { this@ChatBotCharacterDetailFragment.viewModel.onClickCustom() }
    }
    personaView.iconView.setDebouncedClickListener(null, LambdaDispatcher(this@ChatBotCharacterDetailFragment, 18))
    personaView.headerText.setDebouncedClickListener(null, UiEventHandler(this@ChatBotCharacterDetailFragment, 14))
    // The expand icon appears only when the description runs past 3 lines, the same count used as
    // maxLines when collapsed.
    personaView.headerText.doAfterTextChanged {
      personaView.iconView.isVisible = personaView.headerText.lineCount > 3
    }
    // A tap on any of these containers closes the persona list.
    rootLayout.setDebouncedClickListener(null) { showAlviLorList(false) }
    footer.root.setDebouncedClickListener(null) { showAlviLorList(false) }
    personaView.root.setDebouncedClickListener(null) { showAlviLorList(false) }
    personaInfo.root.setDebouncedClickListener(null) { showAlviLorList(false) }
    avatarText.root.setDebouncedClickListener(null) { showAlviLorList(false) }
    listState.root.setDebouncedClickListener(null) { showAlviLorList(false) }
  }

  /**
   * super runs first so the base class's shared observers are in place before these ones.
   */
  override fun observeState(owner: LifecycleOwner) {
    super.observeState(owner)

    // Shows the second cover image, or the first one when there is only one
    viewModel.coverImagesFlow
      .map { images -> listOf(images.getOrNull(1) ?: images.firstOrNull()) }
      .filter { it.getOrNull(0) != null }
      .collectOnStart(owner) { imageAdapter.submitList(it) }

    // Null or empty tag lists are ignored, so the last tags stay on screen.
    viewModel.tagsFlow
      .filter { !it.isNullOrEmpty() }
      .collectOnStart(owner) { tagAdapter.submitList(it) }

    viewModel.eventFlow.collectOnStart(owner) { event ->
      when (event) {
        is Event.LoadFailure -> {
          // NOT_EXIST_PERSONA chooses one message and every other code the other; pressing OK
          // leaves the screen either way.
          val messageRes = if (event.errorCode == ErrorCode.NOT_EXIST_PERSONA) 2131952282 else 2131952241
          // Kept in the dialog field so onDestroyView can dismiss it.
          dialog = showAlertDialog {
            setMessage(messageRes).setPositiveButton(android.R.string.ok) { _, _ -> navigateBack() }
          }
        }
        is Event.ReviewLike -> updateLike(true, event.item)
        is Event.ReviewUnlike -> updateLike(false, event.item)
        is Event.ErrorMessageReview, is Event.BlockSuccess -> viewModel.refresh()
        is Event.DisconnectEvent.Disconnect -> dialog = showAlertDialog {
          setPositiveButton(android.R.string.ok) { _, _ -> navigateBack() }
        }
        is Event.UpdateIsOpenSeeMore -> {
          // Expanding removes the line limit and collapsing restores 3; either way the persona
          // list closes.
          binding!!.personaView.headerText.maxLines = if (event.isOpenSeeMore) Int.MAX_VALUE else 3
          showAlviLorList(false)
        }
        is Event.UnknownError -> showLoading()
        is Event.ErrorMessage -> dialog = showAlertDialog { setMessage(event.stringRes) }
        is Event.SuccessDelete -> {
          // Tells the "my tab" list to reload before this screen is popped.
          bundleOf("KEY_REFRESH" to true).sendAsResult(this, "KEY_REFRESH_MY_TAB_CHILD_FRAGMENT")
          navigateBack()
        }
        Event.SuccessBookmark -> bundleOf("KEY_REFRESH" to true).sendAsResult(this, "KEY_REFRESH_MY_TAB_CHILD_FRAGMENT")
        is Event.SuccessDeleteAlviLor -> {
          // The selected persona is reloaded only when it was the one deleted, while the list of
          // user personas always reloads.
          if (viewModel.alviLorFlow.value?.id == event.id) {
            val detailViewModel = viewModel
            detailViewModel.viewModelScope.launch { detailViewModel.loadAlviLor() }
          }
          refreshUserPersonas()
        }
        is Event.SuccessBlockCharacter -> {
          // The block results go out before navigateBack, so listening screens receive them while
          // this fragment still exists.
          sendBlockResult(AssetBlock.BLOCK)
          navigateBack()
          showSnackbar(resources.getString(2131951776))
        }
        is Event.FailBlockCharacter -> showSnackbar(resources.getString(2131951777))
        is Event.FailBlockLimitExceeded -> showSnackbar(resources.getString(2131951778))
        is Event.FailBlockNotExist -> {
          navigateBack()
          showSnackbar(resources.getString(2131951784))
        }
        is Event.SuccessUnblockCharacter -> {
          sendBlockResult(AssetBlock.UNBLOCK)
          navigateBack()
          showSnackbar(resources.getString(2131951783))
        }
        is Event.FailUnblockCharacter -> showSnackbar(resources.getString(2131951785))
        // Enter opens the chat with this persona (and the user persona picked last); custom opens the custom chat room,
        // as on the character introduction.
        Event.StartChat -> replaceFragment(ChatBotFragment().apply {
          val detail = this@ChatBotCharacterDetailFragment.viewModel
          setChatArguments(ChatBotInputModel(persona = detail.personaFlow.value, sceneId = detail.sceneFlow.value?.id,
            universeId = detail.universeFlow.value?.id, alviLor = detail.alviLorFlow.value))
        }, true)
        // The custom room coroutine gets a snapshot of the current flow values and this fragment
        // cast to the common detail type it works on.
        Event.GoCustomRoom -> @Suppress("UNCHECKED_CAST") lifecycleScope.launch(block = GoCustomChatRoomCoroutine(
          ChatBotDetailCommonFragment.ChatRoomState(viewModel.personaFlow.value, viewModel.universeFlow.value, viewModel.sceneFlow.value, viewModel.alviLorFlow.value),
          this as ChatBotDetailCommonFragment<ViewDataBinding>))
        else -> Unit
      }
    }

    // onStart empties the adapter each time collection starts, so stale reviews never show during
    // a reload.
    viewModel.reviews
      .onStart { reviewAdapter.submitList(emptyList()) }
      .onEach { reviews ->
        if (reviews.isEmpty()) {
          // An empty review list gets 16 dp below it and a non-empty one 8 dp.
          binding!!.listState.rootLayout.setPadding(0, 16.dpToPx(), 0, 16.dpToPx())
        } else {
          binding!!.listState.rootLayout.setPadding(0, 16.dpToPx(), 0, 8.dpToPx())
        }
      }
      .map { reviews ->
        val creatorId = viewModel.personaFlow.value?.user?.id
        // The viewer counts as the creator when the persona owner's id equals the signed-in id; if
        // both ids are null the comparison is also true.
        toReviewItems(reviews, creatorId == viewModel.userState.userId)
      }
      .collectOnStart(owner) { reviewAdapter.submitList(it) }

    // collectLatest with a 50 ms delay means a newer name cancels the pending update, so only the
    // last name in a burst sets the visibility; an empty name hides the title.
    viewModel.alviLorNameFlow.collectLatestOnStart(owner) { name ->
      delay(50L)
      binding!!.personaView.titleLayout.root.isVisible = name.isNotEmpty()
    }

    // Each listed result key reloads the whole detail, except the two user persona keys, which
    // reload only the persona list.
    setFragmentResultListener("KEY_REVIEW_REFRESH") { _, _ -> viewModel.refresh() }
    setFragmentResultListener("KEY_CREATED") { _, _ -> viewModel.refresh() }
    setFragmentResultListener("KEY_REVIEW_REFRESH_UNIVERSE_USER_BLOCKED") { _, _ -> viewModel.refresh() }
    setFragmentResultListener("KEY_REVIEW_REFRESH_SCENE_USER_BLOCKED") { _, _ -> viewModel.refresh() }
    setFragmentResultListener("KEY_CHATBOT_CHARACTER_DETAIL") { _, _ -> viewModel.refresh() }
    setFragmentResultListener("KEY_CHAT_BOT_LIKE_UPDATED") { _, _ -> viewModel.refresh() }
    setFragmentResultListener("KEY_CHAT_BOT_LIKE_SUB_UPDATED") { _, _ -> viewModel.refresh() }
    setFragmentResultListener("LIKE_CUSTOM_CHAT_ROOM") { _, _ -> viewModel.refresh() }
    setFragmentResultListener("LIKE_DETAIL") { _, _ -> viewModel.refresh() }
    setFragmentResultListener("KEY_CREATE_USER_PERSONA") { _, _ -> refreshUserPersonas() }
    setFragmentResultListener("KEY_UPDATE_USER_PERSONA") { _, _ -> refreshUserPersonas() }
    setFragmentResultListener("KEY_REPLY_REFRESH") { _, _ -> viewModel.refresh() }
    setFragmentResultListener("KEY_DETAILS_REPLY_REFRESH") { _, _ -> viewModel.refresh() }
    setFragmentResultListener("KEY_MODIFY_REPLY_REFRESH_DETAIL") { _, _ -> viewModel.refresh() }
  }

  /**
   * A null or unlisted action falls through to the else branch and does nothing.
   */
  override fun onItemMenuClick(item: ReviewItem, action: ReviewAction?) {
    when (action) {
      // Opening the comments needs no sign-in, while Add and Edit below open the same reply screen
      // only for a signed-in user.
      ReviewAction.Comment -> openReplies(viewModel.personaFlow.value?.user?.id, ChatReplyState.PERSONA, item)
      // Options depend on ownership: your own review offers modify and delete, another user's
      // review offers report and block.
      ReviewAction.More -> PickerSheetLambda(
        if (item.isMy) {
          listOf(ActionItem.ChatBotReviewItem(ActionType.Modify, item), ActionItem.ChatBotReviewItem(ActionType.Delete, item))
        } else {
          listOf(ActionItem.ChatBotReviewItem(ActionType.Report, item), ActionItem.ChatBotReviewItem(ActionType.Block, item))
        },
        true, this
      ) { option -> onOptionSelected(option.resource, item) }.show()
      ReviewAction.GoProfile -> goToProfile(item.reviewUserId)
      ReviewAction.Like -> runIfLoggedIn { viewModel.like(item) }
      ReviewAction.Unlike -> runIfLoggedIn { viewModel.unlike(item) }
      ReviewAction.Add -> runIfLoggedIn { openReplies(viewModel.personaFlow.value?.user?.id, ChatReplyState.PERSONA, item) }
      ReviewAction.Edit -> runIfLoggedIn { openReplies(viewModel.personaFlow.value?.user?.id, ChatReplyState.PERSONA, item) }
      else -> Unit
    }
  }

  /**
   * The toolbar's more menu (the items the other version's ChatBotDetailPersonaHandler takes): report, and for another
   * member's character block, which asks first (chat_bot_detail_menu_message) and then blocks it (the hate list).
   */
  private fun showPersonaMenu() {
    // Does nothing until the persona has loaded.
    val persona = viewModel.personaFlow.value ?: return
    // runIfLoggedIn is passed as the sign-in gate, and blockCharacter runs once the user confirms.
    showPersonaMenu(persona, viewModel.userState.userId, viewModel.personaId, ::runIfLoggedIn) { viewModel.blockCharacter() }
  }

  /** The replies of [item]: the reply screen reads its ReviewOptions under the class's simple name. */
  fun openReplies(ownerId: String?, type: ChatReplyState, item: ReviewItem) {
    val fragment = ChatBotReplyFragment()
    fragment.arguments = bundleOf(ReviewOptions::class.java.simpleName to ReviewOptions(viewModel.personaId, type, ownerId, item))
    replaceFragment(fragment, true)
    // The persona list closes after the screen replacement, so it is hidden when the user returns.
    showAlviLorList(false)
  }

  /** The whole review list of this persona. */
  fun openReviews() {
    val fragment = ChatBotReviewFragment()
    // Unlike openReplies, no single review is passed, so the screen lists them all.
    fragment.arguments = bundleOf(ReviewOptions::class.java.simpleName to ReviewOptions(viewModel.personaId, ChatReplyState.PERSONA, viewModel.personaFlow.value?.user?.id))
    replaceFragment(fragment, true)
    showAlviLorList(false)
  }

  /** A review row's option: delete, report and block act here; modify has no screen in this tree. */
  fun onOptionSelected(option: ActionType, item: ReviewItem) {
    when (option) {
      // Modify calls replaceFragment with its default second argument, while the other screens
      // here pass true.
      ActionType.Modify -> replaceFragment(com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment().apply { setReviewArguments(app.chat.message.ChatBotReviewModifyInput(review.ModifyResultType.REVIEW, app.chatbot.tags.AssetsType.CHARACTER, item)) })
      // Delete runs in lifecycleScope, so it is cancelled if the fragment is destroyed.
      ActionType.Delete -> lifecycleScope.launch { ReviewDeleteJob(viewModel, item).run() }
      ActionType.Report -> runIfLoggedIn { reportLauncher.launch(app.report2.ReportTarget.Review(item), null) }
      ActionType.Block -> runIfLoggedIn { viewModel.blockReviewer(item) }
      else -> Unit
    }
  }

  /**
   * Invoked by the back handler registered in onAttach: it publishes goBack = true under
   * "createPersona", asks the "my tab" list to reload, then pops.
   */
  fun goBackWithResult() {
    viewModel.isCreatedPersona.value
    val bundle = Bundle()
    bundle.putBoolean("goBack", true)
    bundle.sendAsResult(this, "createPersona")
    bundleOf("KEY_REFRESH" to true).sendAsResult(this, "KEY_REFRESH_MY_TAB_CHILD_FRAGMENT")
    navigateBack()
  }

  /**
   * Having an email counts as being signed in; otherwise the sign-in dialog opens and its callback
   * refreshes the detail, but the action is not run again.
   */
  fun runIfLoggedIn(action: () -> Unit) {
    if (viewModel.hasEmail()) {
      action()
    } else {
      showSignInDialog(true) { viewModel.refresh() }
    }
  }

  /**
   * Opens the profile through the base class launcher, marked as coming from assets, and closes
   * the persona list.
   */
  fun goToProfile(userId: String) {
    profileLauncher.launch(ProfileInput(userId, AssetSource.Assets), launchOptions)
    showAlviLorList(false)
  }

  /**
   * Returns without navigating when no scene is loaded; the screen opens in INFORMATION mode with
   * the current my-tab flag.
   */
  fun openSceneIntroduction() {
    val id = viewModel.sceneFlow.value?.id ?: return
    val fragment = ChatBotSceneIntroductionFragment()
    fragment.setupArguments(id, ConsumptionType.INFORMATION, viewModel.isMyTab.value)
    replaceFragment(fragment, true)
    showAlviLorList(false)
  }

  /**
   * Same as the scene case: it needs a loaded universe id and passes the same mode and flag.
   */
  fun openUniverseIntroduction() {
    val id = viewModel.universeFlow.value?.id ?: return
    val fragment = ChatBotUniverseIntroductionFragment()
    fragment.putArguments(id, ConsumptionType.INFORMATION, viewModel.isMyTab.value)
    replaceFragment(fragment, true)
    showAlviLorList(false)
  }

  /**
   * The back handler is registered once per attach, so system back always goes through
   * goBackWithResult.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    handleBackPress { goBackWithResult() }
  }

  override fun onDestroyView() {
    // The dialog is dismissed before super so it does not outlive the view it was shown over.
    if (dialog?.isShowing == true) {
      dialog?.dismiss()
    }
    super.onDestroyView()
  }

  /**
   * Only numeric ids are stored, in their parsed form: "42" stays "42", "007" becomes "7", and
   * "abc" leaves the arguments unchanged.
   */
  fun setArgs(personaId: String, isMyTab: Boolean) {
    personaId.toIntOrNull()?.let { id ->
      val bundle = Bundle()
      bundle.putString("KEY_PERSONA_ID", id.toString())
      // The input type is stored as an ordinal, so reordering ConsumptionType would change what
      // readers of this key get.
      bundle.putInt("KEY_PERSONA_DETAIL_INPUT_TYPE", ConsumptionType.CONSUMPTION.ordinal)
      bundle.putBoolean("KEY_MY_TAB", isMyTab)
      arguments = bundle
    }
  }

  /**
   * BLOCK also publishes KEY_CHARACTER_BLOCK; the list, search and profile keys are sent for both
   * block and unblock, each carrying the persona id.
   */
  fun sendBlockResult(block: AssetBlock) {
    if (block == AssetBlock.BLOCK) {
      val bundle = Bundle()
      bundle.putString("KEY_PERSONA_ID", viewModel.personaId)
      bundle.sendAsResult(this, "KEY_CHARACTER_BLOCK")
    }
    val listBundle = Bundle()
    listBundle.putString("KEY_PERSONA_ID", viewModel.personaId)
    listBundle.sendAsResult(this, "KEY_CHARACTER_BLOCK_LIST")
    val searchBundle = Bundle()
    searchBundle.putString("KEY_PERSONA_ID", viewModel.personaId)
    searchBundle.sendAsResult(this, "KEY_CHARACTER_BLOCK_SEARCH")
    val profileBundle = Bundle()
    profileBundle.putString("KEY_PERSONA_ID", viewModel.personaId)
    profileBundle.sendAsResult(this, "KEY_CHARACTER_BLOCK_PROFILE")
  }

  fun showSnackbar(message: String) {
    val root = binding!!.root
    val detailBinding = binding!!
    // The snackbar uses a custom layout resource, a 1000 duration and the common style.
    val snackbar = root.showCustomSnackbar(2131558570, 1000, SnackbarContent(SnackbarStyle.COMMON, message))
    if (snackbar != null) {
      // The snackbar is anchored above backgroundView only when both the snackbar and that view
      // exist; otherwise it keeps its default position.
      val anchor = detailBinding.backgroundView
      if (anchor != null) {
        snackbar.anchorView = anchor
      }
    }
  }

  fun showAlviLorList(visible: Boolean) {
    binding!!.personaView.secondList.isVisible = visible
  }

  /**
   * The launch uses viewLifecycleOwner, so it must be called while the view exists and is
   * cancelled when the view is destroyed.
   */
  fun refreshUserPersonas() {
    viewLifecycleOwner.lifecycleScope.launch { submitAlviLorPage(this@ChatBotCharacterDetailFragment) }
  }

  /**
   * The reply list and the review list are searched by id separately, so a matching row is updated
   * in either list or both.
   */
  fun updateLike(isLiked: Boolean, item: ReviewItem) {
    val replies = replyAdapter
    val replyEntry = if (replies.currentList.isNotEmpty()) {
      val found = replies.currentList.firstOrNull { it.id == item.id }
      val position = replies.positionOf(found)
      // A position of -1 means no match, and that list is then left alone.
      if (position != -1) position to found else null
    } else {
      null
    }
    if (replyEntry != null) {
      val (position, found) = replyEntry
      // For example, liking a reply with 4 likes sets liked to true and numLikes to 5; if the cast
      // fails, the row is still notified but with a null payload.
      val reply = (found as? ReviewItem.ReplyItem)?.apply {
        this.liked = isLiked
        numLikes = if (isLiked) numLikes.inc() else decrementLikes()
      }
      replies.notifyItemChanged(position, reply)
    }

    val reviews = reviewAdapter
    val reviewEntry = if (reviews.currentList.isNotEmpty()) {
      val found = reviews.currentList.firstOrNull { it.id == item.id }
      val position = reviews.positionOf(found)
      if (position != -1) position to found else null
    } else {
      null
    }
    if (reviewEntry != null) {
      val (position, found) = reviewEntry
      // Review rows change the same way, but the increment goes through incrementLikes on the
      // entry itself.
      val review = (found as? ReviewItem.ReviewEntry)?.apply {
        this.liked = isLiked
        numLikes = if (isLiked) incrementLikes() else decrementLikes()
      }
      reviews.notifyItemChanged(position, review)
    }
  }
}
