/*
 * Lists history entries so the user can select and delete them. A row tap flips the isSelected
 * flag on the DeleteItem itself, and the delete-enabled flag in uiState is recomputed by scanning
 * the whole adapter list. Deletion runs in a view-lifecycle coroutine. On success it sends a
 * fragment result under the view model's refreshKey and pops the screen. When the view is
 * destroyed and the view model reports isDeleted, a result carrying KEY_REQUEST_REFRESH is sent
 * under the same key.
 */
package com.fenterio.chatbot.long_term_memories

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.fenterio.common.component.Base2Fragment
import dagger.hilt.android.AndroidEntryPoint
import adapter.DiffListAdapter
import app.bundle.bundleOf
import app.databinding.RecyclerBinding9
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.handleBackPress
import app.extension.setDebouncedClickListener
import androidx.fragment.app.setFragmentResult
import app.chatbot.longtermmemories.HistoriesDeleteViewModel
import androidx.lifecycle.lifecycleScope
import app.chatbot.flow.ConditionEvaluator
import chatlist.ChatListItem
import chatlist.ItemBinder
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LongTermMemoriesHistoriesDeleteFragment : Hilt_LongTermMemoriesHistoriesDeleteFragment<RecyclerBinding9>() {
    // layout resource id
    override fun getLayoutResId(): Int = 2131558680

    val viewModel: HistoriesDeleteViewModel by viewModels()
    override fun getViewModel2() = viewModel

    val adapter by lazy {
        // The adapter is built lazily on first use. The lambda forwards only its first argument,
        // the tapped item, to toggleSelection.
        DiffListAdapter(ItemBinder(ConditionEvaluator { item, _, _ -> toggleSelection(item) }))
    }

    /** A row tap toggles the entry's selection; delete is enabled while any entry is selected. */
    fun toggleSelection(item: ChatListItem) {
        // Rows that are not DeleteItem are ignored.
        val entry = item as? ChatListItem.DeleteItem ?: return
        entry.isSelected = !entry.isSelected
        // The entry is changed in place, so the list is not resubmitted; the entry goes as the
        // payload of the single-row change.
        adapter.notifyItemChanged(adapter.currentList.indexOf(entry), entry)
        // For example, with two rows selected, deselecting one keeps delete enabled, and
        // deselecting the second disables it.
        val anySelected = adapter.currentList.filterIsInstance<ChatListItem.DeleteItem>().any { it.isSelected }
        viewModel.uiState.update { it.copy(isDeleteEnabled = anySelected) }
    }

    /** Deletes the selected entries; on success tells the histories screen to reload (refreshKey) and leaves. */
    fun removeSelectedMessages() {
        val ids = adapter.currentList.filterIsInstance<ChatListItem.DeleteItem>().filter { it.isSelected }.map { it.id }
        // With nothing selected, no coroutine is started and the screen stays.
        if (ids.isEmpty()) return
        viewLifecycleOwner.lifecycleScope.launch {
            // If deleteHistories returns false, no result is sent and the screen stays open.
            if (viewModel.deleteHistories(ids)) {
                setFragmentResult(viewModel.refreshKey.value, bundleOf())
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun RecyclerBinding9.onBindingCreated() {
        this.viewModel = this@LongTermMemoriesHistoriesDeleteFragment.viewModel
        bindViewModel(this@LongTermMemoriesHistoriesDeleteFragment.viewModel)

        // The toolbar include (the binding's emptyView): its title is the back tap, its subtitle the action.
        emptyView.titleView.setDebouncedClickListener {
            parentFragmentManager.popBackStackImmediate()
        }
        recyclerView.apply {
            this.adapter = this@LongTermMemoriesHistoriesDeleteFragment.adapter
            // With no item animator, a selection change redraws the row without a change
            // animation.
            itemAnimator = null
        }
        emptyView.subtitleView.setDebouncedClickListener {
            removeSelectedMessages()
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        viewModel.histories.collectOnStart(owner) { histories ->
            adapter.submitList(histories)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        handleBackPress {
            exitMessagesList()
            // Returning true reports the back press as handled here.
            true
        }
    }

    /** System back leaves the list through a queued pop (the toolbar pops at once). */
    fun exitMessagesList() {
        parentFragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        // The result is set before super.onDestroyView runs.
        if (viewModel.isDeleted) {
            setFragmentResult(
                requestKey = viewModel.refreshKey.value,
                result = bundleOf("KEY_REQUEST_REFRESH" to true),
            )
        }
        super.onDestroyView()
    }
}
