package com.fenterio.read.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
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
import kotlin.jvm.internal.F_2
import app.read.scroll.PreviewRefreshListener
import app.extension.dpToPx
import com.fenterio.R

/**
 * The toolbar, refresh layout and close button are bound in bindLayout, and sizes and status-bar
 * padding are applied after the view exists.
 */
class PreviewFragment : ReadFragment<ReadFragmentBinding>() {
    override val layoutResId: Int
        get() = R.layout.read_fragment

    override val titleView: AppCompatTextView
        get() = binding.tapForAutoPlay

    override val overlayContainer: FrameLayout
        get() = binding.background

    override val backgroundView: View?
        get() = null

    override val toolbar: ToolbarLayout
        get() = binding.layoutToolbar

    override val coverView: View
        get() = binding.indicator

    override val touchArea: ConstraintLayout
        get() = binding.swipeZone

    override val container: FrameLayout
        get() = binding.overlay

    override val scrollView: NestedScrollView
        get() = binding.nested

    override fun bindLayout(binding: ReadFragmentBinding) {
        binding.viewModel = viewModel
        bindViewModel(viewModel)
        with(binding.layoutToolbar) {
            backArrow.setImageResource(R.drawable.ic_cancel)
            backArrow.imageTintList = F_2.c(binding).getColorStateList(R.color.read_title_fragment_item)
            title.setColorRes(R.color.read_title_fragment_item)
            title.gravity = Gravity.CENTER
            // Only the right padding is changed, fixed at 40dp; the other three sides keep their
            // current values.
            title.setPadding(
                title.paddingLeft,
                title.paddingTop,
                40.dpToPx(),
                title.paddingBottom
            )
        }
        // The refresh spinner sits below the toolbar plus twice the status bar height.
        val margin = binding.layoutToolbar.height.plus(2.times(F_2.c(binding).getStatusBarHeight()))

        binding.refreshLayout.apply {
            // The spinner moves from margin to margin + 100 px. For example, a 150 px toolbar and
            // a 60 px status bar give 270 px to 370 px.
            setProgressViewOffset(true, margin, margin + 100)
            setOnRefreshListener(PreviewRefreshListener(this@PreviewFragment, binding))
        }
        binding.tapToClose.setDebouncedClickListener {
            viewModel.closeChapter()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val heightPixels = getDisplayMetrics().heightPixels
        // Integer division, so a 2400 px tall display gives a 600 px touch area.
        touchArea.setLayoutHeight(heightPixels / 4)
        requireActivity().setFullscreenTransparent()
        // The toolbar and layoutInfo both take the status bar height as top padding, so their
        // content starts below it.
        binding.layoutToolbar.updatePadding(top = requireContext().getStatusBarHeight())
        binding.layoutInfo.updatePadding(top = requireContext().getStatusBarHeight())
    }
}
