/*
 * Shows one page of paged progress items in a recycler list and copies the parent fragment's mode,
 * bubble-count, time-interval and sort values into this page's own view model. The adapter's
 * refresh load state and the page view model's result-count changes are passed to the optional
 * listener. A mode change empties the list. A bubble-count or sort change submits the next value
 * of the page view model's filter-option flow as new paging data.
 */
package com.fenterio.creator_statistics.ui

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.jalteza.JalteZaPageViewModel
import app.jalteza.JalteZaViewModel
import app.databinding.RecyclerBaseBinding
import com.fenterio.chatbot.aiRefModel.BaseRecyclerFragment
import app.extension.collectLatestOnCreated
import app.extension.collectLatestOnStart
import app.extension.collectOnStart
import app.flow.changes
import app.progress.ProgressAdapterItem
import app.progress.ProgressPagingAdapter
import com.fenterio.common.autoCleared
import adapter.PagingAdapter as BasePagingAdapter
import com.fenterio.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class JalteZaPageFragment :
  Hilt_JalteZaPageFragment<RecyclerBaseBinding>() {

  var listener: JalteZaFragment.PageStateObserver? = null

  val pageViewModel: JalteZaPageViewModel by viewModels()
  override fun getViewModel() = pageViewModel

  /**
   * Scoped to the parent fragment, so every page under the same parent reads one shared instance.
   */
  val viewModel: JalteZaViewModel by viewModels(ownerProducer = ::requireParentFragment)

  val adapter: BasePagingAdapter<ProgressAdapterItem> by autoCleared { ProgressPagingAdapter() }

  override fun getLayoutResId(): Int = R.layout.fragment_creator_statistics_page

  override fun RecyclerBaseBinding.setupRecyclerView() {
    val binding: ViewDataBinding = this
    binding as RecyclerBaseBinding
    // Touches the lazy view model so it exists before the list is bound.
    pageViewModel

    binding.recyclerView.adapter = adapter
  }

  override fun observes(owner: LifecycleOwner) {
    super.observes(owner)

    // Collecting latest drops handling of an older load state once a newer one arrives, and only
    // the refresh part is forwarded.
    adapter.loadStateFlow.collectLatestOnStart(owner) {
      listener?.onStateChanged(it.refresh)
    }

    viewModel.run {
      modeFlow.collectOnStart(owner) {
        pageViewModel.filterFlow.value = it
        // Submitting empty paging data clears items shown under the previous mode until the next
        // load.
        adapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
      }
      totalNumBubbles.collectOnStart(owner) {
        pageViewModel.tagsFlow.value = it
      }
      timeInterval.collectOnStart(owner) {
        pageViewModel.typeFlow.value = it
      }
      sortOptionFlow.collectOnStart(owner) {
        pageViewModel.sortFlow.value = it
      }
    }

    pageViewModel.resultCountState.changes().collectLatestOnCreated(owner) {
      listener?.onPositionChanged(it)
    }

    pageViewModel.bubbleCountChanges.collectOnStart(owner) {
      loadData()
    }

    pageViewModel.sortChanges.collectOnStart(owner) {
      loadData()
    }
  }

  /**
   * Takes only the first emitted filter-option value, so later emissions are not followed until
   * another bubble-count or sort change calls this again.
   */
  private fun loadData() {
    lifecycleScope.launch {
      adapter.submitData(
        lifecycle,
        pageViewModel.filterOptionFlow.first()
      )
    }
  }
}
