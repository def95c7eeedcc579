/*
 * Shows a paged list of posts in a RecyclerView, driven by PostListViewModel and by a MyViewModel
 * shared with the parent fragment. onBindingCreated binds and loads the view model, attaches the
 * adapter and starts feeding it pages; observeState then reacts to adapter load states, one-off
 * view model events, the selected position and the parent's refreshing flag, passing load and
 * position changes to the optional listener. Most reloads go through refreshPosts, while edits and
 * fragment results update single rows or the expanded flag.
 */
package com.fenterio.community.post

import app.ui.actions.SubmitPageCoroutine
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.fenterio.R
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import adapter.PagingAdapter as BasePagingAdapter
import com.fenterio.community.edit_post.ui.EditPostFragment
import com.fenterio.core.model.common.UpdatePost
import com.fenterio.main.my.MyViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerBaseBinding
import app.extension.addFragment
import app.extension.bindViewModel
import app.extension.collectLatestOnResume
import app.extension.collectOnStart
import app.extension.createDialog
import app.extension.showBlockingError
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.post.PostListAdapter
import app.post.PostListItem
import app.chatbot.flow.ViewStateListener
import app.chatbot.flow.ConditionEvaluator
import app.ui.actions.ItemActionHandler

@AndroidEntryPoint
class PostListFragment : Hilt_PostListFragment<RecyclerBaseBinding>(),
    EditPostFragment.EditPostListener {
    val viewModel: PostListViewModel by viewModels()
    override fun getViewModel2() = viewModel
    /**
     * Scoped to the parent fragment, so its refreshing flag is the one the parent sets;
     * requireParentFragment throws if this fragment has no parent.
     */
    private val myViewModel: MyViewModel by viewModels({ requireParentFragment() })

    val adapter: BasePagingAdapter<PostListItem> by autoCleared {
        // Row taps go to the post list's branch of ItemActionHandler (kind 0); rows start expanded for a signed-in viewer.
        BasePagingAdapter(PostListAdapter(ConditionEvaluator(ItemActionHandler(this, 0)), viewModel.hasEmail()))
    }
    override fun getLayoutResId(): Int = R.layout.fragment_post_list

    /**
     * When null, load-state and position updates are simply dropped.
     */
    var listener: ViewStateListener? = null

    override fun RecyclerBaseBinding.onBindingCreated() {
        bindViewModel(viewModel)
        viewModel.load()
        recyclerView.adapter = adapter
        // The pages of posts reach the adapter for as long as the view lives.
        viewLifecycleOwner.lifecycleScope.launch { SubmitPageCoroutine(this@PostListFragment)(this) }
    }

    /**
     * A signed-out viewer gets collapsed rows without a new load; only a present email triggers
     * viewModel.load.
     */
    fun syncRefreshState() {
        decorationLazy.value.isExpanded = viewModel.hasEmail()
        if (viewModel.hasEmail()) {
            viewModel.load()
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        // Only the refresh state is forwarded, so append and prepend loading never reach the
        // listener.
        adapter.loadStateFlow.collectLatestOnResume(owner) {
            listener?.onStateChanged(it.refresh)
        }

        viewModel.events.collectOnStart(owner) { event ->
            when (event) {
                is PostListViewModel.PostListEvent.NotSignedIn -> {
                    refreshPosts()
                }

                is PostListViewModel.PostListEvent.Failed -> {
                    listener?.onStateChanged(LoadState.Error(event.error))
                }

                is PostListViewModel.PostListEvent.ItemSelected -> {
                    // indexOfFirst gives -1 for an item outside the loaded snapshot, and takeIf
                    // turns that into null so nothing is notified; an id in the third loaded row
                    // gives 2.
                    val position = event.item.id.let { id ->
                        adapter.snapshot().indexOfFirst { it?.id == id }.takeIf { it != -1 }
                    }
                    val value = event.item.messageItem
                    lifecycleScope.launch {
                        // Passing messageItem as the payload lets the row rebind partially instead
                        // of fully.
                        position?.let { adapter.notifyItemChanged(it, value) }
                    }
                }

                is PostListViewModel.PostListEvent.PostDeleted -> adapter.refresh()
                is PostListViewModel.PostListEvent.HateToggled -> {
                    createDialog { refreshPosts() }
                }

                is PostListViewModel.PostListEvent.AuthRequired -> {
                    showBlockingError(event.authError, true)
                }
            }
        }
        // A null position counts as 0, so nested scrolling is on only for positions above 0.
        viewModel.selectedItem.asStateFlow().collectLatestOnResume(owner) { position ->
            binding!!.recyclerView.isNestedScrollingEnabled = (position ?: 0) > 0
            listener?.onPositionChanged(position)
            // Position 0 clears the list by submitting empty paging data.
            if (position == 0) {
                adapter.submitData(PagingData.from(emptyList()))
            }
        }

        // collectLatest cancels a pending delay if the flag changes, and writing false afterwards
        // re-emits a value that the first check ignores.
        myViewModel.refreshing.asStateFlow().collectLatestOnResume(owner) { refreshing ->
            if (refreshing.not()) return@collectLatestOnResume
            delay(1000)
            refreshPosts()
            myViewModel.refreshing.value = false
        }
    }

    fun refreshPosts() = lifecycleScope.launch {
        adapter.refresh()
    }

    /**
     * refreshPosts starts its own coroutine, so the 500 ms delay is a fixed wait before scrolling
     * to the top, not a wait for the refresh to finish.
     */
    override fun onRefresh() {
        lifecycleScope.launch {
            refreshPosts()
            delay(500)
            binding!!.recyclerView.scrollToPosition(0)
        }
    }

    override fun onPostUpdated(postId: String, updatePost: UpdatePost) {
        // Rows not yet loaded give -1 and are skipped; otherwise UpdatePost goes to that row as a
        // change payload.
        val index = adapter.snapshot().indexOfFirst { it?.id == postId }
        if (index == -1) return
        adapter.notifyItemChanged(index, updatePost)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any result under "post-list" re-reads the email state and reloads if it is set; the My tab's write button
        // sends it with "post-list-create", which opens the post editor over the screen (it reports back here).
        setFragmentResultListener("post-list") { _, bundle ->
            if (bundle.getBoolean("post-list-create")) addFragment(EditPostFragment().also { it.listener = this })
            else syncRefreshState()
        }
    }

    /**
     * The cast throws ClassCastException if the adapter's helper is not a PostListAdapter.
     */
    private val decorationLazy = lazy { adapter.helper as PostListAdapter }

}
