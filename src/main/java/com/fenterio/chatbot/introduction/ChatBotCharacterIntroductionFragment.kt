/*
 * Shows a character introduction screen and turns the view model's state and events into
 * navigation, dialogs, snackbars and fragment results. initArguments supplies the ids,
 * onBindingCreated binds the view model and wires the click handlers, and observeState collects
 * cover images and tags into the two adapters and reacts to each ViewEvent. Actions that need a
 * signed-in user go through seeMore, which shows a sign-in dialog instead when the check fails.
 * Block outcomes and the like state leave the screen as fragment results under fixed keys, and the
 * like state is sent when the view is destroyed.
 */
package com.fenterio.chatbot.introduction

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.chat.message.ReviewItem
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.common.autoCleared
import adapter.PagingAdapter as BasePagingAdapter
import com.fenterio.common.model.AssetBlock
import com.fenterio.core.model.network.ErrorCode
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChatBotFragmentBinding8 as FragmentChatBotCharacterIntroductionBinding
import introduction.IntroductionOptions
import app.profile2.ProfileInput
import app.chatbot.introduction.CharacterPersonaClickHandler
import app.chatbot.introduction.toggleLike
import app.chatbot.introduction.toggleBookmark
import app.chatbot.introduction.toggleIsOpenSeeMore
import kotlinx.coroutines.flow.filterNotNull
import app.extension.setDebouncedClickListener
import app.extension.collectOnStart
import extension.dismissBottomSheet
import app.extension.showSnackbar
import app.extension.bindViewModel as observeCommonEvent
import app.extension.handleBackPress
import app.extension.createDialog as showAlertDialog
import status.ConsumptionType
import app.chatbot.introduction.ChatBotCharacterIntroductionViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.chatbot.model2.ChatBotDetailUpdate as LikeResult
import app.message.LikeAction
import app.event_bus.RefreshEventBus
import app.report2.ReportTarget
import app.chatbot.flow.SnackbarMessageBinder as SnackbarContent
import app.chatbot.flow.SnackBarType as SnackbarStyle
import app.chatbot.detail.ChatBotDetailViewModel.ViewEvent
import androidx.databinding.ViewDataBinding
import app.chatbot.model2.ChatBotInputModel
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.common.component.GoCustomChatRoomCoroutine
import app.callbacks.SwitchedActionInvoker
import app.callbacks.SwitchedTaskInvoker
import app.ui.fragments.FunctionDispatcher

@AndroidEntryPoint
class ChatBotCharacterIntroductionFragment :
    Hilt_ChatBotCharacterIntroductionFragment<FragmentChatBotCharacterIntroductionBinding>() {

    /**
     * Filled in by Hilt through the generated base class before the fragment is used.
     */
    @Inject
    lateinit var refreshEventBus: RefreshEventBus


    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and is shared
     * with the base class through getViewModel2.
     */
    val viewModel: ChatBotCharacterIntroductionViewModel by viewModels()

    override fun getViewModel2() = viewModel
    override fun getLayoutResId(): Int = 2131558625

    override fun FragmentChatBotCharacterIntroductionBinding.onBindingCreated() {
        // Qualified with the fragment label so the fragment's property is used, not a member of
        // the binding receiver.
        val viewModel = this@ChatBotCharacterIntroductionFragment.viewModel
        setViewModel(viewModel)
        observeCommonEvent(viewModel)
        val shareButtonLayout = toolbarBinding
        // Clears the primary button's icon before its click handler is attached.
        shareButtonLayout.primaryButton.setIcon(null)
        recyclerView.adapter = imageAdapter
        headerBinding.let { info ->
            val tagRecyclerView = info.firstList
            tagRecyclerView.adapter = tagAdapter
            // FlexboxLayoutManager wraps tags onto several rows, and a null item animator stops
            // change animations each time a new tag list is submitted.
            tagRecyclerView.layoutManager = FlexboxLayoutManager(requireContext())
            tagRecyclerView.itemAnimator = null
            // Pops the back stack, the same as the back handler registered in onAttach.
            shareButtonLayout.chatRoot.setDebouncedClickListener { parentFragmentManager.popBackStack() }
            shareButtonLayout.iconView.setDebouncedClickListener { showPersonaMenu() }
            // The icon and avatar open the same universe screen, and the scene avatar and
            // thumbnail below open the same scene screen.
            contentBinding.iconView.setDebouncedClickListener { openUniverseIntroduction() }
            contentBinding.avatarImage.setDebouncedClickListener { openUniverseIntroduction() }
            searchBinding.avatar.setDebouncedClickListener { openSceneIntroduction() }
            searchBinding.thumbnail.setDebouncedClickListener { openSceneIntroduction() }
            info.subtitleText.setDebouncedClickListener(null, CharacterPersonaClickHandler(this@ChatBotCharacterIntroductionFragment, 0))
            shareButtonLayout.primaryButton.setDebouncedClickListener { viewModel.onClickAction() }
            // Each invoker is built and called inside the seeMore callback, so nothing is created
            // or run when the user check fails.
            info.toggle.rightButton.setDebouncedClickListener { seeMore { SwitchedActionInvoker(this@ChatBotCharacterIntroductionFragment, 9)() } }
            info.toggle.leftButton.setDebouncedClickListener { seeMore { SwitchedTaskInvoker(this@ChatBotCharacterIntroductionFragment, 13)() } }
            info.iconView.setDebouncedClickListener(null, FunctionDispatcher(this@ChatBotCharacterIntroductionFragment, 24))
            info.headerText.setDebouncedClickListener(null, FunctionDispatcher(this@ChatBotCharacterIntroductionFragment, 24))
            // Runs after every text change. With the limit of 3, a text laid out on 4 lines makes
            // see-more visible and one on 3 lines hides it.
            info.headerText.doAfterTextChanged {
                viewModel.updateSeeMoreVisible(headerBinding.headerText.lineCount > INTRODUCTION_MAX_LINES)
            }
            // Entering a chat and creating a custom chat both require the user check in seeMore.
            info.buttonPair.buttonStart.setDebouncedClickListener { seeMore { viewModel.enterChat() } }
            info.buttonPair.buttonEnd.setDebouncedClickListener { seeMore { viewModel.createCustomChat() } }
        }
    }

    /**
     * Empty override, so menu clicks on review items do nothing on this screen.
     */
    override fun onItemMenuClick(item: ReviewItem, action: LikeAction?) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach so the back handler follows this fragment, and it pops the parent
        // back stack.
        handleBackPress { parentFragmentManager.popBackStack() }
    }

    override fun onDestroyView() {
        // Sent first, while the view model's flows still hold the screen's latest like and
        // bookmark values.
        sendResultLike()
        // Registered with this fragment as lifecycle owner. A later "LIKE_CUSTOM_CHAT_ROOM" result
        // then refreshes the view model.
        parentFragmentManager.setFragmentResultListener("LIKE_CUSTOM_CHAT_ROOM", this) { _, _ -> viewModel.refresh() }
        // Dismisses a dialog that is still showing so it does not outlive the view.
        dialog?.takeIf { it.isShowing }?.dismiss()
        super.onDestroyView()
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // Shows the second profile image when there is one, else the first.
        viewModel.coverImages.filterNotNull()
            .map { images -> listOfNotNull(images.getOrNull(1) ?: images.firstOrNull()) }
            .filter { it.getOrNull(0) != null }
            .collectOnStart(owner) {
                // The filter before this drops empty results, so the adapter keeps its last list.
                // For example, [a, b, c] gives [b], [a] gives [a], and [] is dropped.
                imageAdapter.submitList(it)
            }
        viewModel.tagsFlow.filterNotNull()
            .filter { it.isNotEmpty() }
            .collectOnStart(owner) {
                // Empty tag lists are filtered out, so the adapter keeps the tags it already has
                // instead of being cleared.
                tagAdapter.submitList(it)
            }
        viewModel.eventFlow.collectOnStart(owner) { event ->
            when (event) {
                // Related contents load only after a successful load, in lifecycleScope, which
                // follows the fragment rather than its view.
                ViewEvent.LoadSuccess -> lifecycleScope.launch { viewModel.loadRelatedContents() }
                is ViewEvent.LoadFailure -> {
                    // NOT_EXIST_UNIVERSE gets its own message and every other error code shares
                    // one. Either way, OK leaves the screen.
                    val messageResId = when (event.errorCode) {
                        ErrorCode.NOT_EXIST_UNIVERSE -> 2131952285
                        else -> 2131952323
                    }
                    dialog = showAlertDialog {
                        setMessage(messageResId)
                        setPositiveButton(android.R.string.ok) { _, _ -> parentFragmentManager.popBackStack() }
                    }
                }
                is ViewEvent.UpdateIsOpenSeeMore -> {
                    // Int.MAX_VALUE lifts the line cap when expanded, and collapsing restores the
                    // 3-line limit.
                    binding!!.headerBinding.headerText.maxLines =
                        if (event.isOpenSeeMore) Int.MAX_VALUE
                        else INTRODUCTION_MAX_LINES
                }

                is ViewEvent.UnknownError -> showLoading()
                is ViewEvent.DisconnectEvent.Disconnect -> showLoadingDialog(true)
                is ViewEvent.ErrorMessage -> dialog = showAlertDialog { setMessage(event.stringRes) }
                // Enter opens the chat with this persona; custom opens the custom chat room with the screen's state.
                ViewEvent.StartChat -> replaceFragment(ChatBotFragment().apply {
                    setChatArguments(ChatBotInputModel(persona = this@ChatBotCharacterIntroductionFragment.viewModel.personaFlow.value,
                        sceneId = this@ChatBotCharacterIntroductionFragment.viewModel.sceneFlow.value?.id, universeId = this@ChatBotCharacterIntroductionFragment.viewModel.universeFlow.value?.id))
                }, true)
                // The cast is unchecked because the generic binding type is erased at runtime. The
                // coroutine receives a snapshot of persona, universe and scene.
                ViewEvent.GoCustomRoom -> @Suppress("UNCHECKED_CAST") lifecycleScope.launch(block = GoCustomChatRoomCoroutine(
                    ChatBotDetailCommonFragment.ChatRoomState(viewModel.personaFlow.value, viewModel.universeFlow.value, viewModel.sceneFlow.value),
                    this@ChatBotCharacterIntroductionFragment as ChatBotDetailCommonFragment<ViewDataBinding>))
                // Publishes KEY_REFRESH = true so whichever fragment listens on this key can
                // refresh.
                ViewEvent.SuccessBookmark -> setFragmentResult(
                    "KEY_REFRESH_MY_TAB_CHILD_FRAGMENT",
                    bundleOf("KEY_REFRESH" to true)
                )

                is ViewEvent.SuccessBlockCharacter -> {
                    dismissBottomSheet()
                    updateBlockStatus(AssetBlock.BLOCK)
                    replaceToastMessageForBlock(
                        resources.getString(2131951776)
                    )
                }

                is ViewEvent.FailBlockCharacter -> {
                    // A failed block and an exceeded limit both leave the bottom sheet open. A
                    // missing character below dismisses it.
                    replaceToastMessageForBlock(
                        resources.getString(2131951777)
                    )
                }

                is ViewEvent.FailBlockLimitExceeded -> {
                    replaceToastMessageForBlock(
                        resources.getString(2131951778)
                    )
                }

                is ViewEvent.FailBlockNotExist -> {
                    dismissBottomSheet()
                    replaceToastMessageForBlock(
                        resources.getString(2131951784)
                    )
                }

                is ViewEvent.SuccessUnblockCharacter -> {
                    // A successful unblock publishes the list, search and profile results but not
                    // KEY_CHARACTER_BLOCK.
                    dismissBottomSheet()
                    updateBlockStatus(AssetBlock.UNBLOCK)
                    replaceToastMessageForBlock(
                        resources.getString(2131951783)
                    )
                }

                is ViewEvent.FailUnblockCharacter -> {
                    replaceToastMessageForBlock(
                        resources.getString(2131951785)
                    )
                }

                else -> {
                    // Do nothing.
                }
            }
        }
        // Passes the whole result bundle to updateLike. Registering again for the same key
        // replaces the previous listener, so repeated observeState calls do not stack listeners.
        setFragmentResultListener("LIKE_INTRODUCTION") { _, result ->
            viewModel.updateLike(result)
        }
    }

    /**
     * Runs the action when the check passes, otherwise asks the user first.
     */
    fun seeMore(callback: () -> Unit) {
        // With a valid user id the callback runs at once. Otherwise the callback is dropped and
        // only the sign-in dialog is shown.
        if (viewModel.isCurrentUserIdValid) callback()
        else showSignInDialog(true)
    }

    /**
     * The toolbar's more menu (the items the other version's CallbackDispatcher 28 takes for this screen): report, and
     * for another member's character block, which asks first (chat_bot_detail_menu_message) and then runs
     * BlockCharacterCoroutine.
     */
    private fun showPersonaMenu() {
        // Does nothing until the persona has loaded. Menu actions are routed through seeMore, and
        // the block action calls blockCharacter.
        val persona = viewModel.personaFlow.value ?: return
        showPersonaMenu(persona, viewModel.userState.userId, persona.id, ::seeMore) { viewModel.blockCharacter() }
    }

    fun openSceneIntroduction() {
        // Navigates only when a scene with an id has loaded, and opens it in INFORMATION mode.
        viewModel.sceneFlow.value?.id?.let { id ->
            val fragment = ChatBotSceneIntroductionFragment()
            fragment.setupArguments(id, ConsumptionType.INFORMATION)
            replaceFragment(fragment, true)
        }
    }

    fun openUniverseIntroduction() {
        // Same as the scene case: needs a loaded universe id and opens it in INFORMATION mode.
        viewModel.universeFlow.value?.id?.let { id ->
            val fragment = ChatBotUniverseIntroductionFragment()
            fragment.putArguments(id, ConsumptionType.INFORMATION)
            replaceFragment(fragment, true)
        }
    }

    fun initArguments(
        personaId: String?,
        universeId: String?,
        sceneId: String?,
        inputType: ConsumptionType?,
        entryInfo: IntroductionOptions?
    ) {
        // Builds a fresh bundle that replaces any existing arguments, so call this before the
        // fragment is added. Null ids are stored as null under their keys.
        val bundle = Bundle()
        bundle.putString("KEY_PERSONA_ID", personaId)
        bundle.putString("KEY_UNIVERSE_ID", universeId)
        bundle.putString("KEY_SCENE_ID", sceneId)
        bundle.putSerializable("KEY_PERSONA_INTRODUCTION_INPUT_TYPE", inputType)
        // IntroductionOptions is keyed by its simple class name, so a reader must use the same key.
        bundle.putSerializable(IntroductionOptions::class.java.simpleName, entryInfo)
        arguments = bundle
    }

    fun updateBlockStatus(currentBlockStatus: AssetBlock) {
        // Only a block also sends KEY_CHARACTER_BLOCK. Both block and unblock then send the list,
        // search and profile keys, each carrying the current persona id.
        if (currentBlockStatus == AssetBlock.BLOCK) {
            setFragmentResult(
                "KEY_CHARACTER_BLOCK",
                Bundle().apply { putString("KEY_PERSONA_ID", viewModel.personaIdFlow.value) }
            )
        }
        setFragmentResult(
            "KEY_CHARACTER_BLOCK_LIST",
            Bundle().apply { putString("KEY_PERSONA_ID", viewModel.personaIdFlow.value) }
        )
        setFragmentResult(
            "KEY_CHARACTER_BLOCK_SEARCH",
            Bundle().apply { putString("KEY_PERSONA_ID", viewModel.personaIdFlow.value) }
        )
        setFragmentResult(
            "KEY_CHARACTER_BLOCK_PROFILE",
            Bundle().apply { putString("KEY_PERSONA_ID", viewModel.personaIdFlow.value) }
        )
    }

    fun replaceToastMessageForBlock(message: String) {
        // The third argument pairs the common style with the message.
        val snackbar = binding!!.root.showSnackbar(
            2131558570,
            1000,
            SnackbarContent(SnackbarStyle.COMMON, message)
        )
        // Anchoring is skipped when showSnackbar returns null.
        snackbar?.setAnchorView(binding!!.constraintLayout)
    }

    private fun sendResultLike() {
        // Takes the current id, like, bookmark and like-count values as one snapshot.
        val result = LikeResult(
            id = viewModel.personaIdFlow.value,
            isLike = viewModel.isLikedFlow.value,
            isBookMark = viewModel.isBookmarkedFlow.value,
            numLikes = viewModel.numLikesReadOnlyFlow.value
        )
        // Serialized under KEY_CHARACTER_LIKE so a listener on KEY_CHAT_BOT_LIKE_UPDATED can apply
        // the changes made here.
        setFragmentResult(
            "KEY_CHAT_BOT_LIKE_UPDATED",
            bundleOf().apply { putSerializable("KEY_CHARACTER_LIKE", result) }
        )
    }

    companion object {
        /**
         * Collapsed line limit for the introduction text, used both to decide if see-more is shown
         * and as maxLines when collapsed.
         */
        private const val INTRODUCTION_MAX_LINES = 3
    }
}
