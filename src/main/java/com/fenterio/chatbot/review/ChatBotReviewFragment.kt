/*
 * Shows chatbot reviews as one list, with pinned reviews above a paged list, and lets the user
 * like, pin, report, edit, block, reply to or write reviews. Taps on items in either list go to
 * handleMenuAction, which opens a menu, another screen or a view model action. View model events
 * either patch like counts in place or refresh the paged data. Changing the sort cancels the
 * current paged collection and starts a new one. On back press, publishReviewsResult sends the top
 * reviews as a fragment result and then navigates back.
 */
package com.fenterio.chatbot.review

import com.fenterio.R
import adapter.DiffListAdapter as BaseListAdapter
import adapter.PagingAdapter as BasePagingAdapter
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
import androidx.paging.LoadState
import app.attachment.ActionItem
import app.attachment.ActionType
import app.report2.ReportContract
import app.report2.ReportTarget
import app.chat.message.BrowseItemAdapterHelper
import app.chatbot.flow.ConditionEvaluator
import app.di2.status.ChatReplyState
import app.chat.message.ChatBotReviewModifyInput
import app.chatbot.tags.AssetsType
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import review.ReviewOptions
import review.ModifyResultType
import app.extension.indexOfItem
import app.extension.indexOfItemInList as getPosition
import app.extension.loadState
import app.extension.setDebouncedClickListener
import app.message.LikeAction as ReviewAction
import app.profile2.ProfileInput
import com.fenterio.chatbot.review.ChatBotReviewViewModel.ReviewEvent as Event
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.AdapterItem
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import picker.PickerSheetLambda
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.widget.MessageTypingView
import app.chat.message.ReviewItem
import app.chat.message.ReviewItem.ReviewEntry as ChatBotReviewItem
import app.chat.message.ReviewItem.PinnedReview as PinnedReviewItem
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReviewPanelBinding as ChatBotReviewFragmentBinding
import app.extension.bindViewModel
import app.extension.navigateBack
import app.extension.collectOnStart
import app.extension.repeatOnResumed as launchOnResumed
import app.extension.repeatOnStarted as launchOnStarted
import app.extension.handleBackPress
import app.extension.createDialog as showAlertDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import result.ReviewsResult

/**
 * Implements MessageTypingView.Listener, so the typing view calls submitMessage to send text and
 * onInputBlocked when input is refused.
 */
@AndroidEntryPoint
class ChatBotReviewFragment :
    Hilt_ChatBotReviewFragment<ChatBotReviewFragmentBinding>(),
    MessageTypingView.Listener {
    val viewModel: ChatBotReviewViewModel by viewModels()
    override fun getViewModel2() = viewModel
    override fun getLayoutResId(): Int = R.layout.fragment_chat_bot_review
    val titleResId = R.string.review_write_title

    /**
     * Both list adapters get handleMenuAction through the same helper chain, so a tap in the
     * pinned or the paged list reaches one handler.
     */
    val pinnedReviewAdapter: BaseListAdapter<ReviewItem> by autoCleared {
        BaseListAdapter(BrowseItemAdapterHelper(ConditionEvaluator(::handleMenuAction)))
    }
    val reviewAdapter: BasePagingAdapter<ReviewItem> by autoCleared {
        BasePagingAdapter(BrowseItemAdapterHelper(ConditionEvaluator(::handleMenuAction)), AdapterItem.diffCallbackReverse())
    }
    private val parentReviewAdapter: ConcatAdapter by autoCleared {
        // Pinned items come before paged items. Each child adapter notifies in its own positions,
        // and ConcatAdapter maps them to list positions.
        ConcatAdapter(pinnedReviewAdapter, reviewAdapter)
    }
    val pinnedReviewAdapter2 get() = pinnedReviewAdapter
    val reviewAdapter2 get() = reviewAdapter
    /**
     * Holds the running paged collection so that showReviews can cancel it before starting a new
     * sort.
     */
    private var reviewsJob: Job? = null

    /**
     * Finds the review by id in each list, changes its liked flag and like count in place, and
     * notifies that row with the item as payload. A review that is both pinned and in the paged
     * list is updated in both. Only PinnedReviewItem in the pinned list and ChatBotReviewItem in
     * the paged list have their fields changed.
     */
    fun updateLikeState(isLike: Boolean, item: ReviewItem) {
        val pinnedReviewAdapterLocal = pinnedReviewAdapter
        if (pinnedReviewAdapterLocal.currentList.isNotEmpty()) {
            val pinnedReviewItem = pinnedReviewAdapterLocal.currentList.find { it.id == item.id }
            val pinnedReviewPosition = pinnedReviewAdapterLocal.indexOfItem(pinnedReviewItem)
            if (pinnedReviewPosition != RecyclerView.NO_POSITION) {
                val newPinedReviewItem = pinnedReviewItem as? PinnedReviewItem
                newPinedReviewItem?.let {
                    it.liked = isLike
                    it.numLikes = if (isLike) it.incrementLikes() else it.decrementLikes()
                }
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
                    it.liked = isLike
                    it.numLikes = if (isLike) it.incrementLikes() else it.decrementLikes()
                }
                reviewAdapterLocal.notifyItemChanged(reviewPosition, newReviewItem)
            }
        }
    }

    /** The report screen (ReportActivity through ReportContract) with the review as its target, by the review's kind. */
    private fun openReport(item: ReviewItem) {
        // Any reviewType other than SCENE or UNIVERSE, null included, reports the review as a
        // plain Review.
        val target = when (viewModel.reviewType.value) {
            ChatReplyState.SCENE -> ReportTarget.ReviewScene(item)
            ChatReplyState.UNIVERSE -> ReportTarget.ReviewUniverse(item)
            else -> ReportTarget.Review(item)
        }
        startActivity(ReportContract().createIntent(requireContext(), target))
    }

    /** The edit screen of the review, by the review's kind (ChatBotReviewModifyInput under its simple name). */
    private fun openModify(item: ReviewItem) {
        // Every type other than SCENE or UNIVERSE, null included, edits the review as a CHARACTER
        // asset.
        val type = when (viewModel.reviewType.value) {
            ChatReplyState.SCENE -> AssetsType.SCENE
            ChatReplyState.UNIVERSE -> AssetsType.UNIVERSE
            else -> AssetsType.CHARACTER
        }
        replaceFragment(ChatBotReviewModifyFragment().apply { setReviewArguments(ChatBotReviewModifyInput(ModifyResultType.REVIEW, type, item)) })
    }

    /** The replies of the tapped review: the reply screen reads this screen's ReviewOptions with the review as its item. */
    private fun openReplies(item: ReviewItem) {
        // Needs this screen's arguments to hold a ReviewOptions under its simple class name.
        // Otherwise the cast fails. The copy keeps every option but swaps in the tapped review.
        val options = requireArguments().getSerializable(ReviewOptions::class.java.simpleName) as ReviewOptions
        replaceFragment(ChatBotReplyFragment().apply { arguments = bundleOf(ReviewOptions::class.java.simpleName to options.copy(item = item)) })
    }

    /**
     * Routes an item action string to its handler. The position argument is not used.
     */
    fun handleMenuAction(me: ReviewItem, action: String?, position: Int): Boolean {
        when (ReviewAction.from(action)) {
            ReviewAction.More -> {
                // The author of the review gets Modify and Delete. Any other user gets Report and
                // Block.
                PickerSheetLambda(
                    if (me.isMy) {
                        listOf(ActionItem.ChatBotReviewItem(ActionType.Modify, me), ActionItem.ChatBotReviewItem(ActionType.Delete, me))
                    } else {
                        listOf(ActionItem.ChatBotReviewItem(ActionType.Report, me), ActionItem.ChatBotReviewItem(ActionType.Block, me))
                    },
                    true,
                    this,
                ) { menu ->
                    // Report and Modify open their screens at the call site; the rest run on the view model.
                    when ((menu as? ActionItem.ChatBotReviewItem)?.resource) {
                        ActionType.Report -> openReport(me)
                        ActionType.Modify -> openModify(me)
                        else -> viewModel.onMenuSelected(menu, me)
                    }
                }.show()
            }

            ReviewAction.Profile -> {
                // Opens the profile of the review's author by reviewUserId.
                profileLauncher.launch(ProfileInput(me.reviewUserId), launchOptions)
            }

            ReviewAction.GoListView -> openReplies(me)

            // Like, Unlike and Pin need a logged-in user. Profile, replies and the menu do not.
            ReviewAction.Like -> runIfLoggedIn { viewModel.like(me) }

            ReviewAction.Unlike -> runIfLoggedIn { viewModel.unlike(me) }

            ReviewAction.Pin -> runIfLoggedIn { viewModel.pin(me) }

            else -> Unit
        }
        // Returns true for every action, unknown ones included.
        return true
    }

    /**
     * hasEmail serves as the login check. Without it, the sign-in dialog appears and the block is
     * dropped, not run after login.
     */
    fun runIfLoggedIn(block: () -> Unit) {
        if (viewModel.hasEmail()) {
            block()
        } else {
            // After a successful login the paged list is refreshed so it reloads as the logged-in
            // user.
            showSignInDialog(true, onResult = { reviewAdapter.refresh() })
        }
    }

    /**
     * retry only reloads the paged loads that failed. A full reload goes through refresh instead.
     */
    fun launchRefresh(): Job = lifecycleScope.launch {
        reviewAdapter.retry()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back press publishes the result, and that method itself navigates back.
        handleBackPress { publishReviewsResult() }
    }

    override fun ChatBotReviewFragmentBinding.onBindingCreated() {
        setViewModel(this@ChatBotReviewFragment.viewModel)
        bindViewModel(this@ChatBotReviewFragment.viewModel)
        typingView.setListener(this@ChatBotReviewFragment)
        messageList.run {
            adapter = parentReviewAdapter
            // Without item animations, the in-place like updates redraw the row without a change
            // animation.
            itemAnimator = null
        }

        // Tapping the large avatar retries failed loads.
        inputBar.iconRowBinding.avatarLarge.setDebouncedClickListener {
            launchRefresh()
        }
        inputBar.headerBinding.root.setDebouncedClickListener {
            runIfLoggedIn { typingView.requestFocus() }
        }
        // The sort menu answers with a SortReview event, which restarts the list through
        // showReviews.
        emptyText.setDebouncedClickListener {
            this@ChatBotReviewFragment.viewModel.showSortMenu()
        }
        // Checked on every start, so a login made elsewhere enables typing when the user comes
        // back.
        launchOnStarted { typingView.isEnabled = this@ChatBotReviewFragment.viewModel.hasEmail() }
        launchOnResumed { typingView.refresh() }
        // The list starts sorted by likes.
        showReviews(ActionType.SortByLiked3)
    }

    /** Collects the reviews in the given sort, in place of the sort collected before. */
    private fun showReviews(sortBy: ActionType) {
        // Cancelling first keeps an old sort from submitting into the same adapter. collectLatest
        // also drops a PagingData that is still being submitted when a newer one comes.
        reviewsJob?.cancel()
        // Runs on the view's lifecycle scope, so the collection ends with the view.
        reviewsJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getReviews(sortBy).collectLatest {
                reviewAdapter.submitData(it)
            }
        }
    }

    override fun observeState(lifecycleOwner: LifecycleOwner) {
        super.observeState(lifecycleOwner)
        viewModel.events.collectOnStart(lifecycleOwner) { event ->
            when (event) {
                is Event.ReviewLike -> {
                    // Like events patch the row instead of refreshing, which keeps the scroll
                    // position and avoids reloading pages.
                    updateLikeState(true, event.item)
                }

                is Event.ReviewUnlike -> {
                    updateLikeState(false, event.item)
                }

                is Event.ReviewRefresh, is Event.ReviewDelete, is Event.BlockSuccess -> {
                    // Refresh, delete and block reload the paged list from its first page.
                    reviewAdapter.refresh()
                }

                is Event.ReviewRetry -> launchRefresh()

                is Event.CreatedReview -> {
                    binding!!.typingView.clear()
                }

                is Event.UnknownError -> {
                    // Review-level failures are passed on as the base view model's own events,
                    // with the flag false.
                    viewModel.sendEvent(BaseViewModel.Event.UnknownError(false))
                }

                is Event.ConnectionEvent -> {
                    when (event) {
                        Event.ConnectionEvent.Disconnect -> viewModel.sendEvent(BaseViewModel.Event.DisconnectEvent.Disconnect(false))
                    }
                }

                is Event.SortReview -> showReviews(event.sortBy)

                is Event.ErrorMessageReview -> {
                    // Kept in dialog so that onDestroyView can dismiss it.
                    dialog = showAlertDialog { setMessage(event.stringRes) }
                }
            }
        }

        // When the secondary state is true, a Disconnect event is raised. That event comes back
        // through events above and becomes the base Disconnect event. The trailing lambda retries.
        reviewAdapter.loadStateFlow.loadState(
            lifecycleOwner,
            binding!!.inputBar,
            onSecondaryState = { if (this) viewModel.onEvent(Event.ConnectionEvent.Disconnect) },
        ) { launchRefresh() }

        // The pinned list is cleared before each new list is submitted
        viewModel.reviewItems
            .onEach { pinnedReviewAdapter.submitList(emptyList()) }
            .collectOnStart(lifecycleOwner) {
                pinnedReviewAdapter.submitList(it)
            }
        // The header with the write title is shown only while showEmptyView is true.
        viewModel.showEmptyView.collectOnStart(lifecycleOwner) {
            binding!!.inputBar.headerBinding.run {
                root.isVisible = it
                stateText.text = resources.getString(R.string.review_write_title)
            }
        }
        // Scrolls to the top once each time a refresh settles into NotLoading. Example: Loading
        // then NotLoading scrolls once, and later appends that leave refresh unchanged do not
        // scroll.
        reviewAdapter.loadStateFlow.distinctUntilChangedBy { it.refresh }.filter { it.refresh is LoadState.NotLoading }.collectOnStart(lifecycleOwner) { _ ->
            binding!!.messageList.smoothScrollToPosition(0)
        }

        // The reply and edit screens send these keys, and either one reloads the whole paged list.
        setFragmentResultListener("KEY_REPLY_REFRESH") { _, _ ->
            reviewAdapter.refresh()
        }
        setFragmentResultListener("KEY_MODIFY_REPLY_REFRESH_REVIEW") { _, _ -> reviewAdapter.refresh() }
    }

    override fun onDestroyView() {
        // Dismissing the dialog before the view goes keeps it from outliving its window.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        super.onDestroyView()
    }

    override fun submitMessage(message: String) {
        // Launched in the view model's scope, so sending carries on even if the fragment's view is
        // destroyed.
        viewModel.viewModelScope.launch { viewModel.submitMessage(message) }
    }

    override fun onInputBlocked() {
        // Stored in dialog so that it is dismissed together with the view.
        dialog = showAlertDialog { }
    }

    /**
     * Sends up to five reviews back. Example: with no pinned review, the first 5 paged reviews go
     * back. With any pinned review, 4 paged reviews go back beside the pinned ones. take copes
     * with shorter lists. Every item taken must be a ChatBotReviewItem for the cast to pass.
     */
    fun publishReviewsResult() {
        val pinnedList = pinnedReviewAdapter.currentList.toTypedArray()
        // One review fewer is passed back when a pinned review exists
        val count = if (pinnedList.isEmpty()) 5 else 4
        val reviewItems: List<ReviewItem> = reviewAdapter.snapshot().items.take(count).map { item ->
            item as ChatBotReviewItem
        }
        val reviews = reviewItems.toTypedArray()

        // The key tells the caller which kind of review changed. Any other type publishes under an
        // empty key.
        val key = when (viewModel.reviewType.value) {
            ChatReplyState.PERSONA -> "KEY_REVIEW_REFRESH"
            ChatReplyState.SCENE -> "KEY_REVIEW_SCENE_REFRESH"
            ChatReplyState.UNIVERSE -> "KEY_REVIEW_UNIVERSE_REFRESH"
            else -> ""
        }

        val extras = Bundle()
        // After a new review, only a refresh flag is sent. Otherwise, the pinned reviews, the top
        // reviews and the total count go in a ReviewsResult.
        if (viewModel.isNewReviewState) {
            extras.putBoolean("KEY_REFRESH", true)
        } else {
            extras.putSerializable(
                "KEY_REVIEWS",
                ReviewsResult(
                    pinnedList,
                    reviews,
                    viewModel.totalRecordCount.value,
                ),
            )
        }
        // The result is set before navigating back, so the previous screen receives it when it
        // resumes.
        setFragmentResult(key, extras)
        navigateBack()
    }
}
