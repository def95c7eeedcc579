/*
 * Shows a title's chapters as a paged list. While attached to a RecyclerView, the adapter collects
 * the view model's chapterPages in the view model's scope and submits each emission; detaching
 * cancels that collection. Helper builds the row holders, binding each TitleChapter to
 * StatsBinding and sending taps to the view model's onChapterClick.
 */
package com.fenterio.title.ui

import adapter.BaseViewHolder
import adapter.PagingAdapter
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StatsBinding
import app.extension.inflateView
import app.extension.setDebouncedClickListener
import app.title2.TitleViewModel
import app.title3.TitleChapter
import com.fenterio.R
import com.fenterio.common.model.AdapterItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The title detail screen's chapter list: rows of view_title_chapter_item (the binding the mapper builds for it),
 * fed from [TitleViewModel.chapterPages] while attached; a row tap asks the view model for that chapter's sale state.
 */
class ChapterListAdapter(private val viewModel: TitleViewModel) :
    PagingAdapter<TitleChapter>(Helper(viewModel)) {

    /**
     * The running page collection; null while the adapter is detached.
     */
    private var pages: Job? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Cancels any earlier collection first, so attaching again leaves only one collector
        // calling submitData.
        pages?.cancel()
        // collectLatest abandons the handling of an older emission once a newer one arrives.
        // Because the job runs in viewModelScope, it would outlive the view unless
        // onDetachedFromRecyclerView cancels it.
        pages = viewModel.viewModelScope.launch { viewModel.chapterPages.collectLatest { submitData(it) } }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Stops submitting pages before the base class finishes detaching.
        pages?.cancel()
        pages = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    private class Helper(private val viewModel: TitleViewModel) : AdapterItem.Helper<TitleChapter>() {
        override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TitleChapter> =
            object : BaseViewHolder<TitleChapter>(parent.inflateView(R.layout.view_title_chapter_item)) {
                val binding: StatsBinding = StatsBinding.bind(itemView)

                init {
                    itemView.setDebouncedClickListener {
                        // A tap on a row with no bound item does nothing; absoluteAdapterPosition
                        // is the row's position at the moment of the tap.
                        item?.let { viewModel.onChapterClick(it, absoluteAdapterPosition) }
                    }
                }

                override var item: TitleChapter?
                    get() = binding.chapter
                    set(value) {
                        // The getter reads binding.chapter, so item returns whatever was last set
                        // here, including null.
                        binding.setChapter(value)
                        binding.executePendingBindings()
                    }
            }
    }
}
