/*
 * Shows a paged list of reviews and replies in a RecyclerView, with a typing box that sends
 * replies through ChatBotReplyViewModel. The view model drives the screen in two ways. Its reviews
 * flow delivers PagingData that the adapter takes in onBindingCreated. Its eventFlow carries
 * events that observeState turns into refreshes, retries, dialogs and in-place like changes, each
 * found by searching the adapter's current snapshot. observeState also reloads the list when the
 * modify screen returns a result, and onDestroyView reports the view model's loading value through
 * two fragment results.
 */
package com.fenterio.chatbot.review.reply

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenterio.R
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import adapter.PagingAdapter as BasePagingAdapter
import com.fenterio.common.component.widget.MessageTypingView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReplyChatBinding
import app.extension.loadState
import app.chat.message.BrowseItemAdapterHelper
import app.chatbot.callbacks.ReviewItemActionHandler
import app.chatbot.flow.ConditionEvaluator
import com.fenterio.common.model.AdapterItem
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.createDialog
import app.extension.indexOfItemInList
import app.extension.repeatOnStarted
import app.extension.setDebouncedClickListener
import java.math.BigInteger
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.message.MessageItem
import app.chat.message.ReviewItem
import app.chat.message.ChatBotReviewModifyInput
import app.chatbot.tags.AssetsType
import app.di2.status.ChatReplyState
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment
import review.ModifyResultType
import review.ReviewOptions

@AndroidEntryPoint
class ChatBotReplyFragment :
    Hilt_ChatBotReplyFragment<ReplyChatBinding>(),
    MessageTypingView.Listener {
  /**
   * Scoped to this fragment; getViewModel2 hands the same instance to the base class.
   */
  val viewModel: ChatBotReplyViewModel by viewModels()
  override fun getViewModel2() = viewModel
  /**
   * ReviewItemActionHandler receives this fragment, so item actions inside the adapter can reach
   * it; diffCallbackReverse supplies the item comparison.
   */
  private val reviewAdapter: BasePagingAdapter<ReviewItem> by autoCleared {
    BasePagingAdapter(BrowseItemAdapterHelper(ConditionEvaluator(ReviewItemActionHandler(this))), AdapterItem.diffCallbackReverse())
  }

  override fun getLayoutResId(): Int = R.layout.fragment_chatbot_reply

  val reviewAdapter3 get() = reviewAdapter

  fun getTitleRes(): Int = R.string.app_name

  override fun ReplyChatBinding.onBindingCreated() {
    val viewBinding = this
    viewBinding.setItem(viewModel)
    bindViewModel(viewModel)

    // The typing view calls back into sendMessage and onTypingDisabled below.
    viewBinding.typingView.setListener(this@ChatBotReplyFragment)

    // The avatar click calls retry() and the header's action button calls refresh(), the same two
    // calls the ReviewRetry and ReviewRefresh events make.
    listHeader.iconRowBinding.avatarLarge.setDebouncedClickListener { reviewAdapter.retry() }

    val reviewAdapter = reviewAdapter
    viewBinding.recyclerView.apply {
      adapter = reviewAdapter
      layoutManager = LinearLayoutManager(requireContext())
      // With no item animator, the notifyItemChanged calls made for like updates redraw rows
      // without a change animation.
      itemAnimator = null
    }

    listHeader.listBinding.actionButton.setDebouncedClickListener { reviewAdapter.refresh() }

    repeatOnStarted {
      // The typing view's enabled state follows the view model and is collected only while the
      // view is started.
      viewModel.isTypingEnabled.collect { viewBinding.typingView.isEnabled = it }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      // collectLatest cancels a pending submitData when newer PagingData arrives, and the job ends
      // with the view's lifecycle.
      viewModel.reviews.collectLatest { reviewAdapter.submitData(it) }
    }
  }

  /**
   * After the view model emits ReviewCreated, observeState clears the typing view.
   */
  override fun sendMessage(message: String) {
    viewModel.sendMessage(message)
  }

  override fun onTypingDisabled() {
    dialog = createDialog {
      setMessage(getString(R.string.reply_unavailable))
    }
  }

  /**
   * The edit screen for my reply (ChatBotReviewModifyInput with ModifyResultType.REPLY): it saves through the update of
   * the review's asset kind, and its KEY_MODIFY_REPLY_REFRESH_REPLY result comes back to this screen.
   */
  fun openModify(item: ReviewItem) {
    // The arguments must hold ReviewOptions under its class's simple name; a missing bundle or
    // value makes this throw.
    val options = requireArguments().getSerializable(ReviewOptions::class.java.simpleName) as ReviewOptions
    // Only SCENE and UNIVERSE map to their own asset kind; every other input type becomes
    // CHARACTER.
    val type = when (options.inputType) {
      ChatReplyState.SCENE -> AssetsType.SCENE
      ChatReplyState.UNIVERSE -> AssetsType.UNIVERSE
      else -> AssetsType.CHARACTER
    }
    replaceFragment(ChatBotReviewModifyFragment().apply { setReviewArguments(ChatBotReviewModifyInput(ModifyResultType.REPLY, type, item)) })
  }

  private fun showReplyDialog() {
    dialog = createDialog {
      setMessage(getString(R.string.block_success))
    }
  }

  override fun observeState(owner: LifecycleOwner) {
    super.observeState(owner)
    viewModel.eventFlow.collectOnStart(owner) { event ->
      when (event) {
        is ChatBotReplyViewModel.ReviewEvent.ReviewLike -> {
          updateItemState(true, event.item)
        }

        is ChatBotReplyViewModel.ReviewEvent.ReviewUnlike -> {
          updateItemState(false, event.item)
        }

        is ChatBotReplyViewModel.ReviewEvent.ReviewDelete -> {
          // A delete is not applied to the adapter here; the view model receives ReviewRefresh
          // through onEvent instead.
          viewModel.onEvent(ChatBotReplyViewModel.ReviewEvent.ReviewRefresh)
        }

        is ChatBotReplyViewModel.ReviewEvent.ReviewBlockSuccess -> {
          showReplyDialog()
        }

        is ChatBotReplyViewModel.ReviewEvent.ReviewRefresh -> reviewAdapter.refresh()

        is ChatBotReplyViewModel.ReviewEvent.ReviewRetry -> reviewAdapter.retry()

        is ChatBotReplyViewModel.ReviewEvent.ReviewCreated -> {
          binding!!.typingView.clear()
        }

        is ChatBotReplyViewModel.ReviewEvent.ReviewUnknownError -> {
          showLoading()
        }

        is ChatBotReplyViewModel.ReviewEvent.ReviewUpdate -> {
          val adapter = reviewAdapter
          var foundItem: ReviewItem? = null
          var reviewId = -1
          if (adapter.snapshot().items.isNotEmpty()) {
            // The target is the first snapshot item whose id is null. With an empty snapshot,
            // reviewId stays -1 and nothing changes.
            foundItem = adapter.snapshot().firstOrNull { it!!.id == null }
            reviewId = adapter.indexOfItemInList(foundItem)
          }
          if (reviewId != -1) {
            // Toggles the like state of the reply in place.
            val replyItem = foundItem as? ReviewItem.ReplyItem
            if (replyItem != null) {
              // Example: a reply with 4 likes and liked false becomes 5 likes and liked true; a
              // liked reply takes its count from decrementLikes. A match that is not a ReplyItem
              // keeps its fields but is still rebound, with a null payload.
              replyItem.numLikes =
                if (replyItem.liked) {
                  replyItem.decrementLikes()
                } else {
                  replyItem.numLikes.add(BigInteger.ONE)
                }
              replyItem.liked = !replyItem.liked
            }
            adapter.notifyItemChanged(reviewId, replyItem)
          }
        }

        is ChatBotReplyViewModel.ReviewEvent.ReviewErrorMessage -> {
          dialog = createDialog {
            setMessage(event.message)
          }
        }

        else -> Unit
      }
    }

    // The adapter's load states drive the list header, and the lambda given here refreshes the
    // adapter.
    reviewAdapter.loadStateFlow.loadState(owner, binding!!.listHeader) {
      reviewAdapter.refresh()
    }

    // The bundle is ignored. Any result under this key reloads the list.
    setFragmentResultListener("KEY_MODIFY_REPLY_REFRESH_REPLY") { _, bundle ->
      viewModel.onEvent(ChatBotReplyViewModel.ReviewEvent.ReviewRefresh)
    }
  }

  // Updates the like state of the matching item of each item type in place and notifies the adapter.
  private fun updateItemState(
    isLiked: Boolean,
    reviewItem: ReviewItem,
  ) {
    // Three passes search the snapshot for reviewItem's id, one for each type: PinnedReview,
    // ReviewEntry, then ReplyItem. Only the pass whose cast succeeds changes liked and numLikes.
    // Every pass that finds the item notifies its position, with a null payload when its cast
    // fails.
    var foundItem: ReviewItem? = null
    var reviewId = -1
    if (reviewAdapter.snapshot().items.isNotEmpty()) {
      foundItem = reviewAdapter.snapshot().firstOrNull { it!!.id == reviewItem.id }
      reviewId = reviewAdapter.indexOfItemInList(foundItem)
    }
    if (reviewId != -1) {
      val pinnedReview = foundItem as? ReviewItem.PinnedReview
      if (pinnedReview != null) {
        pinnedReview.liked = isLiked
        // liked is set first; the count then comes from incrementLikes or decrementLikes, chosen
        // by isLiked.
        pinnedReview.numLikes =
          if (isLiked) {
            pinnedReview.incrementLikes()
          } else {
            pinnedReview.decrementLikes()
          }
      }
      reviewAdapter.notifyItemChanged(reviewId, pinnedReview)
    }

    foundItem = null
    reviewId = -1
    if (reviewAdapter.snapshot().items.isNotEmpty()) {
      foundItem = reviewAdapter.snapshot().firstOrNull { it!!.id == reviewItem.id }
      reviewId = reviewAdapter.indexOfItemInList(foundItem)
    }
    if (reviewId != -1) {
      val reviewEntry = foundItem as? ReviewItem.ReviewEntry
      if (reviewEntry != null) {
        reviewEntry.liked = isLiked
        reviewEntry.numLikes =
          if (isLiked) {
            reviewEntry.incrementLikes()
          } else {
            reviewEntry.decrementLikes()
          }
      }
      reviewAdapter.notifyItemChanged(reviewId, reviewEntry)
    }

    foundItem = null
    reviewId = -1
    if (reviewAdapter.snapshot().items.isNotEmpty()) {
      foundItem = reviewAdapter.snapshot().firstOrNull { it!!.id == reviewItem.id }
      reviewId = reviewAdapter.indexOfItemInList(foundItem)
    }
    if (reviewId != -1) {
      val replyItem = foundItem as? ReviewItem.ReplyItem
      if (replyItem != null) {
        replyItem.liked = isLiked
        replyItem.numLikes =
          if (isLiked) {
            // Replies count up with BigInteger.add instead, so 2 likes become 3 when isLiked is
            // true.
            replyItem.numLikes.add(BigInteger.ONE)
          } else {
            replyItem.decrementLikes()
          }
      }
      reviewAdapter.notifyItemChanged(reviewId, replyItem)
    }
  }

  override fun onDestroyView() {
    // Both keys carry viewModel.loading under KEY_REFRESH. They are posted each time the view is
    // destroyed, before the base class runs its own teardown.
    setFragmentResult("KEY_REPLY_REFRESH", bundleOf("KEY_REFRESH" to viewModel.loading))
    setFragmentResult("KEY_DETAILS_REPLY_REFRESH", bundleOf("KEY_REFRESH" to viewModel.loading))
    super.onDestroyView()
  }

  /**
   * Builds a display copy of the message; a null or empty writer name becomes the anonymous
   * string.
   */
  private fun toUiModel(reviewItem: ReviewItem): MessageItem =
    reviewItem.messageItem.copy(
      writername =
        when {
          reviewItem.messageItem.writername
            .isNullOrEmpty() -> resources.getString(R.string.anonymous)
          else -> reviewItem.messageItem.writername
        },
      content =
        when {
          (reviewItem is ReviewItem.PinnedReview || reviewItem is ReviewItem.ReviewEntry) &&
            reviewItem.isDeleteUser -> resources.getString(R.string.modified_review)
          // The cases are checked in order. A deleted user's pinned review or entry shows
          // modified_review, and any other deleted user's item shows deleted_user. Only after that
          // is empty content replaced, so a deleted user's reply with empty content shows
          // deleted_user, not empty_review.
          reviewItem.isDeleteUser -> resources.getString(R.string.deleted_user)
          reviewItem.messageItem.content
            .isNullOrEmpty() -> resources.getString(R.string.empty_review)
          else -> reviewItem.messageItem.content
        },
    )
}
