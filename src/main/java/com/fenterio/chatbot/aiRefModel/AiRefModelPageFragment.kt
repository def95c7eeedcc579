/*
 * Shows a paged list of AI model items and keeps their selection in step with a picker view model
 * held by an ancestor fragment. When observing starts, a paging flow is built from the page view
 * model's loader only if its model type is REF_AI_MODELS, and each page is submitted to the
 * adapter. Every picker selection first clears isSelected on all loaded items and then toggles the
 * picked one, notifying each changed position. A separate state flow scrolls the list to an
 * emitted item's index in the adapter's current snapshot.
 */
package com.fenterio.chatbot.aiRefModel

import app.chatbot.aimodel.AiRefModelPageViewModel
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.fenterio.common.autoCleared
import com.fenterio.common.component.BaseViewModel
import adapter.PagingAdapter as BasePagingAdapter
import com.fenterio.common.picker.EvvaDorViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerBinding5
import app.bundle2.SpacingItemDecoration
import extension.bindLoadStateWithDefaults
import app.extension.collectLatestOnCreated
import app.extension.collectOnCreated
import app.extension.indexOfItemInList
import app.extension.setDebouncedClickListener
import app.extension.navigateBack
import app.aimodel.AiModelItem
import app.aimodel.AiModelAdapter
import app.chatbot.callbacks2.SearchItemClickHandler
import app.chatbot.flow.ConditionEvaluator
import radiodata.RadioDataType
import paging.pagingFlow

@AndroidEntryPoint
class AiRefModelPageFragment : Hilt_AiRefModelPageFragment<RecyclerBinding5>() {
    private val viewModel: AiRefModelPageViewModel by viewModels()

    /**
     * The owner is the grandparent fragment, then the parent; if neither exists,
     * requireParentFragment throws. Fragments resolving to the same owner share one picker
     * instance.
     */
    val pickerViewModel: EvvaDorViewModel by viewModels(
        ownerProducer = {
            parentFragment?.parentFragment
                ?: parentFragment
                ?: requireParentFragment()
        }
    )

    override fun getLayoutResId() = 2131558618
    override fun getViewModel(): BaseViewModel = viewModel

    private val evvaDorAdapter by autoCleared { BasePagingAdapter<AiModelItem>(AiModelAdapter(ConditionEvaluator(SearchItemClickHandler(this@AiRefModelPageFragment, 1)))) }

    override fun RecyclerBinding5.setupRecyclerView() {
        // Creates the page's view model before the list is set up.
        viewModel
        recyclerView.apply {
            setHasFixedSize(true)
            adapter = evvaDorAdapter
            // With no animator, the notifyItemChanged calls made on selection redraw rows without
            // change animations.
            itemAnimator = null
            addItemDecoration(
                SpacingItemDecoration(
                    context = requireContext(),
                    topSpacingId = 2131166056,
                    bottomSpacingId = 2131166056
                )
            )
        }
    }

    override fun observes(lifecycleOwner: LifecycleOwner) {
        super.observes(lifecycleOwner)
        // The type is read once, when observing starts, so later changes to modelTypeState do not
        // start a new flow; a null or other type submits nothing.
        viewModel.modelTypeState.value?.let { type ->
            when (type) {
                RadioDataType.REF_AI_MODELS -> viewModel.pagingFlow { viewModel.modelLoader() }
                else -> null
            }
        }?.collectLatestOnCreated(lifecycleOwner) {
            // collectLatest cancels a submit still running when newer paging data arrives.
            evvaDorAdapter.submitData(it)
        }

        // Clears the selection of every loaded item, then toggles the picked one.
        pickerViewModel.selectedItem.collectOnCreated(lifecycleOwner) { selected ->
            evvaDorAdapter.let { adapter ->
                adapter.snapshot().items
                    .map { it.id }
                    .forEach { modelId ->
                        val match = if (adapter.snapshot().items.isNotEmpty()) {
                            val item = if (adapter.snapshot().items.isNotEmpty()) {
                                adapter.snapshot().firstOrNull { it!!.id == modelId }
                            } else {
                                null
                            }
                            val index = adapter.indexOfItemInList(item)
                            // A lookup that finds no item yields -1, which becomes null so no row
                            // is notified.
                            if (index != -1) index to item else null
                        } else {
                            null
                        }
                        match?.let { (position, features) ->
                            features?.let {
                                it.isSelected = false
                            }
                            // The item itself is passed as the change payload for the row.
                            adapter.notifyItemChanged(position, features)
                        }
                    }
            }

            // Since every loaded item was just cleared, toggling here always leaves the picked
            // item selected. Example: with A selected and B picked, the first pass sets A and B to
            // false, then this pass sets B to true.
            evvaDorAdapter.let { adapter ->
                val match = if (adapter.snapshot().items.isNotEmpty()) {
                    val item = if (adapter.snapshot().items.isNotEmpty()) {
                        adapter.snapshot().firstOrNull { it!!.id == selected?.id }
                    } else {
                        null
                    }
                    val index = adapter.indexOfItemInList(item)
                    if (index != -1) index to item else null
                } else {
                    null
                }
                match?.let { (position, features) ->
                    features?.let {
                        it.isSelected = !it.isSelected
                    }
                    adapter.notifyItemChanged(position, features)
                }
            }
        }

        // The emitted value is an item, not a position, so its index is looked up in the current
        // snapshot before scrolling.
        viewModel.state.collectOnCreated(lifecycleOwner) { pos ->
            pos?.let { position ->
                binding!!.recyclerView.scrollToPosition(evvaDorAdapter.snapshot().indexOf(position))
            }
        }
    }

}
