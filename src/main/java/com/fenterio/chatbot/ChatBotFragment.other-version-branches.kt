// Branches of ChatBotFragment's two event switches (viewModel.uiEventFlow in observeState, handleEvent) for another
// version's ChatBotViewModel: no file of this tree builds these events (ChatBotViewModel.Event has none of them:
// UpdateMaxHeight, SelectAvatar, ReloadAvatars, OpenCreateSettingRoom, ShowRemainingTime, ShowErrorToast, ShowNoticeDialog,
// ClearLastChat, MarkLastChat, SetChats, AddChats, ResetChats, ShowResetDialog, Streaming, ShowRetryDialog,
// IdentityVerification, UnlockCyreRel, SelectAvatarPage, ShowUnlockSnackbar, ScrollByAvatarHeight,
// ResetChat, SetMaxHeight, ShowExitDialog, ShowPopup), and they call members no
// file holds (reloadAvatars, avatars, onAvatarPageSelected, cachedPages ...). Moved verbatim out of ChatBotFragment.kt, with the imports only they use.
package com.fenterio.chatbot

import actions.ExpiredVerificationAction
import alerts.ExpiredVerificationDialogSetup
import alerts.SnackbarContent
import alerts.SnackbarType
import alerts.VerificationDialogSetup
import android.widget.Toast
import chatbotui.VerificationConfirmAction
import chatbotui.VerificationStartAction
import com.fenterio.chatbot.create.ChatBotCreateSettingRoomFragment
import com.bumptech.glide.Glide
import app.chatbot.model.ChatBotCreateSettingRoomModel
import databinding.DialogNoticeBinding
import dialogs.NoticeDialogSetup
import app.extension.indexOfItem
import extensions.positionOf
import extensions.resizeImage
import app.extension.showSnackbar
import extensions.screenWidth
import tasks.ExitDialogSetup

// viewModel.uiEventFlow's switch (observeState):
				is Event.UpdateMaxHeight -> binding!!.chatLayout.draggableLayout.setMaxHeight(event.height)
				is Event.SelectAvatar -> {
					// positionOf gives null when the id is not in avatarAdapter; in that case
					// nothing moves and the ViewModel is not told. Both pagers get the same index
					// with animation off, so the foreground and background pages jump together and
					// stay aligned.
					val position = avatarAdapter.positionOf(event.id)
					if (position != null) {
						binding!!.pager.setCurrentItem(position, false)
						binding!!.pagerSecond.setCurrentItem(position, false)
						// Passes the chosen page together with the current avatar count from
						// viewModel.avatars.
						viewModel.onAvatarPageSelected(position, viewModel.avatars.value.size)
					}
				}
				is Event.ReloadAvatars -> viewModel.viewModelScope.launch { viewModel.reloadAvatars() }

// handleEvent's switch:
			is Event.OpenCreateSettingRoom -> {
				val fragment = ChatBotCreateSettingRoomFragment()
				// The model is a snapshot of the ViewModel's setting tags, genres, adult flag and
				// persona age at the moment of the event. The age is null while no persona is
				// loaded.
				val model = ChatBotCreateSettingRoomModel(
					event.personaChatId,
					viewModel.settingTags.value,
					viewModel.settingGenres.value,
					viewModel.isAdultSetting.value,
					viewModel.persona.value?.age
				)
				// The model goes into the new fragment's arguments under this key before
				// replaceFragment swaps it in.
				fragment.arguments = bundleOf("KEY_CHAT_BOT_CREATE_SETTING_ROOM" to model)
				replaceFragment(fragment)
			}
			is Event.ShowRemainingTime -> {
				// Turns remainingTime, read as seconds, into display text. The same value also
				// picks the plural form in the next step.
				val time = event.remainingTime.makeDateTimeSeconds()
				// The plural form is chosen by the remaining time amount.
				val message = resources.getQuantityString(2131820555, event.remainingTime.toInt(), time)
				// If no string comes back, an empty message is shown instead.
				showStatusMessage(message ?: "")
			}
			is Event.ReloadAvatars -> viewModel.viewModelScope.launch { viewModel.reloadAvatars() }
			is Event.ShowErrorToast -> {
				Toast.makeText(requireContext(), resources.getString(2131952074), Toast.LENGTH_SHORT).show()
			}
			is Event.ShowNoticeDialog -> {
				// The binding is inflated first. Without a window decor view it is dropped and no
				// dialog appears.
				val dialogBinding = DialogNoticeBinding.inflate(layoutInflater)
				val decorView = activity?.window?.decorView
				if (decorView != null) {
					val alert = showDialog(NoticeDialogSetup(3, dialogBinding, this))
					// Not cancelable, so back or an outside tap does not dismiss it. It is kept in
					// dialog so that later isShowing checks can see it.
					alert?.setCancelable(false)
					dialog = alert
					alert?.show()
				}
			}
			is Event.ClearLastChat -> {
				val pagingAdapter = historyAdapter
				// Each history id is found again by a fresh snapshot search and indexOfItem.
				// isLast is cleared and the row is notified with the item itself as payload. Ids
				// that cannot be found are skipped.
				val historyIds = pagingAdapter.snapshot().items.map { it.id }
				for (id in historyIds) {
					val found = if (pagingAdapter.snapshot().items.isNotEmpty()) {
						val item = pagingAdapter.snapshot().firstOrNull { it!!.id == id }
						val index = pagingAdapter.indexOfItem(item)
						if (index != -1) index to item else null
					} else null
					if (found != null) {
						val (index, item) = found
						item?.isLast = false
						pagingAdapter.notifyItemChanged(index, item)
					}
				}
				val snapshot = pagingAdapter.snapshot()
				val size = snapshot.size
				// A second pass runs over every snapshot position. getOrNull skips positions with
				// no loaded item. This time the row is notified with the PAYLOAD_LAST_CHAT
				// payload.
				for (i in 0 until size) {
					val item = snapshot.items.getOrNull(i)
					if (item != null) {
						item.isLast = false
						pagingAdapter.notifyItemChanged(i, "PAYLOAD_LAST_CHAT")
					}
				}
				val listAdapter = chatInputAdapter
				// The same clearing is done by id for chatInputAdapter's current list.
				val inputIds = listAdapter.currentList.map { it.id }
				for (id in inputIds) {
					val found = if (listAdapter.currentList.isNotEmpty()) {
						val item = listAdapter.currentList.firstOrNull { it.id == id }
						val index = listAdapter.indexOfItem(item)
						if (index != -1) index to item else null
					} else null
					if (found != null) {
						val (index, item) = found
						item?.isLast = false
						listAdapter.notifyItemChanged(index, item)
					}
				}
				// One range notification covers every input row. An empty adapter is skipped so no
				// zero-length range is sent.
				if (listAdapter.itemCount != 0) {
					for (item in listAdapter.currentList) {
						item.isLast = false
					}
					listAdapter.notifyItemRangeChanged(0, listAdapter.itemCount, "PAYLOAD_LAST_CHAT")
				}
				// The scroll runs in its own coroutine and targets the last row of chatAdapter.
				lifecycleScope.launch {
					binding!!.chatLayout.recycler.scrollToPosition(chatAdapter.itemCount - 1)
				}
			}
			is Event.MarkLastChat -> {
				// delay suspends the caller, so handleEvent runs inside a coroutine and the next
				// event waits the 50 ms. The same holds for the pause before the marking step.
				delay(50)
				val pagingAdapter = historyAdapter
				val historyIds = pagingAdapter.snapshot().items.map { it.id }
				for (id in historyIds) {
					val found = if (pagingAdapter.snapshot().items.isNotEmpty()) {
						val item = pagingAdapter.snapshot().firstOrNull { it!!.id == id }
						val index = pagingAdapter.indexOfItem(item)
						if (index != -1) index to item else null
					} else null
					if (found != null) {
						val (index, item) = found
						item?.isLast = false
						pagingAdapter.notifyItemChanged(index, item)
					}
				}
				val listAdapter = chatInputAdapter
				val inputIds = listAdapter.currentList.map { it.id }
				for (id in inputIds) {
					val found = if (listAdapter.currentList.isNotEmpty()) {
						val item = listAdapter.currentList.firstOrNull { it.id == id }
						val index = listAdapter.indexOfItem(item)
						if (index != -1) index to item else null
					} else null
					if (found != null) {
						val (index, item) = found
						item?.isLast = false
						listAdapter.notifyItemChanged(index, item)
					}
				}
				delay(50)
				// The chat to mark is looked up in history only while the input list is empty.
				// Otherwise it is searched for among the input rows.
				if (chatInputAdapter.currentList.isEmpty()) {
					val found = if (historyAdapter.snapshot().items.isNotEmpty()) {
						val item = historyAdapter.snapshot().firstOrNull { it!!.id == event.id }
						val index = historyAdapter.indexOfItem(item)
						if (index != -1) index to item else null
					} else null
					if (found != null) {
						val (index, item) = found
						if (item != null) {
							item.isLast = true
							// The marked item also gets the current page info from chatBotHistory.
							// An id that is not found marks nothing, but ScrollToBottom is still
							// emitted.
							item.pageInfo = viewModel.chatBotHistory.pageInfo()
						}
						historyAdapter.notifyItemChanged(index, item)
					}
				} else {
					val found = if (chatInputAdapter.currentList.isNotEmpty()) {
						val item = chatInputAdapter.currentList.firstOrNull { it.id == event.id }
						val index = chatInputAdapter.indexOfItem(item)
						if (index != -1) index to item else null
					} else null
					if (found != null) {
						val (index, item) = found
						if (item != null) {
							item.isLast = true
							item.pageInfo = viewModel.chatBotHistory.pageInfo()
						}
						chatInputAdapter.notifyItemChanged(index, item)
					}
				}
				viewModel.emitEvent(ScrollToBottom)
			}
			is Event.SetChats -> {
				val list = ArrayList<ChatItem>()
				list.addAll(event.chats)
				// toList hands submitList a new list instance each time. ListAdapter ignores a
				// list it already holds, so this keeps the update from being skipped.
				chatInputAdapter.submitList(list.toList())
				viewModel.emitEvent(ScrollToBottom)
			}
			is Event.AddChats -> {
				// toMutableSet keeps the current order and then appends the new chats. Any chat
				// equal to one already shown is dropped. For example, [a, b] plus [b, c] gives [a,
				// b, c].
				val set = chatInputAdapter.currentList.toMutableSet()
				set.addAll(event.chats)
				chatInputAdapter.submitList(set.toList())
				viewModel.emitEvent(ScrollToBottom)
			}
			is Event.ResetChats -> chatInputAdapter.submitList(null)
			is Event.ShowResetDialog -> dialog = showDialog(ResetChatAction(this, 1))
			is Event.Streaming -> when (event) {
				is Event.Streaming.Finished -> {
					// Only the first Loading row is removed. The trimmed list is submitted only
					// when viewModel.isResponding is false; while a response is still running, the
					// list shown stays as it is.
					val list = chatInputAdapter.currentList.toMutableList()
					val loading = list.firstOrNull { it is ChatItem.Loading }
					loading?.let { list.remove(it) }
					if (!viewModel.isResponding.value) {
						chatInputAdapter.submitList(list)
					}
				}
				is Event.Streaming.Update -> {
					// Each streamed message updates the row with the same id in place through
					// setContent and a notify with the item as payload. Messages whose id has no
					// row are ignored.
					for (message in event.messages) {
						val adapter = chatInputAdapter
						val found = if (adapter.currentList.isNotEmpty()) {
							val item = adapter.currentList.firstOrNull { it.id == message.id }
							val index = adapter.indexOfItem(item)
							if (index != -1) index to item else null
						} else null
						if (found != null) {
							val (index, item) = found
							item?.setContent(message.content)
							adapter.notifyItemChanged(index, item)
						}
					}
				}
			}
			is Event.ShowRetryDialog -> {
				// return leaves handleEvent entirely while any dialog is showing, so at most one
				// retry dialog is opened and the event is dropped.
				if (dialog?.isShowing == true) return
				dialog = showDialog(RetryChatAction(this, 1))
			}
			is Event.IdentityVerification -> when (event) {
				is Event.IdentityVerification.Required -> {
					val action = VerificationConfirmAction(0, event, this)
					// While another dialog is showing, the verification prompt is not shown and
					// the event is lost. The same holds for the expired case.
					if (dialog?.isShowing != true) {
						dialog = showDialog(VerificationDialogSetup(event.isAdult, this, action))
					}
				}
				// VerificationStartAction is passed as the callback that runs once verification
				// reports success.
				Event.IdentityVerification.Start -> startIdentityVerification(onVerified = VerificationStartAction(this, 0))
				Event.IdentityVerification.Expired -> {
					val action = ExpiredVerificationAction(this, 3)
					if (dialog?.isShowing != true) {
						dialog = showDialog(ExpiredVerificationDialogSetup(true, this, action))
					}
				}
			}
			is Event.UnlockCyreRel -> {
				val result = event.result
				// Nothing happens without trigger images. Otherwise the keyboard is hidden and the
				// blur overlay is shown with the title text plus an emoji.
				if (result.triggerImages != null) {
					binding!!.root.hideKeyboard()
					val images = result.triggerImages
					if (images != null) {
						binding!!.blurLayout.root.visibility = View.VISIBLE
						binding!!.blurLayout.title.text = resources.getString(2131951992) + "\ud83c\udf89"
						val image = binding!!.cyreRelLayout.image
						// The image view is sized from the screen width, the image's own width and
						// height, and imageMargin.
						image.resizeImage(screenWidth(), images.width, images.height, imageMargin())
						// Glide loads the static unlock image only while the fragment still has a
						// context.
						context?.let {
							Glide.with(it).load(images.staticUnlockUrl).into(binding!!.cyreRelLayout.image)
						}
					}
				}
			}
			is Event.SelectAvatarPage -> {
				// A null index ends handleEvent before any delay or paging.
				val index = event.index ?: return
				delay(120)
				binding!!.pager.setCurrentItem(index, false)
				binding!!.pagerSecond.setCurrentItem(index, false)
				viewModel.onAvatarPageSelected(index, viewModel.avatars.value.size)
			}
			is Event.SelectAvatar -> {
				// The 300 ms wait comes before the lookup and the 80 ms wait after it. An id that
				// is still missing after the first wait ends handleEvent without paging.
				delay(300)
				val position = avatarAdapter.positionOf(event.id) ?: return
				delay(80)
				binding!!.pager.setCurrentItem(position, false)
				binding!!.pagerSecond.setCurrentItem(position, false)
				viewModel.onAvatarPageSelected(position, viewModel.avatars.value.size)
			}
			is Event.ShowUnlockSnackbar -> {
				val root = binding!!.root
				val message = resources.getString(2131951992) + "\ud83c\udf89"
				val inputRoot = binding!!.chatInput.root
				// The snackbar lasts 1000 ms. Anchoring it to the chat input places it above that
				// view instead of over it.
				val snackbar = root.showSnackbar(2131558573, 1000, SnackbarContent(SnackbarType.INFO, message))
				snackbar?.setAnchorView(inputRoot)
			}
			is Event.ScrollByAvatarHeight -> {
				// After 20 ms the chat list scrolls down by the pager's current height.
				delay(20)
				binding!!.chatLayout.recycler.scrollBy(0, binding!!.pager.height)
			}
			is Event.ResetChat -> reloadChat()
			is Event.SetMaxHeight -> binding!!.chatLayout.draggableLayout.setMaxHeight(event.height)
			is Event.ShowExitDialog -> dialog = showDialog(ExitDialogSetup(this, 1))
			is Event.ShowPopup -> showMessage(event.message)

// ---- ChatBotFragment's pieces for features nothing in this tree holds: the avatar
// selection (selectedAvatar, isAvatarReset, pendingAvatarId, selectAvatar), the highlight and fixed-input flags
// (isHighlighted, isInputLayoutFixed), the ref-model picker (chatbotui.RefModelAction, refModelNotice), the bubble
// count, the pin, reset (no row of ChatBotSideMenuBinding shows a reset) and side switch taps (pins.PinAction,
// chatbotui.ResetChatAction, InputSendAction 0), registerObserver(ObserveAction), the KEY_BACK/KEY_CREATE_ROOM result
// listeners, the message action sheet (actionsheet.ActionHandler, sheets.showActionSheet, chatbotui.DeleteMessageDialog)
// and the recycler as a lifecycle observer (the tree's
// BelviViaRecyclerView observes nothing). Moved verbatim, imports first.
import chatbotui.DeleteMessageDialog
import sheets.showActionSheet
import actionsheet.ActionHandler
import chatbotui.CreateRoomResultListener
import chatbotui.BackResultListener
import chatbotui.ObserveAction
import chatbotui.RefModelAction
import pins.PinAction
import chatbotui.RetryChatAction
import chatbotui.ResetChatAction
import chatbotui.CyreRelCloseAction
import chatbotui.SideShampooAction

		/**
		 * The recycler is tied to the view lifecycle, not the fragment's, so it follows view
		 * creation and destruction.
		 */
		viewLifecycleOwner.lifecycle.addObserver(binding!!.chatLayout.recycler)

		switchCheck.setOnSingleClickListener(null, InputSendAction(this@ChatBotFragment, this, 0))

		drawerMenu.resetItem.root.setOnSingleClickListener(null, ResetChatAction(this@ChatBotFragment, 0))

		chatLayout.pin.setOnSingleClickListener(null, PinAction(2, this, this@ChatBotFragment))

		/**
		 * Null avatars are filtered out, as are emissions while the fragment is not added. If the
		 * avatar belongs to a different persona and the current persona id equals the first
		 * avatar's id, both adapters are reset to just this avatar, optionally after clearing
		 * pendingAvatarId and reselecting the first avatar.
		 */
		viewModel.selectedAvatar.filterNotNull().filter { isAdded }.launchAndCollectDistinct(owner) { avatar ->
			if (viewModel.persona.value?.id != avatar.personaId) {
				val personaId = viewModel.persona.value?.id
				if (personaId == avatarAdapter.currentList.getOrNull(0)?.id) {
					if (viewModel.isAvatarReset.value) {
						viewModel.pendingAvatarId = null
						viewModel.selectAvatar(avatarAdapter.currentList.getOrNull(0)?.id)
					}
					avatarAdapter.submitList(listOf(avatar))
					backgroundAvatarAdapter.submitList(listOf(avatar))
					return@launchAndCollectDistinct
				}
			}
			// Otherwise the avatar is appended, the list is sorted by id and duplicates are
			// removed, so ids [1, 3] plus 2 give [1, 2, 3]. Both adapters receive the same list so
			// the two pagers line up.
			val list = avatarAdapter.currentList.toMutableList()
			list.add(avatar)
			val sorted = list.sortedWith(compareBy { it.id }).distinct()
			avatarAdapter.submitList(sorted)
			backgroundAvatarAdapter.submitList(sorted)
		}


		/**
		 * The chat list background switches between two colour resources whenever the highlight
		 * flag changes.
		 */
		viewModel.isHighlighted.launchAndCollectDistinct(owner) { highlighted ->
			binding!!.chatLayout.recycler.setBackgroundColorRes(if (highlighted) 2131100765 else 2131100004)
		}

		/**
		 * Once the input layout is fixed, the layout-change listener is removed. Nothing here adds
		 * it back.
		 */
		viewModel.isInputLayoutFixed.launchAndCollect(owner) {
			if (viewModel.isInputLayoutFixed.value) {
				binding!!.rootLayout.removeOnLayoutChangeListener(layoutChangeListener)
			}
		}



					viewModel.refModelNotice.value = null


		registerObserver(ObserveAction(this, 0))

		/**
		 * The draggable layout's drag flag mirrors the ViewModel's isDragEnabled.
		 */
		viewModel.isDragEnabled.launchAndCollect(owner) { enabled ->
			binding!!.chatLayout.draggableLayout.setDragEnabled(enabled)
		}


		/**
		 * Fragment results are matched by request key, so a sender must use exactly KEY_BACK or
		 * KEY_CREATE_ROOM to reach these listeners.
		 */
		setFragmentResultListener("KEY_BACK", BackResultListener(this, 0))

		setFragmentResultListener("KEY_CREATE_ROOM", CreateRoomResultListener(this, 0))


			ActionHandler2.More -> {
				// Copy is always offered. Report is added for every chat whose type is not
				// USER_TXT.
				val list: MutableList<ActionHandler> = mutableListOf(ActionHandler.Item(ActionType.ChatBotContentCopy, chat))
				if (chat.type != "USER_TXT") list.add(ActionHandler.Item(ActionType.Report, chat))
				showActionSheet(list, true, MoreMenuAction(this, chat))
			}
			ActionHandler2.Edit -> {
				val content = chat.content
				// Edit opens DeleteMessageDialog with the chat's content and keeps it in dialog.
				dialog = showDialog(DeleteMessageDialog(0, this, content))
			}


