package com.fenterio.chatbot.trigger_image

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.databinding.BlurCardBinding
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.fitImageToRatio
import app.extension.getDisplayMetrics
import app.extension.handleBackPress
import app.extension.onBackPressed
import app.extension.setDebouncedClickListener
import app.text.formatWith
import chatbot.cyrerel.CyreRelViewModel
import com.fenterio.common.component.Base2Fragment
import com.fenterio.R

class CyreRelFragment : Base2Fragment<BlurCardBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_trigger_image

    val viewModel: CyreRelViewModel by viewModels()
    override fun getViewModel2() = viewModel

    override fun BlurCardBinding.onBindingCreated() {
        viewModel = this@CyreRelFragment.viewModel
        bindViewModel(this@CyreRelFragment.viewModel)

        activity?.let {
            binding.blurView.setupWith(it.findViewById(R.id.main_container))
                .setFrameClearDrawable(ColorDrawable(Color.TRANSPARENT))
                .setBlurRadius(5f)
        }
        labelView.text = getString(R.string.trigger_images_bubble_unlock_all).formatWith("🎉")

        // Fits once during binding so the first image is sized before any index change is
        // collected.
        showCyreRel()

        close.setDebouncedClickListener { onBackPressed() }
        // Left and right pass 0L instead of the default that close uses, so quick paging taps are
        // not held back.
        left.setDebouncedClickListener(0L) { this@CyreRelFragment.viewModel.showPreviousImage() }
        right.setDebouncedClickListener(0L) { this@CyreRelFragment.viewModel.showNextImage() }
    }

    override fun observeState(lifecycleOwner: LifecycleOwner?) {
        super.observeState(lifecycleOwner)
        // Each index change refits the image view to the newly selected image's own width and
        // height.
        viewModel.indexState.collectOnStart(lifecycleOwner) { showCyreRel() }
    }

    fun showCyreRel() {
        // With no current image there is nothing to size, so the view keeps its previous fit.
        val image = viewModel.currentImage.value ?: return
        binding.image.fitImageToRatio(
            displayMetrics = getDisplayMetrics(),
            imgWidth = image.width,
            imgHeight = image.height,
            isTablet = isTablet
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // System back takes the same path as the close button.
        handleBackPress {
            onBackPressed()
        }
    }
}
