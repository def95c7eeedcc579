package com.fenterio.chatbot.review

import com.fenterio.R
import Navigation
import adapter.BaseListAdapter
import adapter.BasePagingAdapter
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
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import args.ReplyArgs
import bottomsheet.showBottomMenu
import chattype.ChatType
import com.fenterio.chatbot.review.ChatBotReviewViewModel.Event
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.widget.MessageTypingView
import app.chat.message.ReviewItem
import app.chat.message.ReviewItem.ChatBotReviewItem
import app.chat.message.ReviewItem.PinnedReviewItem
import dagger.hilt.android.AndroidEntryPoint
import databinding.ChatBotReviewFragmentBinding
import app.extension.bindViewModel
import extensions.clicks
import app.extension.navigateBack as closeScreen
import extensions.collect
import extensions.getPosition
import app.extension.repeatOnResumed as launchOnResumed
import app.extension.repeatOnStarted as launchOnStarted
import app.extension.handleBackPress as setOnBackPressedListener
import app.extension.createDialog as showAlertDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import menu.BottomMenu
import menu.MenuType
import profile.ProfileScreen
import result.ReviewsResult
import reviewui.ReviewAction
import reviewui.ReviewHeader
import sort.ReviewSort

@AndroidEntryPoint
class ChatBotReviewFragment :
    Base2Fragment<ChatBotReviewFragmentBinding>(),
    MessageTypingView.Listener {
    val viewModel: ChatBotReviewViewModel by viewModels()
    override fun getViewModel2() = viewModel
    override fun getLayoutResId(): Int = R.layout.fragment_chat_bot_review
    override val titleResId = R.string.review_write_title
    var dialog: AlertDialog? = null

    val pinnedReviewAdapter: BaseListAdapter<ReviewItem> by autoCleared {
        BaseListAdapter(onItemAction = ::handleMenuAction)
    }
    val reviewAdapter: BasePagingAdapter<ReviewItem> by autoCleared {
        BasePagingAdapter(onItemAction = ::handleMenuAction)
    }
    /**
     * Pinned reviews are shown above the paged reviews in one list.
     */
    private val parentReviewAdapter: ConcatAdapter by autoCleared {
        ConcatAdapter(pinnedReviewAdapter, reviewAdapter)
    }

    companion object {
        @JvmStatic
        fun buildReviewHeader(fragment: ChatBotReviewFragment, me: ReviewItem): ReviewHeader {
            // The header's own title is shown only for reviews not created by me and only when it
            // is non-empty; otherwise a fixed review title is used.
            val isTitleEmpty = me.header.title.isNullOrEmpty()
            val isSubTitleEmpty = me.header.subTitle.isNullOrEmpty()
            return me.header.copy(
                title = if (!me.isCreatedByMe() && !isTitleEmpty) me.header.title else fragment.resources.getString(R.string.chat_review_title),
                subTitle = if (me.isCreatedByMe()) {
                    fragment.resources.getString(R.string.created_by_me)
                } else if (isSubTitleEmpty) {
                    fragment.resources.getString(R.string.please_tell_me_about_the_universe_you_built)
                } else {
                    me.header.subTitle
                },
            )
        }
    }

    /**
     * The same review can sit in both the pinned and the paged list, so both are searched and each
     * match is updated in place.
     */
    fun updateLikeState(isLike: Boolean, item: ReviewItem) {
        val pinnedReviewAdapterLocal = pinnedReviewAdapter
        if (pinnedReviewAdapterLocal.currentList.isNotEmpty()) {
            val pinnedReviewItem = pinnedReviewAdapterLocal.currentList.find { it.id == item.id }
            val pinnedReviewPosition = pinnedReviewAdapterLocal.getPosition(pinnedReviewItem)
            if (pinnedReviewPosition != RecyclerView.NO_POSITION) {
                val newPinedReviewItem = pinnedReviewItem as? PinnedReviewItem
                newPinedReviewItem?.let {
                    it.isLiked = isLike
                    // The count is recomputed from the item's current value, so applying the same
                    // Liked event twice would count it twice.
                    it.likeCnt = if (isLike) it.likeUpCnt() else it.likeDownCnt()
                }
                // The mutated item is passed as the change payload so only that row rebinds.
                pinnedReviewAdapterLocal.notifyItemChanged(pinnedReviewPosition, newPinedReviewItem)
            }
        }
        val reviewAdapterLocal = reviewAdapter
        if (reviewAdapterLocal.snapshot().items.isNotEmpty()) {
            val reviewItem = reviewAdapterLocal.snapshot().find { it!!.id == item.id }
            val reviewPosition = reviewAdapterLocal.getPosition(reviewItem)
            if (reviewPosition != RecyclerView.NO_POSITION) {
                val newReviewItem = reviewItem as? ChatBotReviewItem
                newReviewItem?.let {
                    it.isLiked = isLike
                    it.likeCnt = if (isLike) it.likeUpCnt() else it.likeDownCnt()
                }
                reviewAdapterLocal.notifyItemChanged(reviewPosition, newReviewItem)
            }
        }
    }

    fun handleMenuAction(me: ReviewItem, ie: ReviewAction?) {
        when (ie) {
            ReviewAction.More -> {
                showBottomMenu(
                    if (me.isMine()) {
                        listOf(BottomMenu.Review(MenuType.Modify, me), BottomMenu.Review(MenuType.Delete, me))
                    } else {
                        listOf(BottomMenu.Review(MenuType.Report, me), BottomMenu.Review(MenuType.Block, me))
                    },
                    true,
                ) { menu -> viewModel.onMenuSelected(menu, me) }
            }

            ReviewAction.Profile -> {
                Navigation.open(ProfileScreen(me.userId()), navigator())
            }

            ReviewAction.Like -> runIfLoggedIn { viewModel.like(me) }

            ReviewAction.Unlike -> runIfLoggedIn { viewModel.unlike(me) }

            ReviewAction.Pin -> runIfLoggedIn { viewModel.pin(me) }

            ReviewAction.Unpin -> runIfLoggedIn { viewModel.unpin(me) }

            ReviewAction.Reply -> {
                val chatType = viewModel.chatTypeState.state.value
                // Only these two item types can be replied to; any other type ends the action
                // without opening the reply screen.
                val replyItem = when (me) {
                    is ChatBotReviewItem -> me.copy(isReplyTarget = true)
                    is PinnedReviewItem -> me.copy(isReplyTarget = true)
                    else -> null
                } ?: return
                val fragment = ChatBotReplyFragment()
                val channelId = viewModel.channelIdState.state.value
                val args = ReplyArgs(chatType = chatType, channelId = channelId, item = replyItem)
                // The reply screen reads its arguments under the simple class name of ReplyArgs.
                fragment.arguments = bundleOf(ReplyArgs::class.java.simpleName to args)
                addFragment(fragment)
            }

            ReviewAction.Translate -> {
                // Translation runs in the view model's scope, so it keeps going while the view
                // model lives, even after this view is gone.
                viewModel.viewModelScope.launch { viewModel.translate(me) }
            }

            else -> Unit
        }
    }

    fun runIfLoggedIn(block: () -> Unit) {
        if (viewModel.isLoggedIn()) {
            block()
        } else {
            // After a successful login the paged list is retried so it reloads as the logged-in
            // user.
            requireLogin(true, onLoggedIn = { launchRefresh() })
        }
    }

    fun launchRefresh(): Job = lifecycleScope.launch {
        reviewAdapter.retry()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back navigation always goes through publishReviewsResult, which sends the result and
        // closes the screen itself.
        setOnBackPressedListener { publishReviewsResult() }
    }

    override fun ChatBotReviewFragmentBinding.onBindingCreated() {
        viewModel = this@ChatBotReviewFragment.viewModel
        bindViewModel(this@ChatBotReviewFragment.viewModel)
        messageTypingView.setListener(this@ChatBotReviewFragment)
        recyclerView.run {
            adapter = parentReviewAdapter
            // With no item animator, in-place like updates and list swaps redraw without change
            // animations.
            itemAnimator = null
        }

        binding.loadState.layoutError.retry.clicks(null) {
            launchRefresh()
        }
        binding.loadState.layoutEmpty.button.clicks(null) {
            runIfLoggedIn { binding.messageTypingView.requestFocus() }
        }
        sort.clicks(null) {
            this@ChatBotReviewFragment.viewModel.showSortMenu()
        }
        launchOnStarted { this@ChatBotReviewFragment.viewModel.bindTypingState(messageTypingView) }
        launchOnResumed { messageTypingView.refresh() }
        lifecycleScope.launch {
            // The list starts sorted by likes; a sort change starts a new collector with the
            // chosen sort.
            this@ChatBotReviewFragment.viewModel.getReviews(ReviewSort.Type.Like).collectLatest {
                reviewAdapter.submitData(it)
            }
        }
    }

    override fun observeState(lifecycleOwner: LifecycleOwner) {
        super.observeState(lifecycleOwner)
        viewModel.event.collect(lifecycleOwner) { event ->
            when (event) {
                is Event.Liked -> {
                    updateLikeState(true, event.item)
                }

                is Event.Unliked -> {
                    updateLikeState(false, event.item)
                }

                is Event.LikeChanged -> {
                    // A like change elsewhere is turned into a reload of the pinned list.
                    viewModel.setEventValue(Event.RefreshPinned)
                }

                is Event.ShowGuide -> {
                    dialog = showAlertDialog { }
                }

                is Event.RefreshPinned -> {
                    pinnedReviewAdapter.refreshAll()
                }

                is Event.RefreshReviews -> {
                    reviewAdapter.refresh()
                }

                is Event.MessageSent -> {
                    binding.messageTypingView.clear()
                }

                is Event.ShowErrorToast -> {
                    showErrorToast()
                }

                is Event.Error -> {
                    when (event) {
                        Event.Error.Network -> showErrorDialog(onConfirm = { })
                    }
                }

                is Event.ChangeSort -> {
                    lifecycleScope.launch {
                        viewModel.getReviews(event.sortType).collectLatest {
                            reviewAdapter.submitData(it)
                        }
                    }
                }

                is Event.ShowMessage -> {
                    commonDialog = showAlertDialog { setMessage(event.message) }
                }
            }
        }

        reviewAdapter.loadStateFlow.collect(
            lifecycleOwner,
            binding.loadState,
            onError = { viewModel.setEventValue(Event.Error.Network) },
        )

        // The pinned list is cleared before each new list is submitted
        viewModel.reviewList
            .onEach { pinnedReviewAdapter.submitList(emptyList()) }
            .collect(lifecycleOwner) {
                pinnedReviewAdapter.submitList(it)
            }
        viewModel.cloneButtonVisibleState.collect(lifecycleOwner) {
            binding.loadState.layoutClone.run {
                root.isVisible = it
                title.text = resources.getString(R.string.review_write_title)
            }
        }
        // Each refresh of the paged list scrolls back to the top.
        reviewAdapter.refreshChanged(lifecycleOwner) { _ ->
            binding.recyclerView.smoothScrollToPosition(0)
        }

        // A finished reply reloads the review list from the start.
        setFragmentResultListener("KEY_REPLY_REFRESH") { _, _ ->
            viewModel.getReviewList(isReset = true)
        }
        setFragmentResultListener("KEY_MODIFY_REPLY_REFRESH_REVIEW") { _, _ -> viewModel.updateList(true) }
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the view goes away so it does not outlive the screen.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        super.onDestroyView()
    }

    override fun submitMessage(message: String) {
        viewModel.viewModelScope.launch { viewModel.submitMessage(message) }
    }

    override fun onInputBlocked() {
        dialog = showAlertDialog { }
    }

    fun publishReviewsResult() {
        val pinnedList = pinnedReviewAdapter.currentList.toTypedArray()
        // One review fewer is passed back when a pinned review exists
        val count = if (pinnedList.isEmpty()) 5 else 4
        // Each item taken here must be a ChatBotReviewItem, because the result of the safe cast is
        // force-cast back and any other type makes it throw.
        val reviewItems: List<ReviewItem> = reviewAdapter.snapshot().items.take(count).map { item ->
            (item as? ChatBotReviewItem)?.let {
                // The flag holds only when the item reports isFirst() and is also a user review;
                // the copy leaves the adapter's item unchanged.
                it.copy(isFirstUserReview = item.isFirst() && it.isUserReview)
            } as ChatBotReviewItem
        }
        val reviews = reviewItems.toTypedArray()

        // The result key depends on the chat type; any other type publishes under an empty key.
        val key = when (viewModel.chatTypeState.state.value) {
            ChatType.Campaign -> "KEY_REVIEW_REFRESH"
            ChatType.Scene -> "KEY_REVIEW_SCENE_REFRESH"
            ChatType.Universe -> "KEY_REVIEW_UNIVERSE_REFRESH"
            else -> ""
        }

        val extras = Bundle()
        // After a new review only a refresh flag is sent, so the receiver reloads instead of using
        // a possibly stale snapshot.
        if (viewModel.isNewReviewState) {
            extras.putBoolean("KEY_REFRESH", true)
        } else {
            extras.putSerializable(
                "KEY_REVIEWS",
                ReviewsResult(
                    pinnedList,
                    reviews,
                    viewModel.reviewTotalCountLiveData.state.value ?: 0,
                ),
            )
        }
        // The result is set before the screen closes, so the listener receives it on return.
        setFragmentResult(key, extras)
        closeScreen()
    }
}
