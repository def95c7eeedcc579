/*
 * Shows the replies under one comment as a paged message list, with a typing view for sending new
 * replies. Loading waits for loadComment, then feeds the view model's replies into the paging
 * adapter. View model events drive list refresh, single-row redraws, loading and error dialogs,
 * and leaving the screen. The comment held in argsState enables the input and shows the list only
 * while it is non-null, and it is redrawn at index 0 after a refresh or empty event.
 */
package com.fenterio.community.reply

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.fenterio.common.autoCleared
import adapter.PagingAdapter as BasePagingAdapter
import com.fenterio.common.component.widget.MessageTypingView
import com.fenterio.R
import com.fenterio.community.comment.CommentListFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChatScreenBinding as FragmentReplyListBinding
import app.databinding.TopupFragmentBinding as ListEmptyView
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.showBlockingError
import app.extension.handleBackPress
import app.extension.repeatOnResumed
import app.extension.repeatOnStarted
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import app.chatbot.flow.asEventFlow
import com.fenterio.community.comment.onRefreshed
import kotlinx.coroutines.launch
import app.chatbot.flow.LoadStateBinder
import app.message.MessageItem as Message
import androidx.paging.LoadState
import community.reply.list.ReplyListViewModel
import chat.messages.ItemState
import chat.messages.MessageItem
import chat.messages.MessageAdapter
import app.chatbot.flow.ConditionEvaluator
import app.chatbot.callbacks2.ChatBotItemCallback
import app.extension.indexOfFirstOrNull
import app.extension.indexOfOrNull

@AndroidEntryPoint
class ReplyListFragment : Hilt_ReplyListFragment<FragmentReplyListBinding>(), MessageTypingView.Listener {
    val viewModel: ReplyListViewModel by viewModels()
    override fun getViewModel2() = viewModel

    private val inputMethodManager by lazy {
        requireContext().getSystemService(InputMethodManager::class.java)
    }

    private val adapter: BasePagingAdapter<MessageItem> by autoCleared {
        // The rows as FragmentActionSwitchB kind 7 builds them; edits follow the e-mail state, as CommentListFragment's rows do.
        BasePagingAdapter(MessageAdapter(ConditionEvaluator(ChatBotItemCallback(this, 2)), viewModel.hasEmail()))
    }

    private val refreshHandler: ReplyRefreshHandler by autoCleared {
        // Built on first use for each view, so binding is read then. The handler constructor asserts a non-null empty
        // view, so first use must happen while the view exists.
        ReplyRefreshHandler(this, lifecycleScope, binding?.emptyStateView)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_community_page

    override fun FragmentReplyListBinding.onBindingCreated() {
        bindViewModel(viewModel)
        messageRecyclerView.adapter = adapter
        // Launched in viewModelScope, so loading continues after this view is destroyed. The list starts once the liked
        // ids are in (no other file calls loadReplies).
        val commentJob = viewModel.viewModelScope.launch { viewModel.loadComment() }
        viewLifecycleOwner.lifecycleScope.launch { commentJob.join(); loadReplies() }
        toolbar.title.setText(R.string.reply)
        typingView.setListener(this@ReplyListFragment)
        // The input follows argsState only while resumed and the list only while started; a null
        // comment disables typing and hides the list.
        repeatOnResumed {
            viewModel.argsState.collect { typingView.isEnabled = it != null }
        }
        repeatOnStarted {
            viewModel.argsState.collect { messageRecyclerView.isVisible = it != null }
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // Whenever the adapter reports a refresh, the list jumps back to its first row so reloaded
        // pages are seen from the top.
        adapter.onRefreshed(owner) {
            binding!!.messageRecyclerView.scrollToPosition(0)
        }
        viewModel.events.asEventFlow().collectOnStart(owner) {
            when (it) {
                is ItemState.ItemReady -> {
                    // Looks up the event's item in the current snapshot; if the row is not there
                    // the index is null and updateItem does nothing.
                    updateItem(indexOfOrNull(adapter.snapshot(), it.item), it.item.messageItem)
                }

                ItemState.Done -> {
                    // Done leaves the screen by popping this fragment.
                    lifecycleScope.launch { parentFragmentManager.popBackStack() }
                }

                is ItemState.Empty -> {
                    // Empty clears the typed text, asks the adapter to retry, and redraws the
                    // comment row at index 0 from argsState.
                    binding!!.typingView.resetInput()
                    adapter.retry()
                    viewModel.argsState.value?.let { comment -> updateItem(0, comment) }
                }

                is ItemState.Failure -> refreshHandler.onStateChanged(LoadState.Error(it.cause))
                // A reply was sent (CreateReplyCoroutine): the pages load again, as the comment list does on Refreshing.
                is ItemState.Refreshing -> {
                    adapter.refresh()
                    viewModel.argsState.value?.let { comment -> updateItem(0, comment) }
                }

                is ItemState.Loading -> showLoadingDialog { parentFragmentManager.popBackStack() }
                is ItemState.Success -> showBlockingError(it.content, true)
            }
        }
    }

    /**
     * The message is passed as the notifyItemChanged payload so the row can rebind in part; a null
     * index is ignored.
     */
    fun updateItem(index: Int?, item: Message) {
        index?.let { adapter.notifyItemChanged(it, item) }
    }

    /**
     * collectLatest cancels a pending submitData when newer PagingData arrives, and the view
     * lifecycle scope stops collection with the view.
     */
    fun loadReplies(): Job = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.replies.collectLatest { adapter.submitData(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back press pops this fragment from the parent's back stack.
        handleBackPress { parentFragmentManager.popBackStack() }
    }

    override fun onMessageSent(message: String) {
        // Launched in viewModelScope so sending is not cancelled with the view.
        viewModel.viewModelScope.launch { viewModel.createReply(message) }
    }

    override fun onTypingStopped() {
        // Uses a no-op callback here, unlike the Loading event, whose callback pops the back
        // stack.
        showLoadingDialog {}
    }

    /**
     * Binds load states to the empty view; its retry goes to this fragment's adapter, and Failure
     * events pass their errors in as LoadState.Error.
     */
    class ReplyRefreshHandler(
        private val fragment: ReplyListFragment,
        lifecycleScope: LifecycleCoroutineScope,
        emptyView: ListEmptyView?,
    ) : LoadStateBinder(lifecycleScope, emptyView!!) {
        override fun onRetry() = fragment.adapter.retry()
    }
}
