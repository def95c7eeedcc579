/*
 * Shows the preview of a chapter on the shared read layout, handing the base ReadFragment the
 * views it drives: content, toolbar, divider, swipe zone, overlay and scroll view. When the
 * binding is set up, the fragment binds the shared ReadViewModel, restyles the toolbar, places the
 * pull-to-refresh spinner once the toolbar has been measured, and routes refreshes to
 * PreviewRefreshListener. After the view exists, onViewCreated sizes the swipe zone from the
 * screen height, makes the activity fullscreen and transparent, and pushes toolbar and header
 * content below the status bar.
 */
package com.fenterio.read.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import com.fenterio.common.component.widget.ToolbarLayout
import app.databinding.ReadFragmentBinding
import app.extension.bindViewModel
import app.extension.getDisplayMetrics
import app.extension.getStatusBarHeight
import app.extension.setColorRes
import app.extension.setDebouncedClickListener
import app.extension.setFullscreenTransparent
import app.extension.setLayoutHeight
import com.fenterio.read.ReadViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.read.scroll.PreviewRefreshListener
import app.extension.dpToPx
import app.extension.navigateBack
import com.fenterio.R

class PreviewFragment : ReadFragment<ReadFragmentBinding>() {
    override val layoutId: Int = R.layout.fragment_read

    /**
     * Scoped to the host activity and created with readParameters(), so any fragment of the same
     * activity asking for a shared ReadViewModel gets this instance.
     */
    override val viewModel: ReadViewModel by sharedViewModel { readParameters() }

    /**
     * These getters dereference binding with !!, so the base class may call them only while the
     * view binding exists.
     */
    override fun getAutoPlayHint(): AppCompatTextView = binding!!.titleText

    override fun getContentView(): View = binding!!.contentContainer

    /**
     * This screen has no separate background view for the base class to use.
     */
    override fun getBackgroundView(): View? = null

    override fun getToolbar(): ToolbarLayout = binding!!.toolbar

    override fun getIndicatorView(): View = binding!!.divider

    override fun getSwipeZone(): View = binding!!.footerLayout

    override fun getOverlayView(): FrameLayout = binding!!.loadingContainer

    override fun getNestedScrollView(): NestedScrollView = binding!!.scrollView

    override fun ReadFragmentBinding.setupBinding() {
        val binding = this
        binding.setViewModel(viewModel)
        bindViewModel(viewModel)
        with(binding.toolbar) {
            backArrow.setImageResource(R.drawable.ic_cancel)
            backArrow.imageTintList = binding.root.context.getColorStateList(R.color.read_title_fragment_item)
            title.setColorRes(R.color.read_title_fragment_item)
            title.gravity = Gravity.CENTER
            // Only the right padding changes, to 40dp, and the other three sides keep their
            // current values.
            title.setPadding(
                title.paddingLeft,
                title.paddingTop,
                40.dpToPx(),
                title.paddingBottom
            )
        }
        // The refresh spinner sits below the toolbar plus twice the status bar height.
        binding.toolbar.doOnLayout { toolbar ->
            val margin = toolbar.height.plus(2.times(binding.root.context.getStatusBarHeight()))
            // doOnLayout waits until the toolbar has a measured height. For example, a toolbar
            // 150px tall and a status bar 60px tall give a margin of 270, so the spinner starts at
            // 270px and ends at 370px.
            binding.refreshLayout.setProgressViewOffset(true, margin, margin + 100)
        }

        binding.refreshLayout.apply {
            // The listener gets both the fragment and its binding, so it can work with this
            // screen's views.
            setOnRefreshListener(PreviewRefreshListener(this@PreviewFragment, binding))
        }
        binding.backButton.setDebouncedClickListener {
            navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val heightPixels = getDisplayMetrics().heightPixels
        // Integer division truncates, so a 2001px screen gives a swipe zone 500px tall.
        getSwipeZone().setLayoutHeight(heightPixels / 4)
        requireActivity().setFullscreenTransparent()
        // The toolbar and headerLayout both take the status bar height as top padding, so their
        // content starts below it.
        binding!!.toolbar.updatePadding(top = requireContext().getStatusBarHeight())
        binding!!.headerLayout.updatePadding(top = requireContext().getStatusBarHeight())
    }
}
