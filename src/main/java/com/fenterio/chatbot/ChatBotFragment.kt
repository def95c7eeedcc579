/*
 * Runs one chat room screen: it binds the room's layout to ChatBotViewModel, fills a
 * ConcatAdapter-backed chat list and two avatar pagers, and opens the room's side screens with
 * replaceFragment. onBindingCreated wires views, click handlers and the first loads; observeState
 * then collects the view model's flows into the adapters and registers the fragment-result
 * listeners; handleEvent turns the view model's events into scrolling, dialogs and navigation.
 * Much of the state lives in the view model and is read and reset from here: cachedPages,
 * streamingMessages, nextCursor, removed and the chatBotHistory pages with their pendingIndex and
 * selectedIndex. reloadChat and resetAfterReroll clear these in a fixed order before the history
 * reloads, and private extension properties at the end give the binding's views the names this
 * screen uses.
 */
package com.fenterio.chatbot

import com.fenterio.R
import app.attachment.ActionType
import app.report2.ReportTarget
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatbot.callbacks2.ActionHandler2
import app.chatbot.callbacks2.ChatBotPairLambda
import app.chatbot.callbacks2.ViewActionHandler as AsteriskAction
import app.chatbot.callbacks2.ChatPageChangeListener as AvatarPageChangeCallback
import app.chatbot.callbacks2.ChatBotPageCallback as AvatarPageSelectedCallback
import chatbotui.BackgroundAvatarAdapterProvider
import app.chatbot.callbacks2.ChatBotRecyclerFactory as ChatAdapterProvider
import app.chatbot.callbacks2.ChatBotLayoutChangeListener as ChatLayoutChangeListener
import app.chatbot.callbacks2.ChatBotPagingFactory as ChatListAdapterProvider
import app.chatbot.callbacks2.ChatScrollListener as ChatScrollChangeListener
import chatbotui.DrawerCloseAction
import chatbotui.RefModelAction
import app.chatbot.callbacks2.ProfileResultHandler as GalleryImageResultListener
import app.chatbot.callbacks2.FragmentBundleHandler as IdentityVerificationResultListener
import app.chatbot.callbacks2.ChatInputWatcher as InputTextWatcher
import app.chatbot.callbacks2.LongTermMemoriesClickHandler
import app.chatbot.callbacks2.GenericRunnable as MessagesRefreshAction
import app.chatbot.callbacks2.ChatListRefreshRunnable as MessagesSubmitAction
import app.chatbot.callbacks2.UiActionHandler as MoreMenuAction
import app.chatbot.callbacks2.ChatListRefreshTask as PagedMessagesSubmitAction
import app.chatbot.callbacks2.ChatBotTopupClickHandler
import app.chatbot.callbacks2.FragmentResultHandler2 as EvvaDorResultListener
import app.chatbot.callbacks2.FragmentResultHandler as CreateRoomResultListener
import app.chatbot.model.ChatBotCreateSettingRoomModel
import com.fenterio.chatbot.create.ChatBotCreateSettingRoomFragment
import aimodel.AiModelStyleType
import app.chatbot.callbacks2.FragmentResultDispatcher as RefillPurchaseResultListener
import app.chatbot.callbacks2.ChatBotResultHandler as RefreshMessagesResultListener
import app.chatbot.callbacks2.FragmentResultHandler3 as ShampooProductResultListener
import app.chatbot.callbacks2.ChatResultListener as ShampooPurchaseResultListener
import app.chatbot.callbacks2.ShampooResultDispatcher as ShampooRefillResultListener
import app.chatbot.callbacks2.ChatBotToggleListener as SideShampooCheckedListener
import app.chatbot.callbacks2.ChatBotUiHandler as IntroductionItemAction
import app.chat.message.ItemAdapter
import functions.NullaryFunction
import androidx.fragment.app.Fragment
import app.chatbot.callbacks2.ChatBotClickHandler
import status.ChatMode
import status.ConsumptionType
import app.chatbot.model2.ChatBotInputModel
import app.chatbot.model2.RerollPageState as PageInfo
import com.fenterio.chatbot.ChatBotViewModel.Event
import com.fenterio.chatbot.ChatBotViewModel.Event.ScrollToBottom
import com.fenterio.chatbot.ChatBotViewModel.Event.ScrollToPosition
import app.chat.message.AvatarItem
import adapter.DiffListAdapter as BaseListAdapter
import chatitem.ChatItem
import app.chat.message.SpacingDecoration as ChatItemDecoration
import com.fenterio.chatbot.edit_messages.ChatBotEditMessagesFragment
import com.fenterio.chatbot.gallery.GalleryImageFragment
import com.fenterio.chatbot.image_detail.CoverImageDetailFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.shampoo_product.ChatBotShampooProductFragment
import com.fenterio.chatbot.super_shampoo.SuperShampooAlertFragment
import com.fenterio.chatbot.super_shampoo.ShampooRefillAlertFragment
import com.fenterio.common.model.ShampooRefillAlert
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import adapter.PagingAdapter as BasePagingAdapter
import com.fenterio.common.model.TopupType
import com.fenterio.topup.main.TopupFragment
import coverimage.CoverImageModel as CoverImage
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChatBotFragmentBinding
import app.editmessages.EditMessagesModel
import app.event_bus.RefreshEventBus
import app.extension.handleBackPress
import app.extension.bindViewModel
import app.extension.finishActivity
import app.extension.hideKeyboard
import app.extension.collectOnStart
import extensions.launchAndCollectDistinct
import app.extension.collectLatestOnStart
import app.extension.isTrue as orFalse
import app.extension.setDebouncedClickListener
import app.extension.createDialog as showDialog
import app.extension.setUnderline as underline
import fragmentactions.BackPressedAction
import fragmentactions.SceneItemAction
import app.chatbot.purchase.GalleryImageKey
import introduction.IntroductionOptions
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import navactions.BackArrowAction

/**
 * A Hilt entry point whose binding type is ChatBotFragmentBinding; it implements DrawerListener
 * only to register itself on the drawer, and its four drawer callbacks are empty.
 */
@AndroidEntryPoint
class ChatBotFragment : Hilt_ChatBotFragment<ChatBotFragmentBinding>(), DrawerLayout.DrawerListener {

	// TextWatchers
	lateinit var inputTextWatcher: InputTextWatcher

	// Event Bus
	@Inject
	lateinit var refreshEventBus: RefreshEventBus

	// ViewModel
	val viewModel: ChatBotViewModel by viewModels()
	/**
	 * Returns the instance that viewModels() creates lazily, so every use in this class reads one
	 * view model.
	 */
	override fun getViewModel2() = viewModel

	// Lifecycle and View
	override fun getLayoutResId(): Int = 2131558623

	// Adapters
	val historyAdapter: BasePagingAdapter<ChatItem> by autoCleared(ChatAdapterProvider(this, 0))
	val chatInputAdapter: BaseListAdapter<ChatItem> by autoCleared(ChatListAdapterProvider(this, 0))
	val chatAdapter: ConcatAdapter by autoCleared(ChatAdapterProvider(this, 1))
	val avatarAdapter: ItemAdapter<AvatarItem> by autoCleared(ChatListAdapterProvider(this, 1))
	/**
	 * Kept as a field because the same instance is added in observeState and removed in
	 * onDestroyView; the class has no body of its own.
	 */
	val scrollListener = ChatScrollListener()
	val backgroundAvatarAdapter: BaseListAdapter<AvatarItem> by autoCleared(BackgroundAvatarAdapterProvider(0))
	/**
	 * Added to the root layout in onBindingCreated; one instance per fragment.
	 */
	val layoutChangeListener = ChatLayoutChangeListener(this)
	// The adapters as the tree's dispatchers (ChatBotRecyclerFactory, GenericRunnable, ChatListRefresh*) name them.
	val historyAdapter2 get() = historyAdapter
	val chatInputAdapter2 get() = chatInputAdapter
	val avatarAdapter2 get() = avatarAdapter

	/**
	 * Uses binding!!, so a call made while there is no view throws.
	 */
	override fun getOverlayView(): View? = binding!!.chatInput.root

	/**
	 * Runs once per new binding: view setup first, then click handlers, then the loads that start
	 * in viewModelScope and so outlive the view.
	 */
	override fun ChatBotFragmentBinding.onBindingCreated() {
		binding!!.viewModel = this@ChatBotFragment.viewModel
		bindViewModel(this@ChatBotFragment.viewModel)
		// The frame is cleared to transparent, so areas outside the blurred frame stay clear.
		binding!!.blurView.setupWith(binding!!.contentLayout)
			.setFrameClearDrawable(ColorDrawable(Color.TRANSPARENT))
			.setBlurRadius(3f)
		// The second blur layer samples a view group that the activity looks up by id; when the
		// activity or that view is missing, the layer is left without a source.
		activity?.findViewById<ViewGroup>(2131362366)?.let { group ->
			binding!!.blurLayout.blurView.setupWith(group)
				.setFrameClearDrawable(ColorDrawable(Color.TRANSPARENT))
				.setBlurRadius(5f)
		}
		// A clickable and focusable overlay consumes touches, so while the loading layout is
		// visible taps do not reach the views under it.
		loadingLayout.root.isFocusable = true
		loadingLayout.root.isClickable = true
		toolbar.root.background = ContextCompat.getDrawable(requireContext(), android.R.color.transparent)
		toolbar.titleButton.background = ContextCompat.getDrawable(requireContext(), android.R.color.transparent)
		binding!!.drawerLayout.addDrawerListener(this@ChatBotFragment)
		binding!!.chatLayout.recycler.apply {
			adapter = chatAdapter
			addItemDecoration(ChatItemDecoration())
		}
		// The drag layout needs its handle, the recycler it measures against and a callback;
		// reaching full height is written back to isFullScreen, which the title button also
		// toggles.
		binding!!.chatLayout.draggableLayout.dragHandle = binding!!.chatLayout.dragHandleLayout.handle
		val recycler = binding!!.chatLayout.recycler
		// The recycler gets a plain LinearLayoutManager; stackFromEnd is set on it later from the
		// view model in observeState.
		recycler.layoutManager = LinearLayoutManager(requireContext())
		binding!!.chatLayout.draggableLayout.targetRecyclerView = recycler
		binding!!.rootLayout.addOnLayoutChangeListener(layoutChangeListener)
		binding!!.chatLayout.draggableLayout.onMaxHeightReached = { this@ChatBotFragment.viewModel.isFullScreen.value = it }

		// Two page callbacks are registered on the avatar pager, one before and one after the
		// adapter is set.
		pager.registerOnPageChangeCallback(AvatarPageChangeCallback(this@ChatBotFragment))
		// ViewPager2 keeps up to 20 pages on each side of the current one alive, so switching
		// between nearby avatars does not rebind them.
		pager.offscreenPageLimit = 20
		pager.adapter = avatarAdapter
		pager.registerOnPageChangeCallback(AvatarPageSelectedCallback(this@ChatBotFragment))
		pagerSecond.offscreenPageLimit = 20
		// The background pager gets the same avatar list as the front pager (see the avatars
		// collector).
		pagerSecond.adapter = backgroundAvatarAdapter

		// Underlines the whole label, from character 0 up to its length.
		shampooRefillLayout.shampooRefill.apply { underline(0, text.length) }
		toolbar.backArrow.setDebouncedClickListener(null, BackArrowAction(this@ChatBotFragment, 2))
		toolbar.titleButton.setDebouncedClickListener(null) {
			// The title toggles the chat panel between full height and its dragged height.
			val isMax = !this@ChatBotFragment.viewModel.isFullScreen.value
			// setMaxHeight runs before the flag is written; onMaxHeightReached may also write the
			// same value.
			chatLayout.draggableLayout.setMaxHeight(isMax)
			this@ChatBotFragment.viewModel.isFullScreen.value = isMax
		}
		shampooRefillLayout.shampooRefill.setDebouncedClickListener(null, ChatBotClickHandler(this@ChatBotFragment, 1))
		shampooRefillLayout.cancel.setDebouncedClickListener(null, LongTermMemoriesClickHandler(this@ChatBotFragment, 1))

		inputLayout.inputShampooGuage.setDebouncedClickListener(null, ChatBotTopupClickHandler(this@ChatBotFragment, 1))
		inputLayout.asterisk.setDebouncedClickListener(0L, AsteriskAction(0, this@ChatBotFragment, this))
		// The text is read before the field is cleared; clearing first would send an empty string.
		chatInput.chatInputSend.setDebouncedClickListener(null) {
			this@ChatBotFragment.viewModel.send(chatInput.chatInput.text.toString())
			chatInput.chatInput.text?.clear()
		}
		// The watcher is stored in inputTextWatcher so onDestroyView can remove this exact
		// instance.
		val watcher = InputTextWatcher(this@ChatBotFragment)
		chatInput.chatInput.addTextChangedListener(watcher)
		inputTextWatcher = watcher

		// Hides the status layout that showStatusMessage makes visible.
		layoutGenerating.close.setDebouncedClickListener(null) { layoutGenerating.root.visibility = View.GONE }
		val model = this@ChatBotFragment.viewModel
		// A null chat id becomes an empty string, and loadPersonaChat is called with it either
		// way.
		val personaChatId = model.personaChatId.value ?: ""
		model.viewModelScope.launch { model.loadPersonaChat(personaChatId) }
		// The AI models load for every room (the side menu's model row shows the chat's one; the picker answers with one of
		// them). A new chat (no chat id yet) then asks for the room's settings first (ChatBotCreateSettingRoomFragment), with
		// the models to pick from; the room is created from its answer ("KEY_CREATE_ROOM").
		model.viewModelScope.launch {
			AiModelStyleType.entries.forEach { model.fetchRefModels(it) }
			if (personaChatId.isEmpty()) model.showCreateSettingRoom()
		}

		toolbar.more.setDebouncedClickListener(null, MoreMenuAction(0, this, this@ChatBotFragment))
		drawerMenu.userNote.setDebouncedClickListener(null, ChatBotClickHandler(this@ChatBotFragment, 0))
		drawerMenu.longTermMemories.setDebouncedClickListener(null, LongTermMemoriesClickHandler(this@ChatBotFragment, 0))
		drawerMenu.purchaseBubble.setDebouncedClickListener(null, ChatBotTopupClickHandler(this@ChatBotFragment, 0))
		// The free top-up row opens TopupFragment with TopupType.FREE; openTopup closes the drawer
		// first.
		drawerMenu.topupFree.setDebouncedClickListener(null) { openTopup(TopupType.FREE) }
		drawerMenu.switchCheck.setOnCheckedChangeListener(SideShampooCheckedListener(this@ChatBotFragment))
		// Both the gallery row and its arrow open the same screen.
		drawerMenu.gallery.setDebouncedClickListener(null) { openGalleryImage() }
		drawerMenu.galleryArrow.setDebouncedClickListener(null) { openGalleryImage() }
		drawerMenu.close.setDebouncedClickListener(null, DrawerCloseAction(this, 0))
		drawerMenu.refModel.setDebouncedClickListener(null, RefModelAction(this@ChatBotFragment, 0))
		drawerMenu.introductionItem.root.setDebouncedClickListener(null, IntroductionItemAction(this@ChatBotFragment, 2))
		drawerMenu.sceneItem.root.setDebouncedClickListener(null, SceneItemAction(this@ChatBotFragment, 1))

		// ViewPager2 clamps currentItem to the range 0 to itemCount - 1, so on page 0 the previous
		// button leaves the pager where it is, and on the last page next does the same.
		chatLayout.preImageButton.setDebouncedClickListener(null) { pager.currentItem = pager.currentItem - 1 }
		chatLayout.nextImageButton.setDebouncedClickListener(null) { pager.currentItem = pager.currentItem + 1 }
		drawerMenu.sideShampooButton.setDebouncedClickListener(null, ChatBotTopupClickHandler(this@ChatBotFragment, 1))
		// cyreRelLayout is the same binding as blurLayout, so this back button hides the layout it
		// sits in.
		blurLayout.btnBack.setDebouncedClickListener(null) { cyreRelLayout.root.visibility = View.GONE }
	}

	/**
	 * Collects every flow with the given owner or the view's lifecycle owner, so each collector is
	 * tied to the view; the fragment-result listeners are registered at the end.
	 */
	override fun observeState(owner: LifecycleOwner) {
		super.observeState(owner)
		// The listener added here is removed in onDestroyView.
		binding!!.chatLayout.recycler.addOnScrollListener(scrollListener)

		viewModel.stackFromEnd.collectOnStart(owner) { stackFromEnd ->
			(binding!!.chatLayout.recycler.layoutManager as? LinearLayoutManager)?.stackFromEnd = stackFromEnd
		}

		// Merge order is messages, then streaming rows, then cached pages; distinctBy keeps the
		// first row for each uuid. For example, messages [A, B] and streaming [B2, C], where B2
		// has B's uuid, give [A, B, C].
		viewModel.chatRows.launchAndCollectDistinct(viewLifecycleOwner) { (messages, scrollToEnd) ->
			val cached = viewModel.cachedPages.toList().flatten()
			val merged = messages + (viewModel.streamingMessages.toList() + cached)
			// The last row carries the reply's reroll, edit and delete icons: a row shown before whose mark changes is bound again.
			val lastBefore = chatInputAdapter.currentList.indexOfLast { it.isLast }
			val distinct = markLastMessage(merged.distinctBy { it.message.uuid })
			// With an old list [A, B, C] (lastBefore 2) and a merged list [A, B, C, D], C is now
			// unmarked; at i = 2, true != false, so row 2 is rebound.
			chatInputAdapter.currentList.forEachIndexed { i, item -> if ((i == lastBefore) != item.isLast) chatInputAdapter.notifyItemChanged(i) }
			// While a reply is being generated, a list is submitted only when scrollToEnd is set,
			// with a different commit callback.
			if (!viewModel.isResponding.value) {
				chatInputAdapter.submitList(distinct, MessagesSubmitAction(scrollToEnd, this))
			} else if (scrollToEnd) {
				chatInputAdapter.submitList(distinct, MessagesRefreshAction(this, 0))
			}
			// The scroll request goes through the event flow, where handleEvent waits before it
			// scrolls.
			if (scrollToEnd) viewModel.emitEvent(ScrollToBottom)
			resetAfterReroll(scrollToEnd)
		}

		// Same merge as the rows collector, but the rows are not marked as last and no
		// ScrollToBottom is emitted.
		viewModel.pagedRows.collectLatestOnStart(viewLifecycleOwner) { (messages, scrollToEnd) ->
			val cached = viewModel.cachedPages.toList().flatten()
			val merged = messages + (viewModel.streamingMessages.toList() + cached)
			val distinct = merged.distinctBy { it.message.uuid }
			if (!viewModel.isResponding.value) {
				chatInputAdapter.submitList(distinct, PagedMessagesSubmitAction(scrollToEnd, this))
			} else if (scrollToEnd) {
				chatInputAdapter.submitList(distinct, MessagesRefreshAction(this, 0))
			}
			resetAfterReroll(scrollToEnd)
		}

		// Restores the saved scroll position once the history has finished loading
		historyAdapter.loadStateFlow.distinctUntilChangedBy { it.refresh }.collectOnStart(owner) { loadStates ->
			val refresh = loadStates.refresh
			// Only NotLoading passes, so neither Loading nor Error triggers the restore.
			if (refresh !is LoadState.Loading && refresh is LoadState.NotLoading) {
				// A saved position of 0 emits nothing.
				if (viewModel.scrollPosition > 0) {
					viewModel.emitEvent(ScrollToPosition(viewModel.scrollPosition))
				}
			}
		}

		// Both pagers receive the same list each time the avatars change.
		viewModel.avatars.launchAndCollectDistinct(owner) { avatars ->
			avatarAdapter.submitList(avatars)
			backgroundAvatarAdapter.submitList(avatars)
		}

		// Emissions that arrive after the fragment is detached are dropped.
		viewModel.inputMessages.map { it.toList() }.filter { isAdded }.collectLatestOnStart(owner) { messages ->
			chatInputAdapter.submitList(messages)
			// Launched in the view's lifecycleScope, so its 500 ms wait does not hold this
			// collector and is cancelled with the view.
			viewLifecycleOwner.lifecycleScope.launch { applyPendingReroll() }
		}

		viewModel.eventFlow.collectOnStart(owner) { event ->
			handleEvent(event)
		}

		// Unlike handleEvent, ScrollToBottom here scrolls at once, and ClearChatInputAdapter
		// submits an empty list rather than null.
		viewModel.uiEventFlow.collectOnStart(owner) { event ->
			when (event) {
				is Event.ShowEndedRefModelDialog -> dialog = showDialog(RefModelAction(this@ChatBotFragment, 1))
				is Event.ShowEndedRefModelToast -> {
					// The toast case reuses the status layout that showStatusMessage reveals.
					showStatusMessage(getString(2131951960))
				}
				is Event.ClearChatInputAdapter -> chatInputAdapter.submitList(emptyList())
				is ScrollToBottom -> binding!!.chatLayout.recycler.scrollToPosition(chatAdapter.itemCount - 1)
				else -> Unit
			}
		}

		viewModel.isChatLoadingFlow.launchAndCollectDistinct(owner) { loading ->
			binding!!.loadingLayout.root.visibility = if (loading) View.VISIBLE else View.GONE
		}

		viewModel.shampooState.collectOnStart(owner) { state ->
			val threshold = state.settings.refillPercentageThreshold
			// The refill threshold from the settings is formatted into the description string.
			binding!!.shampooRefillLayout.description.text = getString(2131952059, threshold)
		}

		viewModel.bubbleCount.filterNotNull().collectOnStart(owner) { count ->
			if (count == "-1") {
				binding!!.drawerMenu.purchaseBubble.text = resources.getString(2131952031)
			} else {
				binding!!.drawerMenu.purchaseBubble.setCountText(count)
			}
		}

		// This view-level scroll-change listener is set in addition to the RecyclerView scroll
		// listener added above.
		binding!!.chatLayout.recycler.setOnScrollChangeListener(ChatScrollChangeListener(this))
		// The androidx extension registers each key on the parent FragmentManager with this
		// fragment as the lifecycle owner; registering a key again replaces its listener.
		setFragmentResultListener("KEY_REFRESH_MESSAGES", RefreshMessagesResultListener(this, 0))
		setFragmentResultListener("KEY_RADIO_PICKER", EvvaDorResultListener(this, 0))
		setFragmentResultListener("KEY_GALLERY_IMAGE", GalleryImageResultListener(this, 0))
		setFragmentResultListener("KEY_SUCCESS_PURCHASE_SHAMPOO", ShampooPurchaseResultListener(this, 0))
		setFragmentResultListener("KEY_SUCCESS_PURCHASE_REFILL_SHAMPOO", RefillPurchaseResultListener(this, 0))
		setFragmentResultListener("KEY_SUCCESS_IDENTIFY_VERIFICATION", IdentityVerificationResultListener(this, 0))
		setFragmentResultListener("KEY_SUCCESS_PURCHASE_SHAMPOO_PRODUCT", ShampooProductResultListener(this, 0))
		setFragmentResultListener("KEY_SHAMPOO_REFILL", ShampooRefillResultListener(this, 0))
		// The create-settings screen opened by ShowCreateSettingRoom answers under this key.
		setFragmentResultListener("KEY_CREATE_ROOM", CreateRoomResultListener(this, 0))
	}

	/**
	 * Suspends where a case needs a wait, so the caller's coroutine waits with it; events that
	 * have no case are ignored.
	 */
	suspend fun handleEvent(event: Event) {
		when (event) {
			is Event.FetchMessages -> {
				val model = viewModel
				// The fetch runs in viewModelScope, so it carries on if the view goes away.
				model.viewModelScope.launch { model.fetchHistory(event.personaChatId) }
			}
			is Event.RemoveInputUserChats -> {
				// remove drops the first row equal to each user chat; a row that is not present is
				// skipped.
				val list = chatInputAdapter.currentList.toMutableList()
				for (item in viewModel.userChats) {
					list.remove(item)
				}
				chatInputAdapter.submitList(list.toList())
			}
			is Event.ClearInputText -> binding!!.chatInput.chatInput.text?.clear()
			is ScrollToBottom -> {
				// The rows collector emits this right after submitList when scrollToEnd is set. The wait
				// lets the submitted list be applied before itemCount is read.
				delay(250)
				binding!!.chatLayout.recycler.scrollToPosition(chatAdapter.itemCount - 1)
			}
			is ScrollToPosition -> {
				// Waits 300 ms, then animates to the saved position that the history load-state
				// collector emits.
				delay(300)
				binding!!.chatLayout.recycler.smoothScrollToPosition(event.position)
			}
			is Event.ReturnText -> {
				binding!!.chatInput.chatInput.setText(event.text)
				// Puts the cursor after the restored text.
				binding!!.chatInput.chatInput.setSelection(event.text.length)
			}
			is Event.ShowShampooLimitGuide -> showStatusMessage(resources.getString(2131952395))
			is Event.ShowEmptyShampoo -> {
				binding!!.root.hideKeyboard()
				val fragment = ShampooRefillAlertFragment()
				val alert = ShampooRefillAlert(viewModel.shampooState.value.refillAlertData)
				// A new fragment has no arguments, so the bundle starts empty; the alert is stored
				// under the class's simple name.
				val bundle = Bundle(fragment.arguments ?: bundleOf())
				bundle.putSerializable(ShampooRefillAlert::class.simpleName, alert)
				fragment.arguments = bundle
				replaceFragment(fragment)
			}
			is Event.ShowEmptySuperShampoo -> {
				binding!!.root.hideKeyboard()
				replaceFragment(SuperShampooAlertFragment())
			}
			is Event.ClearChatInputAdapter -> chatInputAdapter.submitList(null)
			is Event.ForceRefresh -> reloadChat()
			is Event.ChangeChatDraggable -> binding!!.chatLayout.draggableLayout.dragEnabled = event.isDraggable
			// A chat that could not be created (createPersonaChats): shown as the tutorial shows the same events.
			is Event.FailureCreateChatRoom -> dialog = showDialog { }
			is Event.ConnectionError.FailureCreateRoom -> showLoadingDialog()
			// The connection dialog the base screens show for the same pair (BaseViewModel.Event.DisconnectEvent): OK goes
			// back when isGoBack; a timeout stays (the base TimeOut's isGoBack is false).
			is Event.ConnectionError.Disconnect -> showLoadingDialog(event.isGoBack)
			is Event.ConnectionError.Timeout -> showLoadingDialog()
			// Any failure but an I/O error of the room's AI-model load (fetchRefModels).
			is Event.FailFindMessages -> showStatusMessage(resources.getString(2131952053))
			is Event.ShowCreateSettingRoom -> {
				val model = viewModel
				// The settings screen receives the call name with the view model's current model
				// lists, adult flag and persona age, read at the time of the event.
				replaceFragment(ChatBotCreateSettingRoomFragment().apply {
					arguments = bundleOf("KEY_CHAT_BOT_CREATE_SETTING_ROOM" to ChatBotCreateSettingRoomModel(event.callName,
						model.signatureRefModels.value, model.generalRefModels.value, model.isAdultChat.value, model.persona.value?.age))
				})
			}
			else -> Unit
		}
	}

	/**
	 * Runs only when the list was scrolled to the end and canReroll() is true; after 50 ms it
	 * empties the input list, the cached pages, the cursor and both chat lists, then refreshes the
	 * paged history.
	 */
	suspend fun resetAfterReroll(scrollToEnd: Boolean) {
		if (!scrollToEnd) return
		if (!viewModel.canReroll()) return
		delay(50)
		historyAdapter.notifyDataSetChanged()
		chatInputAdapter.submitList(emptyList())
		viewModel.cachedPages.clear()
		// The cursor is emptied before refresh(), so anything that reads it during the reload sees
		// an empty value.
		viewModel.nextCursor = ""
		viewModel.replaceChats(emptyList())
		viewModel.setPagedMessages(emptyList())
		historyAdapter.refresh()
	}

	/**
	 * Appends the reroll page waiting at pendingIndex after the rows already shown; it returns
	 * when the history has no items or pendingIndex is below 0.
	 */
	suspend fun applyPendingReroll() {
		if (historyAdapter.snapshot().items.isEmpty() || viewModel.chatBotHistory.pendingIndex < 0) return
		val reroll = viewModel.chatBotHistory
		// Nothing happens when the current index is already the last page; with pageCount 3 and
		// currentIndex 2 it returns.
		if (reroll.currentIndex() == reroll.pageCount() - 1) return
		delay(500)
		notifyRemovedItems()
		val list = chatInputAdapter.currentList.toMutableList()
		// An index past the end of pages gives null, and then nothing is appended.
		val page = viewModel.chatBotHistory.pages.toList().getOrNull(viewModel.chatBotHistory.pendingIndex)
		list.addAll(page ?: emptyList())
		val updated = ArrayList<ChatItem>(list.size)
		list.forEachIndexed { index, item ->
			if (list.size - 1 == index) {
				item.isLast = true
				val info = viewModel.chatBotHistory.pageInfo()
				// Page numbers shown to the user start at 1: a pendingIndex of 1 becomes page 2 of
				// maxPage.
				item.pageInfo = PageInfo(viewModel.chatBotHistory.pendingIndex + 1, info.maxPage)
			} else {
				item.isLast = false
			}
			updated.add(item)
		}
		viewModel.replaceChats(updated)
		viewModel.chatBotHistory.selectedIndex = viewModel.chatBotHistory.pendingIndex
		// pendingIndex is reset to -1 so the next inputMessages emission does not append the same
		// page again.
		viewModel.chatBotHistory.pendingIndex = -1
		chatInputAdapter.submitList(updated, ScrollToEndAction(this, 0))
	}

	/**
	 * When the cached pages hold any rows, only those are returned and list is ignored; otherwise
	 * the result is the adapter's current rows followed by list, for example [A, B] + [C] gives
	 * [A, B, C].
	 */
	fun mergeMessages(list: List<ChatItem>): ArrayList<ChatItem> {
		return if (viewModel.hasCachedPages() && viewModel.cachedPages.toList().flatten().isNotEmpty()) {
			ArrayList(viewModel.cachedPages.toList().flatten())
		} else {
			val merged = ArrayList(chatInputAdapter.currentList)
			merged.addAll(list)
			merged
		}
	}

	/**
	 * A screen the room opened over itself (replaceFragment adds it above the room's view, on the back stack) is closed
	 * first: this callback, registered after the fragment manager's, is reached before it while the room stays started.
	 * Otherwise both branches finish the activity. The back-navigation result is only sent while attached,
	 * and runCatching keeps a failing setFragmentResult from stopping the finish.
	 */
	fun onBackPressed() {
		val container = view?.parent as? ViewGroup
		if (container != null && container.indexOfChild(view) < container.childCount - 1) {
			parentFragmentManager.popBackStack()
			return
		}
		if (viewModel.navArgsFlag.value.orFalse()) {
			if (viewModel.navArgsFlag.value.orFalse() && isAdded) {
				runCatching {
					setFragmentResult(
						"KEY_BACK_NAVIGATION",
						bundleOf("KEY_BACK_NAVIGATION" to true)
					)
				}
			}
			finishActivity()
		} else finishActivity()
	}

	/**
	 * Clears the paged history, the input list, the cached pages, the cursor, the chat lists and
	 * chatLog, then asks for the messages again through FetchMessages.
	 */
	@SuppressLint("NotifyDataSetChanged")
	suspend fun reloadChat() {
		historyAdapter.submitData(PagingData.empty())
		historyAdapter.notifyDataSetChanged()
		chatInputAdapter.submitList(emptyList())
		viewModel.cachedPages.clear()
		viewModel.nextCursor = ""
		viewModel.replaceChats(emptyList())
		// The rows the room lists (chatLog) are cleared too, so the fetch below lists them anew.
		viewModel.chatLog.clear()
		// publishChats(false) runs after the lists are emptied.
		viewModel.publishChats(false)
		viewModel.setPagedMessages(emptyList())
		// Without a chat id it returns here, leaving the screen cleared and fetching nothing.
		val personaChatId = viewModel.personaChatId.value ?: return
		viewModel.emitEvent(Event.FetchMessages(personaChatId))
	}

	/**
	 * The four drawer callbacks do nothing.
	 */
	override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
	}

	override fun onDrawerOpened(drawerView: View) {
	}

	override fun onDrawerClosed(drawerView: View) {
	}

	override fun onDrawerStateChanged(newState: Int) {
	}

	/**
	 * Does nothing without a chat id; otherwise it closes the drawer and hides the keyboard before
	 * opening the introduction with the persona, universe and scene ids.
	 */
	fun openCharacterIntroduction() {
		val personaChatId = viewModel.personaChatId.value
		if (!personaChatId.isNullOrEmpty()) {
			binding!!.drawerLayout.closeDrawers()
			val fragment = ChatBotCharacterIntroductionFragment()
			fragment.initArguments(
				viewModel.persona.value?.id,
				viewModel.universe.value?.id,
				viewModel.scene.value?.id,
				ConsumptionType.INFORMATION,
				IntroductionOptions(viewModel.alviLor.value, true)
			)
			binding!!.root.hideKeyboard()
			// The tag is the fragment's class simple name.
			replaceFragment(fragment, tag = fragment.javaClass.simpleName)
		}
	}

	fun openShampooProduct() {
		// The refresh is requested before the product screen opens.
		viewModel.refreshShampoo()
		replaceFragment(ChatBotShampooProductFragment())
	}

	fun openCoverImageDetail(coverImage: CoverImage) {
		// When coverEnabled is false the tap is ignored.
		if (viewModel.coverEnabled.value) {
			binding!!.root.hideKeyboard()
			val fragment = CoverImageDetailFragment()
			val bundle = bundleOf()
			bundle.putSerializable(CoverImage::class.simpleName, coverImage)
			fragment.arguments = bundle
			replaceFragment(fragment)
		}
	}

	fun openGalleryImage() {
		binding!!.drawerLayout.closeDrawers()
		val fragment = GalleryImageFragment()
		// The gallery key is set only when the persona has an id, but the gallery opens in both
		// cases.
		viewModel.persona.value?.id?.let {
			val bundle = bundleOf()
			bundle.putSerializable(GalleryImageKey::class.simpleName, GalleryImageKey(it))
			fragment.arguments = bundle
		}
		replaceFragment(fragment)
	}

	fun openTopup(topupType: TopupType) {
		binding!!.drawerLayout.closeDrawers()
		binding!!.chatInput.root.hideKeyboard()
		val fragment = TopupFragment()
		// The top-up type is passed with a null first argument.
		fragment.putArgument(null, topupType)
		replaceFragment(fragment, tag = fragment.javaClass.simpleName)
	}

	fun showReportDialog(senderId: String) {
		// A missing chat id is reported as an empty string.
		val personaChatId = viewModel.personaChatId.value ?: ""
		val reportTarget = ReportTarget.PersonaMessages(senderId, personaChatId)
		reportLauncher.launch(reportTarget, null)
	}

	/**
	 * Maps the action string to an ActionHandler2 value; values with no case are ignored.
	 */
	fun onMessageAction(
		chat: app.chat.message.ChatMessage,
		action: String,
		pendingAction: () -> Unit
	) {
		when (ActionHandler2.fromValue(action)) {
			ActionHandler2.Delete -> {
				// Without a reference model the delete is not run, and the ended-model toast is
				// shown instead.
				if (viewModel.refModelIdFlow.value == null) {
					viewModel.sendEventAsync(Event.ShowEndedRefModelToast)
				} else {
					pendingAction()
				}
			}
			ActionHandler2.Edit, ActionHandler2.EditMessage -> {
				val content = chat.content
				val index = viewModel.chatBotHistory.currentIndex()
				val hasMultiplePages = viewModel.chatBotHistory.pages.toList().size > 1
				val fragment = ChatBotEditMessagesFragment()
				// The edit screen is keyed by the chat id, or by the content uuid when there is
				// none, together with the current page index and whether there is more than one
				// page.
				val model = EditMessagesModel(chat.chatId ?: content.uuid, index, hasMultiplePages)
				val chatMode = viewModel.chatMode.value
				val isAdultChat = viewModel.persona.value?.isAdult ?: false
				val bundle = bundleOf("KEY_CHAT_MODE" to chatMode, "KEY_IS_ADULT_CHAT" to isAdultChat)
				bundle.putSerializable(EditMessagesModel::class.simpleName, model)
				fragment.arguments = bundle
				replaceFragment(fragment)
			}
			ActionHandler2.Previous -> {
				// With an empty input list the rows are rebuilt from mergeMessages and the
				// previous page, but only when the paged history has items.
				if (chatInputAdapter.currentList.isEmpty()) {
					if (historyAdapter.snapshot().items.isEmpty()) return
					notifyRemovedItems()
					val list = markLastMessage(mergeMessages(viewModel.chatBotHistory.previousPage()))
					viewModel.replaceChats(list)
					chatInputAdapter.submitList(list, ScrollToEndAction(this, 3))
				} else {
					// Otherwise every row after the last user message is replaced by the previous
					// page.
					val list = viewModel.chatBotHistory.previousPage()
					insertAfterLastUserMessage(chatInputAdapter, list)
				}
			}
			ActionHandler2.Next -> {
				if (chatInputAdapter.currentList.isEmpty()) {
					if (historyAdapter.snapshot().items.isEmpty()) return
					notifyRemovedItems()
					val list = markLastMessage(mergeMessages(viewModel.chatBotHistory.nextPage()))
					viewModel.replaceChats(list)
					chatInputAdapter.submitList(list, ScrollToEndAction(this, 3))
				} else {
					// Same as Previous, but with the history's next page.
					val list = viewModel.chatBotHistory.nextPage()
					insertAfterLastUserMessage(chatInputAdapter, list)
				}
			}
			// A row's reroll button (LikeAction.ReRoll): the reply is written again (ChatBotPairLambda 0).
			ActionHandler2.ReRoll -> ChatBotPairLambda(0, this, chat)()
			// A row's report icon (LikeAction.Report): the report screen for the message (its id is the row's chatId).
			ActionHandler2.Report -> showReportDialog(chat.chatId)
			else -> Unit
		}
	}

	/**
	 * The back handler is registered in onAttach, before any view exists.
	 */
	override fun onAttach(context: android.content.Context) {
		super.onAttach(context)
		handleBackPress(BackPressedAction(this, 3))
	}

	/**
	 * Removes the drawer, text and scroll listeners using the instances that were added, before
	 * super.onDestroyView().
	 */
	override fun onDestroyView() {
		binding!!.drawerLayout.removeDrawerListener(this)
		binding!!.chatInput.chatInput.removeTextChangedListener(inputTextWatcher)
		binding!!.chatLayout.recycler.removeOnScrollListener(scrollListener)
		super.onDestroyView()
	}

	override fun onPause() {
		super.onPause()
		// Both timers are cancelled on pause; nothing in this class starts them again.
		val model = viewModel
		model.chargeTimer.cancel()
		model.expireTimer.cancel()
	}

	/**
	 * Sends nothing when lastPersonaText is empty; otherwise it emits RecentMyChats on the bus and
	 * posts the chat id and the edited flag under "KEY_LAST_MESSAGE".
	 */
	fun openEditLastMessage() {
		if (viewModel.lastPersonaText.isNotEmpty()) {
			refreshEventBus.emitEvent(RefreshEventBus.RefreshEvent.RecentMyChats)
			setFragmentResult(
				"KEY_LAST_MESSAGE",
				bundleOf(
					"KEY_PERSONA_CHAT_ID" to viewModel.personaChatId.value,
					"KET_EDIT_LAST_MESSAGE" to viewModel.isLastMessageEdited
				)
			)
		}
	}

	/**
	 * The status layout stays visible until its close button hides it.
	 */
	fun showStatusMessage(s: String) {
		binding!!.layoutGenerating.root.visibility = View.VISIBLE
		binding!!.layoutGenerating.text.text = s
	}

	/**
	 * Changes the given items in place: each is unmarked except the last, which gets isLast and
	 * the history's pageInfo. [A, B, C] marks only C, and an empty list gives an empty list.
	 */
	fun markLastMessage(messages: List<ChatItem>): ArrayList<ChatItem> {
		val newList = ArrayList<ChatItem>(messages.size)
		messages.forEachIndexed { i, item ->
			if (messages.size - 1 == i) {
				item.isLast = true
				item.pageInfo = viewModel.chatBotHistory.pageInfo()
			} else {
				item.isLast = false
			}
			newList.add(item)
		}
		return newList
	}

	/**
	 * Replaces the fragment's whole arguments bundle, so any arguments set earlier are dropped.
	 */
	fun setChatArguments(model: ChatBotInputModel) {
		val bundle = Bundle()
		bundle.putSerializable(ChatBotInputModel::class.simpleName, model)
		arguments = bundle
	}

	// Notifies the history adapter about the trailing items that were dropped
	fun notifyRemovedItems() {
		var count = viewModel.removed.toList().size
		if (count <= 0) return
		val itemCount = historyAdapter.itemCount
		var positionStart = itemCount - count
		if (positionStart < 0) positionStart = 0
		val remaining = itemCount - positionStart
		if (remaining <= count) count = remaining
		if (count <= 0) return
		historyAdapter.notifyItemRangeRemoved(positionStart, count)
	}

	// Keeps everything up to the last user message and adds the given page
	fun insertAfterLastUserMessage(adapter: BaseListAdapter<ChatItem>, messages: List<ChatItem>) {
		val newList = adapter.currentList.toMutableList()
		val startIndex = newList.indexOfLast { it.role == "user" }
		// subList is a view of newList; the + below copies it into a new list before marking.
		val sub: List<ChatItem> = if (startIndex >= 0) newList.subList(0, startIndex + 1) else ArrayList()
		// The combined list is marked, stored as the view model's chats and then submitted.
		val updatedList = markLastMessage(sub + messages)
		viewModel.replaceChats(updatedList)
		adapter.submitList(updatedList, MessagesRefreshAction(this, 0))
	}

	/**
	 * Only a chat created in this session posts "KEY_CREATED" with its id and the persona's name,
	 * after the bus event.
	 */
	fun notifyChatCreated() {
		if (!viewModel.isCreated) return
		refreshEventBus.emitEvent(RefreshEventBus.RefreshEvent.RecentMyChats)
		setFragmentResult(
			"KEY_CREATED",
			bundleOf(
				"KEY_PERSONA_CHAT_ID" to viewModel.personaChatId.value,
				"KEY_PERSONA_CHAT_NAME" to viewModel.persona.value?.name
			)
		)
	}

	/**
	 * Has no body, so it adds no scroll behaviour of its own.
	 */
	inner class ChatScrollListener : RecyclerView.OnScrollListener()
}

// The screen's names for the views of the binding the mapper builds for layout/fragment_chat_bot
// (app.databinding.ChatBotBinding6): each name points at the view that plays that role there.
// The side menu's (ChatBotOptionsBase): a data binding's views come in its fields' name order, and the ids the first
// commit's ChatBotSideMenuBinding looks up rise in that order; the other version's binding of the layout names slots
// 11/12/14/15/16/18/19/22/26 longTermMemoriesContainer/persona/refModel/scene/settings/sideShampooButton/switchCheck/
// universe/alviLor (a user persona). Hence gallery, galleryArrow and its box = slots 4-6, longTermMemories and its arrow
// = 9-10 (in the memories box, 11), purchaseBubble = 13, topupFree = 21 (shown in the Play build), userNote and its
// arrow and box = 23-25, close = the icon at 2.
private val ChatBotFragmentBinding.chatLayout get() = belviVia
private val ChatBotFragmentBinding.drawerMenu get() = options
/**
 * inputLayout and chatInput name the same binding, so the send button and the gauge sit in one
 * layout.
 */
private val ChatBotFragmentBinding.inputLayout get() = chatInput
private val ChatBotFragmentBinding.loadingLayout get() = sectionBinding
private val ChatBotFragmentBinding.shampooRefillLayout get() = iconText
/**
 * cyreRelLayout and blurLayout are one binding.
 */
private val ChatBotFragmentBinding.cyreRelLayout get() = blurLayout
private val ChatBotFragmentBinding.layoutGenerating get() = imageText
private val app.databinding.ChatBotInputBinding.chatInput get() = messageInput
private val app.databinding.ChatBotInputBinding.chatInputSend get() = sendButton
private val app.databinding.ChatBotInputBinding.asterisk get() = micButton
private val app.databinding.ChatBotInputBinding.inputShampooGuage get() = cancelButton
private val app.databinding.BelviViaBinding3.recycler get() = recyclerView
private val app.databinding.BelviViaBinding3.draggableLayout get() = dragLayout
private val app.databinding.BelviViaBinding3.dragHandleLayout get() = headerView
private val app.databinding.BooleanViewBinding.handle get() = view
private val app.databinding.BelviViaBinding3.nextImageButton get() = backButton
private val app.databinding.BelviViaBinding3.preImageButton get() = attachButton
private val app.databinding.BelviViaBinding3.pin get() = sendButton
private val app.databinding.ChatBotOptionsBase.close get() = avatarImage
private val app.databinding.ChatBotOptionsBase.gallery get() = sendButton
private val app.databinding.ChatBotOptionsBase.galleryArrow get() = micImage
private val app.databinding.ChatBotOptionsBase.introductionItem get() = firstOption
private val app.databinding.ChatBotOptionsBase.longTermMemories get() = retryButton
private val app.databinding.ChatBotOptionsBase.purchaseBubble get() = secondButton
private val app.databinding.ChatBotOptionsBase.refModel get() = thirdOption.root
private val app.databinding.ChatBotOptionsBase.sceneItem get() = fourthOption
private val app.databinding.ChatBotOptionsBase.sideShampooButton get() = cancelButton
private val app.databinding.ChatBotOptionsBase.switchCheck get() = autoSwitch
private val app.databinding.ChatBotOptionsBase.topupFree get() = confirmButton
private val app.databinding.ChatBotOptionsBase.userNote get() = skipButton
/**
 * Puts the count string into the button's text as it is.
 */
private fun com.google.android.material.button.MaterialButton.setCountText(count: String) { text = count }
private val app.databinding.IconTextBinding2.shampooRefill get() = titleText
private val app.databinding.IconTextBinding2.cancel get() = iconView
private val app.databinding.IconTextBinding2.description get() = subtitleText
private val app.databinding.BlurLayoutBinding.image get() = endIcon
private val app.databinding.ImageTextBinding3.close get() = imageView
private val app.databinding.ImageTextBinding3.text get() = textView

// Commit callback of submitList: scrolls the chat list to its last row once the submitted list is applied (the other
// version's tasks.ScrollToEndAction / RunnableDispatcher 0, which no file holds for this binding).
private class ScrollToEndAction(private val fragment: ChatBotFragment, private val kind: Int) : Runnable {
	/**
	 * binding is read with ?., so a commit that lands after the view is gone does nothing.
	 */
	override fun run() {
		fragment.binding?.let { it.chatLayout.recycler.scrollToPosition(fragment.chatAdapter.itemCount - 1) }
	}
}

// The tree's adapter factories are Java NullaryFunctions (not Kotlin function types): the property's type says what they build.
@Suppress("UNCHECKED_CAST")
private fun <T : Any> Fragment.autoCleared(factory: NullaryFunction<*>) = autoCleared { factory() as T }

// The toolbar's (PaymentMethodBinding, slots as the other version's ToolbarChatBotBindingImpl names them): the title is
// primaryButton ("name"), the back is the box chatRoot holding the arrow (slot 1), the more button is iconView ("more", which
// ChatBotBinding6's setLoadingFlag(true) shows); secondaryButton ("noticeName") shows only after refresh().
private val app.databinding.ToolbarChatBotBinding.titleButton get() = primaryButton
private val app.databinding.ToolbarChatBotBinding.backArrow get() = chatRoot
private val app.databinding.ToolbarChatBotBinding.more get() = iconView
