package com.fenterio.chatbot.introduction

import com.fenterio.R
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import chatbotdetail.ChatBotDetailCommonViewModel.Event
import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment
import com.fenterio.core.model.network.ErrorCode
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.ChatBotUniverseIntroductionFragmentBinding
import detailitem.DetailItem
import app.event_bus.RefreshEventBus
import app.extension.handleBackPress as addOnBackPressedCallback
import app.extension.collectOnStart as collectOn
import app.extension.bindViewModel as observeCommon
import app.extension.setDebouncedClickListener as setOnSingleClickListener
import app.extension.createDialog as showAlertDialog
import input.IntroductionInputType
import itemview.ItemViewBinding
import java.math.BigInteger
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import like.UniverseLikeResult
import universeintroduction.ChatBotUniverseIntroductionViewModel
import usecase.IntroductionUseCase

@AndroidEntryPoint
class ChatBotUniverseIntroductionFragment : Hilt_ChatBotUniverseIntroductionFragment<ChatBotUniverseIntroductionFragmentBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_chat_bot_universe_introduction
    val viewModel: ChatBotUniverseIntroductionViewModel by viewModels()

    override fun getViewModel2() = viewModel

    /**
     * Holds only the most recently shown dialog so onDestroyView can dismiss it.
     */

    @Inject
    lateinit var refreshEventBus: RefreshEventBus

    override fun ChatBotUniverseIntroductionFragmentBinding.onBindingCreated() {
        vm = viewModel
        observeCommon(viewModel)

        // setting
        val universeSummary = this.universeSummary
        universeSummary.iconButton.icon = null
        universeSummary.backArrow.setOnSingleClickListener(null) {
            // Goes through the dispatcher so the callback added in onAttach handles the back arrow
            // too.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Runs on every view creation, so a recreated view reloads its data.
        viewModel.load()

        // bind
        likeList.adapter = likeAdapter
        val universeDetailSummary = this.universeDetailSummary
        universeDetailSummary.introductionList.run {
            adapter = introAdapter
            layoutManager = FlexboxLayoutManager(requireContext())
            // No item animations when the tag list is resubmitted.
            itemAnimator = null
        }

        // bind
        val likeBookmark = universeDetailSummary.likeBookmark
        likeBookmark.like.setOnSingleClickListener(null) {
            runIfLoggedIn {
                viewModel.toggleLike()
            }
        }
        likeBookmark.bookmark.setOnSingleClickListener(null) {
            runIfLoggedIn {
                viewModel.toggleBookmark()
            }
        }
        universeDetailSummary.creatorName.setOnSingleClickListener(null) {
            viewModel.openCreator()
        }
        universeSummary.actionButton.setOnSingleClickListener(null) {
            viewModel.startChat()
        }
        universeSummary.more.setOnSingleClickListener(null) {
            viewModel.showMoreMenu()
        }
        universeDetailSummary.seeMore.setOnSingleClickListener(null) {
            viewModel.toggleIntroduction()
        }
        val introduction = universeDetailSummary.introduction
        introduction.setOnSingleClickListener(null) {
            viewModel.toggleIntroduction()
        }
        introduction.doAfterTextChanged {
            // Uses the same 3-line limit as the collapsed introduction; "see more" appears only
            // when the text needs more than that.
            viewModel.updateSeeMoreVisible(universeDetailSummary.introduction.lineCount > 3)
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        // Observe message
        viewModel.eventFlow.collectOn(owner) { event ->
            when (event) {
                is Event.Error -> {
                    // A missing universe gets its own message; every other error code shares one
                    // general message.
                    val messageId = when (event.errorCode) {
                        ErrorCode.NOT_EXIST_UNIVERSE -> 2131952285
                        else -> 2131952323
                    }
                    dialog = showAlertDialog {
                        setMessage(getString(messageId))
                    }
                }
                is Event.ExpandIntroduction -> {
                    // collapsed introduction shows at most 3 lines
                    binding!!.universeDetailSummary.introduction.maxLines =
                        if (event.isExpanded) Int.MAX_VALUE else 3
                }
                is Event.ShowLoading -> {
                    showLoading()
                }
                is Event.Failure.Network -> {
                    showNetworkError(true)
                }
                is Event.ShowMessage -> {
                    dialog = showAlertDialog {
                        setMessage(event.message)
                    }
                }
                Event.RefreshMyTab -> {
                    setFragmentResult("KEY_REFRESH_MY_TAB_CHILD_FRAGMENT", bundleOf("KEY_REFRESH" to true))
                }
                else -> {
                }
            }
        }

        // shows the second like item, or the first one when there is no second
        viewModel.likeItems
            .map { list -> listOf(list.getOrNull(1) ?: list.firstOrNull()) }
            .filter { it.getOrNull(0) != null }
            .collectOn(owner) { list ->
                likeAdapter.submitList(list)
            }

        // Empty emissions are dropped, so the adapter keeps the last non-empty tag list.
        viewModel.tagItems
            .filter { it.isNotEmpty() }
            .collectOn(owner) { list ->
                introAdapter.submitList(list)
            }
    }

    override fun onItemClicked(item: DetailItem, viewBinding: ItemViewBinding?) {}

    fun runIfLoggedIn(action: () -> Unit) {
        if (viewModel.isLoggedIn()) {
            action()
        } else {
            // The requested action is not run after login; load() refreshes the state instead, so
            // the user has to tap again.
            showLoginDialog(true, onLoggedIn = {
                viewModel.load()
            })
        }
    }

    /**
     * @param universeId 作品ID
     * @param type 紹介の入力タイプ
     * @param isCreatorEnabled クリエイター表示が有効かどうか
     * @param useCase ユースケース
     */
    fun putArguments(
        universeId: String?,
        type: IntroductionInputType?,
        isCreatorEnabled: Boolean = true,
        useCase: IntroductionUseCase? = null
    ) {
        // Replaces any existing arguments. The use case is keyed by its class simple name, and
        // null values are stored as null.
        arguments = bundleOf(
            "KEY_UNIVERSE_ID" to universeId,
            "KEY_UNIVERSE_INTRODUCTION_INPUT_TYPE" to type,
            "KEY_UNIVERSE_CREATOR_ENABLED" to isCreatorEnabled,
            IntroductionUseCase::class.java.simpleName to useCase
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses pop the parent fragment manager's back stack instead of using the
        // activity's default handling.
        addOnBackPressedCallback {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onDestroyView() {
        // like update
        val likeType = viewModel.isLiked.value as Boolean
        val bookmarkType = viewModel.isBookmarked.value as Boolean
        val likeCountType = viewModel.likeCount.value as BigInteger
        // Sent on every view destruction, even when nothing was toggled, so the receiver always
        // gets the latest like, bookmark and count for this universe.
        sendLikeResult(
            "KEY_UNIVERSE_LIKE",
            likeTypes,
            UniverseLikeResult(viewModel.universeId, likeType, bookmarkType, likeCountType)
        )
        // Dismissed before super.onDestroyView so the dialog does not outlive the view that showed
        // it.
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
