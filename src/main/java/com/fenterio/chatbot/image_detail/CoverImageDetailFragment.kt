/*
 * Shows a cover image over a blurred view of the activity's navigation root, and closes on a tap
 * anywhere or a back press. When the binding is created, the view model is bound, the image is
 * sized from the width and height in the view model's args and the display metrics, and the blur
 * is attached. Closing is left to the view model.
 */
package com.fenterio.chatbot.image_detail

import android.content.Context
import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenterio.R
import com.fenterio.common.component.Base2Fragment
import coverimage.CoverImageViewModel
import app.databinding.BlurBinding
import app.extension.bindViewModel
import app.extension.fitImageToRatio
import app.extension.getDisplayMetrics
import app.extension.handleBackPress
import app.extension.setDebouncedClickListener

class CoverImageDetailFragment : Base2Fragment<BlurBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_cover_image_detail

    val viewModel: CoverImageViewModel by viewModels()
    override fun getViewModel2() = viewModel

    override fun BlurBinding.onBindingCreated() {
        val viewModel = this@CoverImageDetailFragment.viewModel
        val binding = this
        binding.viewModel = viewModel
        bindViewModel(viewModel)

        binding.root.setDebouncedClickListener(null) { viewModel.onClickClose() }

        // Width and height come from the args; while the args hold no value, both arguments are
        // null.
        binding.imageView.fitImageToRatio(
            getDisplayMetrics(),
            viewModel.args.value?.width,
            viewModel.args.value?.height,
            isTablet
        )

        // With no activity attached, no blur is set up.
        activity?.apply {
            val rootView = this.findViewById<ViewGroup>(R.id.rootNavigation)
            binding.blurView.setupWith(rootView).apply {
                // The transparent clear drawable keeps the frame see-through, and a radius of 5
                // gives a light blur.
                setFrameClearDrawable(ColorDrawable(TRANSPARENT))
                setBlurRadius(5f)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, so back presses reach the view model for as long as the fragment
        // is attached.
        handleBackPress { viewModel.onBackPress() }
    }
}
