package com.fenterio.read.ui

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.component.widget.ToolbarLayout
import com.fenterio.common.model.ChapterBundle
import com.fenterio.read.ReadViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import app.read.ReadViewModel2

/**
 * Base of the reader screens (ChapterFragment through Hilt_ChapterFragment). A subclass names its
 * layout and view model and hands over the reader's views; its binding setup runs in setupBinding,
 * once the binding exists.
 */
abstract class ReadFragment<VB : ViewDataBinding> : Base2Fragment<VB>() {

    abstract val layoutId: Int

    abstract val viewModel: BaseViewModel

    /** The reader's view model, shared by the screens of ReadActivity (the preview screen's own view model). */
    val readViewModel: ReadViewModel by sharedViewModel { readParameters() }

    /** What the ReadViewModel definition reads: the chapter, then its characters (ReadActivity's input). */
    fun readParameters() = requireActivity().getViewModel<ReadViewModel2>().readInput
        .let { parametersOf(it.chapterBundle, it.characterItems.orEmpty()) }

    override fun getLayoutResId(): Int = layoutId

    override fun getViewModel2(): BaseViewModel = viewModel

    abstract fun getContentView(): View

    abstract fun getToolbar(): ToolbarLayout

    abstract fun getBackgroundView(): View?

    abstract fun getSwipeZone(): View

    abstract fun getNestedScrollView(): NestedScrollView

    abstract fun getIndicatorView(): View

    abstract fun getAutoPlayHint(): TextView

    open fun VB.setupBinding() {}

    /** Hands the screen its chapter, under the key getSerializableArg reads it by (the bundle's class name). */
    fun setChapter(bundle: ChapterBundle) {
        arguments = bundleOf(bundle.javaClass.name to bundle)
    }

    override fun VB.onBindingCreated() = setupBinding()
}
