/*
 * Shows a universe introduction screen. It binds the header, the tag list and the cover pager to a
 * fragment-scoped view model, starts loading when the binding is created, and answers view model
 * events with dialogs, a fragment result or back navigation. The two toggle buttons act only
 * through runIfLoggedIn, which offers sign-in and reloads when there is no valid user id.
 * Collectors started in observeState fill the cover and tag adapters. When the view is destroyed,
 * the current values of three view model flows go out under "KEY_UNIVERSE_LIKE" with likeTypes,
 * and any open dialog is dismissed.
 */
package com.fenterio.chatbot.introduction

import com.fenterio.R
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.chatbot.detail.ChatBotDetailViewModel.ViewEvent as Event
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.core.model.network.ErrorCode
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PagerBinding2 as ChatBotUniverseIntroductionFragmentBinding
import app.chat.message.ReviewItem
import app.event_bus.RefreshEventBus
import app.extension.handleBackPress
import app.extension.collectOnStart
import app.extension.bindViewModel as observeCommon
import app.extension.setDebouncedClickListener
import app.extension.createDialog as showAlertDialog
import status.ConsumptionType
import app.message.LikeAction
import java.math.BigInteger
import app.profile2.ProfileInput
import app.report2.ReportTarget
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import app.chatbot.model2.ChatBotDetailUpdate as UniverseLikeResult
import app.chatbot.introduction.UniverseIntroductionViewModel as ChatBotUniverseIntroductionViewModel
import introduction.IntroductionOptions
import kotlinx.coroutines.flow.filterNotNull
import app.callbacks.SwitchedActionInvoker
import app.callbacks.SwitchedTaskInvoker
import app.ui.callbacks.UiActionLambda

@AndroidEntryPoint
class ChatBotUniverseIntroductionFragment : Hilt_ChatBotUniverseIntroductionFragment<ChatBotUniverseIntroductionFragmentBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_chat_bot_universe_introduction
    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes,
     * and getViewModel2 hands the same instance to the base class.
     */
    val viewModel: ChatBotUniverseIntroductionViewModel by viewModels()

    override fun getViewModel2() = viewModel


    @Inject
    lateinit var refreshEventBus: RefreshEventBus

    /**
     * Runs as an extension on the binding, so header, pager and tabLayout are reached directly.
     * load() is called once the back click is wired, and its results arrive only through the
     * collectors set up in observeState.
     */
    override fun ChatBotUniverseIntroductionFragmentBinding.onBindingCreated() {
        setPageModel(viewModel)
        observeCommon(viewModel)

        // setting
        val universeSummary = this.header
        // Clearing the icon leaves the primary button showing its text alone.
        universeSummary.primaryButton.icon = null
        universeSummary.chatRoot.setDebouncedClickListener(null) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        viewModel.load()

        // bind
        pager.adapter = imageAdapter
        val universeDetailSummary = this.tabLayout
        universeDetailSummary.listView.run {
            adapter = tagAdapter
            // The flexbox layout wraps tags onto as many rows as they need, and a null
            // itemAnimator stops change animations each time a new tag list is submitted.
            layoutManager = FlexboxLayoutManager(requireContext())
            itemAnimator = null
        }

        // bind
        val likeBookmark = universeDetailSummary.rightToggle
        likeBookmark.rightButton.setDebouncedClickListener(null) {
            // Both toggle buttons are guarded by runIfLoggedIn, so their invokers run only for a
            // user whose id is valid.
            runIfLoggedIn {
                SwitchedActionInvoker(this@ChatBotUniverseIntroductionFragment, 10)()
            }
        }
        likeBookmark.leftButton.setDebouncedClickListener(null) {
            runIfLoggedIn {
                SwitchedTaskInvoker(this@ChatBotUniverseIntroductionFragment, 14)()
            }
        }
        universeDetailSummary.leftHeaderView.setDebouncedClickListener(null) {
            // creatorId is null while universeState has no value yet, and that null is passed into
            // ProfileInput as it is.
            profileLauncher.launch(ProfileInput(viewModel.universeState.value?.creatorId), launchOptions)
        }
        universeSummary.primaryButton.setDebouncedClickListener(null) {
            viewModel.startChat()
        }
        universeSummary.iconView.setDebouncedClickListener(null) {
            // The toolbar's more: report this universe (ReportTarget.Universe, which nothing else builds).
            reportLauncher.launch(ReportTarget.Universe(viewModel.universeId), null)
        }
        // The icon and the introduction text are given the same UiActionLambda code, so tapping
        // either one has the same effect.
        universeDetailSummary.iconView.setDebouncedClickListener(null, UiActionLambda(this@ChatBotUniverseIntroductionFragment, 20))
        val introduction = universeDetailSummary.headerView
        introduction.setDebouncedClickListener(null, UiActionLambda(this@ChatBotUniverseIntroductionFragment, 20))
        // lineCount is read again after every text change. For example, 4 lines turns see-more on,
        // while 3 or fewer turns it off.
        introduction.doAfterTextChanged {
            viewModel.updateSeeMoreVisible(universeDetailSummary.headerView.lineCount > 3)
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        // Observe message
        viewModel.eventFlow.collectOnStart(owner) { event ->
            when (event) {
                is Event.LoadFailure -> {
                    // NOT_EXIST_UNIVERSE picks one message resource and every other error code
                    // picks the other. The dialog is stored in dialog so that onDestroyView can
                    // dismiss it.
                    val messageId = when (event.errorCode) {
                        ErrorCode.NOT_EXIST_UNIVERSE -> 2131952285
                        else -> 2131952323
                    }
                    dialog = showAlertDialog {
                        setMessage(getString(messageId))
                    }
                }
                is Event.UpdateIsOpenSeeMore -> {
                    // collapsed introduction shows at most 3 lines
                    binding!!.tabLayout.headerView.maxLines =
                        if (event.isOpenSeeMore) Int.MAX_VALUE else 3
                }
                is Event.UnknownError -> {
                    // An unknown error shows the loading state and opens no dialog.
                    showLoading()
                }
                is Event.DisconnectEvent.Disconnect -> {
                    showLoadingDialog(true)
                }
                is Event.ErrorMessage -> {
                    dialog = showAlertDialog {
                        setMessage(event.stringRes)
                    }
                }
                // Sets a fragment result with KEY_REFRESH true, so whatever listens on
                // "KEY_REFRESH_MY_TAB_CHILD_FRAGMENT" can refresh after a bookmark succeeds.
                Event.SuccessBookmark -> {
                    setFragmentResult("KEY_REFRESH_MY_TAB_CHILD_FRAGMENT", bundleOf("KEY_REFRESH" to true))
                }
                // Picking the character happens on the screen below this one.
                Event.StartChat -> parentFragmentManager.popBackStack()
                else -> {
                }
            }
        }

        // shows the second like item, or the first one when there is no second
        viewModel.coverImagesState.filterNotNull()
            .map { list -> listOf(list.getOrNull(1) ?: list.firstOrNull()) }
            .filter { it.getOrNull(0) != null }
            .collectOnStart(owner) { list ->
                imageAdapter.submitList(list)
            }

        // Null and empty tag lists are dropped, so the adapter keeps the tags it last showed
        // instead of being cleared.
        viewModel.tagsFlow.filterNotNull()
            .filter { it.isNotEmpty() }
            .collectOnStart(owner) { list ->
                tagAdapter.submitList(list)
            }
    }

    /**
     * Menu clicks on review items do nothing on this screen.
     */
    override fun onItemMenuClick(item: ReviewItem, action: LikeAction?) {}

    /**
     * Validity is checked each time this is called. After the sign-in dialog returns, load() runs
     * again but the action is not retried, so the user has to tap once more.
     */
    fun runIfLoggedIn(action: () -> Unit) {
        if (viewModel.isCurrentUserIdValid) {
            action()
        } else {
            showSignInDialog(true, onResult = {
                viewModel.load()
            })
        }
    }

    /**
     * @param universeId 作品ID
     * @param type 紹介の入力タイプ
     * @param isCreatorEnabled クリエイター表示が有効かどうか
     * @param introductionOptions 紹介のオプション
     */
    fun putArguments(
        universeId: String?,
        type: ConsumptionType?,
        isCreatorEnabled: Boolean = true,
        introductionOptions: IntroductionOptions? = null
    ) {
        // Replaces any existing arguments. The options are keyed by their class simple name, and
        // null values are stored as null.
        arguments = bundleOf(
            "KEY_UNIVERSE_ID" to universeId,
            "KEY_UNIVERSE_INTRODUCTION_INPUT_TYPE" to type,
            "KEY_UNIVERSE_CREATOR_ENABLED" to isCreatorEnabled,
            IntroductionOptions::class.java.simpleName to introductionOptions
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach so it is in place before any view exists. Back presses pop this
        // fragment off the parent manager.
        handleBackPress {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onDestroyView() {
        // like update
        val likeType = viewModel.isLoadingFlow.value
        val bookmarkType = viewModel.isOpenSeeMoreFlow.value
        val likeCountType = viewModel.counterFlow.value
        sendLikeUpdate(
            "KEY_UNIVERSE_LIKE",
            likeTypes,
            UniverseLikeResult(viewModel.universeId, likeType, bookmarkType, likeCountType)
        )
        // The dialog is dismissed before super.onDestroyView, so a dialog opened from this view
        // does not stay on screen after the view is gone.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val likeTypes = listOf(
            ChatBotDetailCommonFragment.LikeType.LIKE,
            ChatBotDetailCommonFragment.LikeType.LIKE_INTRODUCTION,
            ChatBotDetailCommonFragment.LikeType.LIKE_DETAIL
        )
    }
}
