/*
 * Shows a paged list of replies under one parent comment, with a typing view for posting new
 * replies. putArguments stores the parent and its attachment as fragment arguments. When an Idle
 * event arrives and the view model's commentKeyState holds a parent, a paging flow built from
 * CommentPageSource feeds the shared adapter. Load, refresh and selection events from the view
 * model's events flow drive adapter refreshes and row rebinds, while Refresher mirrors the
 * adapter's refresh state into the empty-state view. On destroy, the current parent is pushed back
 * into the PostListFragment held by postListHolder so its row shows the updated parent.
 */
package com.fenterio.community.comment

import com.fenterio.common.component.Base2Fragment
import android.content.Context
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenterio.common.autoCleared
import adapter.PagingAdapter as BasePagingAdapter
import com.fenterio.common.component.widget.MessageTypingView
import com.fenterio.community.post.PostListFragment
import com.fenterio.core.model.common.Attachment
import app.click.CommentAdapter
import app.ui.callbacks.CommentListViewModel
import app.ui.callbacks.CommentPageSource
import app.message.MessageItem
import app.click.CommentItem
import app.click.ScreenState
import app.ui.callbacks.ItemClickHandler
import app.chatbot.flow.ConditionEvaluator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChatScreenBinding
import app.databinding.TopupFragmentBinding as LayoutLoadStateBinding
import app.extension.handleBackPress
import app.extension.bindViewModel
import app.extension.collectLatestOnStart
import app.extension.collectOnStart
import app.extension.repeatOnCreated
import app.extension.repeatOnStarted
import app.extension.showDialogSafely
import app.extension.showBlockingError
import app.chatbot.flow.asEventFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.chatbot.flow.LoadStateBinder
import paging.pagingFlow
import app.ui.actions.ValueAdapter
import app.extension.indexOfFirstOrNull
import util.viewScope

@AndroidEntryPoint
class CommentListFragment : Hilt_CommentListFragment<ChatScreenBinding>(), MessageTypingView.Listener {

    @LayoutRes
    override fun getLayoutResId(): Int = 2131558645

    /**
     * Scoped to this fragment by viewModels(); getViewModel2 hands the same instance to the base
     * class.
     */
    val viewModel: CommentListViewModel by viewModels()
    override fun getViewModel2() = viewModel

    @StringRes
    val titleRes: Int = 2131952565

    val adapter: BasePagingAdapter<CommentItem> by autoCleared {
        // Row taps go to ItemClickHandler's comment-list branch (kind 0), as LambdaDispatcher 0 builds the adapter.
        BasePagingAdapter(CommentAdapter(ConditionEvaluator(ItemClickHandler(this, 0)), viewModel.hasEmail()))
    }
    private val layoutManager by lazy { LinearLayoutManager(requireContext()) }
    /**
     * Created on first access after the view exists: it captures the view lifecycle scope and the
     * binding at that moment, and is cleared with the view so a new view gets its own.
     */
    private val refresher: Refresher by autoCleared { Refresher(viewLifecycleOwner.lifecycleScope, binding!!.emptyStateView) }

    /**
     * When this is still null at destroy time, onDestroy skips updating the parent list.
     */
    var postListHolder: ValueAdapter? = null

    /**
     * Stores the parent comment and its attachment as fragment arguments.
     *
     * @param [parent] the parent [MessageItem]
     * @param [attachment] the file attachment for the parent message
     */
    fun putArguments(parent: MessageItem, attachment: Attachment?) {
        // The keys are the qualified class names, so whoever reads these arguments must use the
        // same keys; a null attachment is stored as null.
        val bundle = bundleOf()
        bundle.putSerializable(MessageItem::class.qualifiedName, parent)
        bundle.putParcelable(Attachment::class.qualifiedName, attachment)
        arguments = bundle
    }

    /**
     * Launched in viewScope, so the parent refresh is cancelled with the view; it is also the
     * onLoaded callback given to each CommentPageSource.
     */
    fun startLoading(): Job = viewScope.launch { viewModel.refreshParent() }

    override fun ChatScreenBinding.onBindingCreated() {
        bindViewModel(viewModel)
        messageRecyclerView.adapter = adapter
        val vm = viewModel
        // Runs in viewModelScope rather than the view scope, so loading the parent is not
        // cancelled when the view is destroyed.
        vm.viewModelScope.launch { vm.loadParent() }
        toolbar.title.setText(2131952560)

        // set listener
        typingView.setListener(this@CommentListFragment)

        // The reply input stays hidden until a parent is known, and is hidden again if
        // commentKeyState goes back to null.
        repeatOnCreated { viewModel.commentKeyState.collect { parent -> typingView.isVisible = parent != null } }
        // The input is disabled while sending is true, so another message cannot be submitted
        // until that flag clears.
        repeatOnStarted { viewModel.sending.collect { typingView.isEnabled = !it } }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        // check paging task status
        adapter.loadStateFlow.collectLatestOnStart(owner) { refresher.onStateChanged(it.refresh) }
        // After each completed refresh the list jumps back to the top.
        adapter.onRefreshed(owner) { binding!!.messageRecyclerView.scrollToPosition(0) }

        // page load event observation
        viewModel.events.asEventFlow().collectOnStart(owner) { event ->
            when (event) {
                // Each Idle event builds a fresh paging flow; collectLatest drops an unfinished
                // submit when newer paging data arrives. With no parent yet, nothing is loaded.
                ScreenState.Idle -> viewScope.launch {
                    val parent = viewModel.commentKeyState.value
                    if (parent != null) {
                        val vm = viewModel
                        // The Int? passed in is ignored: every page load simply re-fetches the
                        // parent.
                        val onLoaded: (Int?) -> Unit = { startLoading() }
                        pagingFlow(vm) { CommentPageSource(onLoaded, vm, parent) }.collectLatest { pagingData ->
                            adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
                        }
                    }
                }
                is ScreenState.Failure -> refresher.onStateChanged(LoadState.Error(event.cause))
                is ScreenState.ItemSelected -> {
                    val item = event.item
                    // Null placeholders never match, and when the item is not in the loaded
                    // snapshot no row is rebound.
                    val index = adapter.snapshot().indexOfFirstOrNull { it?.id == item.id }
                    val changedPayload = event.item.getMessageItem()
                    if (index != null) adapter.notifyItemChanged(index, changedPayload)
                }
                is ScreenState.Loading -> {
                    // Loading hides the input before refreshing. Row 0 is then rebound with the
                    // current parent as payload, since the code treats position 0 as the parent's
                    // row.
                    binding!!.typingView.hide()
                    adapter.refresh()
                    viewModel.commentKeyState.value?.let { adapter.notifyItemChanged(0, it) }
                }
                is ScreenState.Refreshing -> {
                    // Same as Loading, except that the typing view is left as it is.
                    adapter.refresh()
                    viewModel.commentKeyState.value?.let { adapter.notifyItemChanged(0, it) }
                }
                // The server's refusal of a reply (spam, validation) is shown; Finished (the liked ids are loaded) needs no view change.
                is ScreenState.Success -> showBlockingError(event.result, false)
                ScreenState.Finished -> Unit
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // return to the previous screen when back is pressed
        handleBackPress { parentFragmentManager.popBackStack() }
    }

    /**
     * Runs after the view is gone, so it uses only viewModel and postListHolder, which outlive the
     * view.
     */
    override fun onDestroy() {
        super.onDestroy()
        // update parent page data here
        val newMessage = viewModel.commentKeyState.value ?: return
        val holder = postListHolder ?: return
        // The holder's value must be a PostListFragment, otherwise this cast throws.
        val commentEditor = holder.value as PostListFragment
        // If the parent sits at index 3 of the post list, row 3 is rebound with newMessage; if it
        // is absent, indexOfFirst gives -1, position becomes null and nothing is notified.
        val parentIndex = commentEditor.adapter.snapshot().indexOfFirst { it?.id == newMessage.id }
        val position = if (parentIndex == -1) null else parentIndex
        // The rebind is posted to the post list's own view scope rather than this fragment's,
        // which is already torn down.
        commentEditor.viewScope.launch {
            if (position != null) commentEditor.adapter.notifyItemChanged(position, newMessage)
        }
    }

    /**
     * Tips taps do nothing on this screen.
     */
    override fun onTipsClick() {
    }

    override fun onSendMessage(message: String) {
        val editor = viewModel
        // Runs in viewModelScope, so leaving the screen does not cancel a send that is in
        // progress.
        editor.viewModelScope.launch { editor.createMessage(message) }
    }

    /**
     * An inner class so that onRetry can reach this fragment's adapter; a retry re-runs the paging
     * refresh rather than reloading the parent.
     */
    inner class Refresher(scope: LifecycleCoroutineScope, view: LayoutLoadStateBinding) : LoadStateBinder(scope, view) {
        override fun onRetry() {
            adapter.refresh()
        }
    }
}
