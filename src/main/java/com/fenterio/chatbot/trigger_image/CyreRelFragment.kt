/*
 * Shows a full-screen trigger image over a blurred copy of the activity's main container, with
 * controls that page backward and forward through the images held by CyreRelViewModel. The image
 * view is resized to the current image's width-to-height ratio in two places: once when the
 * binding is created, and again each time the view model's index state emits. Back press just
 * navigates back.
 */
package com.fenterio.chatbot.trigger_image

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.databinding.BaseTriggerBinding
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.fitImageToRatio
import app.extension.getDisplayMetrics
import app.extension.handleBackPress
import app.extension.navigateBack
import app.extension.setDebouncedClickListener
import chatbot.cyrerel.CyreRelViewModel
import com.fenterio.common.component.Base2Fragment
import com.fenterio.R
import app.dispatch2.ActionDispatcher

class CyreRelFragment : Base2Fragment<BaseTriggerBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_trigger_image

    val viewModel: CyreRelViewModel by viewModels()
    override fun getViewModel2() = viewModel

    override fun BaseTriggerBinding.onBindingCreated() {
        setViewModel(this@CyreRelFragment.viewModel)
        bindViewModel(this@CyreRelFragment.viewModel)

        // The blur is set up only while the fragment is attached to an activity, since it samples
        // that activity's main_container view.
        activity?.let {
            blurView.setupWith(it.findViewById(R.id.main_container))
                .setFrameClearDrawable(ColorDrawable(Color.TRANSPARENT))
                .setBlurRadius(5f)
        }
        textView.text = getString(R.string.trigger_images_bubble_unlock_all, "🎉")

        // This is the first sizing pass; later changes come from the indexState collector in
        // observeState.
        showCyreRel()

        iconOneView.setDebouncedClickListener { ActionDispatcher(this@CyreRelFragment, 5)() }
        // Paging passes 0L to the listener, unlike iconOneView, which uses the helper's default.
        iconThreeView.setDebouncedClickListener(0L) { this@CyreRelFragment.viewModel.showPreviousImage() }
        iconFourView.setDebouncedClickListener(0L) { this@CyreRelFragment.viewModel.showNextImage() }
    }

    override fun observeState(lifecycleOwner: LifecycleOwner) {
        super.observeState(lifecycleOwner)
        // Each index emission re-reads currentImage and refits the view, so paging always resizes
        // to the newly shown image.
        viewModel.indexState.collectOnStart(lifecycleOwner) { showCyreRel() }
    }

    fun showCyreRel() {
        // This does nothing when no image is loaded yet, or when the binding is gone.
        val image = viewModel.currentImage.value ?: return
        binding?.iconTwoView?.fitImageToRatio(
            getDisplayMetrics(),
            image.width,
            image.height,
            isTablet
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        handleBackPress {
            navigateBack()
        }
    }
}
