/*
 * Shows a paged gallery of trigger images with a large preview of the chosen one, and offers a
 * purchase sheet for images that can be unlocked. Once the binding exists, the view model's paging
 * flow is fed into the adapter. Adapter load states and the view model's count flow go through the
 * inner observer, which toggles the loading, no-connection, error and list views. View-model
 * events either resize the preview to the item's aspect ratio and restyle its caption, or swap
 * this screen for CyreRelFragment. The unlock button and the launcher's ExitTopup action both open
 * the purchase sheet, and back presses go through sendResultAndClose.
 */
package com.fenterio.chatbot.gallery

import com.fenterio.R
import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.chatbot.model2.MyTriggerImages
import com.fenterio.chatbot.trigger_image.CyreRelFragment
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.LauncherFragment
import adapter.PagingAdapter as BasePagingAdapter
import com.fenterio.core.model.common.TriggerImages
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ChatbotGalleryBinding
import app.extension.bindViewModel
import app.extension.collectLatestOnCreated
import app.extension.collectLatestOnResume
import app.extension.collectOnCreated
import app.extension.createDialog
import app.extension.finishActivity
import app.extension.getDisplayMetrics
import app.extension.handleBackPress
import app.extension.isNetworkError
import app.extension.isUnknownHostError
import app.extension.setColorRes
import app.extension.setDebouncedClickListener
import app.extension.setLayoutHeight
import app.extension.setLayoutWidth
import app.extension.setTypefaceResource
import app.extension.showDialogSafely
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.chatbot.flow.ViewStateListener
import app.chatbot.callbacks2.UiClickHandler
import app.cyrerel.CyreRelItem
import app.chatbot.purchase.DoubleTapZoomListener
import app.chatbot.purchase.ImagePurchase
import app.chatbot.purchase.ImagePurchaseBottomSheet
import androidx.paging.LoadState
import app.result.sendFragmentResult

/**
 * Hilt generates the Hilt_GalleryImageFragment base this class extends, typed on
 * ChatbotGalleryBinding, the binding that every extension property at the end of the file reads
 * from.
 */
@AndroidEntryPoint
class GalleryImageFragment :
    Hilt_GalleryImageFragment<ChatbotGalleryBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_gallery_image
    /**
     * Scoped to this fragment, so onBindingCreated, observeState and showUnlockDialog all read the
     * same view model instance.
     */
    val viewModel: GalleryImageViewModel by viewModels()
    /**
     * Hands that same instance to the base class.
     */
    override fun getViewModel2() = viewModel

    /**
     * Built from the view model on first use; retry, submitData and loadStateFlow are all driven
     * on this one adapter.
     */
    private val adapter: BasePagingAdapter<CyreRelItem> by autoCleared {
        GalleryImageAdapter(viewModel)
    }

    /**
     * Null until onBindingCreated assigns it; observeState calls it through ?. so values arriving
     * before then are dropped.
     */
    private var pagingListener: GalleryImageObserver? = null
    // The list's adapter as SubmitPageCoroutine (the purchase sheet's re-paging) names it.
    val adapter2 get() = adapter

    /**
     * The view model is bound before the adapter is attached and before paging collection starts,
     * so the first page lands in a list that is already wired.
     */
    override fun ChatbotGalleryBinding.onBindingCreated() {
        setGalleryViewModel(this@GalleryImageFragment.viewModel)
        bindViewModel(this@GalleryImageFragment.viewModel)
        pagingListener = GalleryImageObserver()
        // The no-connection view's retry asks the adapter to re-run the load that failed.
        stateLayout.noConnectionState.retry.setDebouncedClickListener {
            adapter.retry()
        }
        emptyState.primaryButton.icon = null
        recyclerView.adapter = adapter
        emptyState.backArrow.setDebouncedClickListener {
            finishActivity()
        }
        // On tablets the image box is a square sized to 40% of the screen height, so a 2000 px
        // tall display gives 800 × 800.
        if (isTablet) {
            val imageHeight = (getDisplayMetrics().heightPixels * 0.4).toInt()
            layoutImage.setLayoutWidth(imageHeight)
            layoutImage.setLayoutHeight(imageHeight)
        } else {
            // On phones the box keeps its constrained width and its height follows a 1:1 ratio;
            // the cloned constraint set only takes effect once applyTo writes it back to the
            // container.
            val cs = ConstraintSet()
            cs.clone(binding!!.container)
            cs.getConstraint(binding!!.layoutImage.id).layout.dimensionRatio = "1:1"
            cs.applyTo(binding!!.container)
        }

        photoView.apply {
            // Zoom is capped at 2.5×, and double taps go to DoubleTapZoomListener with both the
            // view and this fragment.
            maximumScale = 2.5f
            setOnDoubleTapListener(DoubleTapZoomListener(this, this@GalleryImageFragment))
        }

        unlock.setDebouncedClickListener {
            showUnlockDialog()
        }

        // Force the pagingData flow to collect
        viewLifecycleOwner.lifecycleScope.launch {
            // It runs in the view's lifecycleScope, so it ends when the view is destroyed.
            viewModel.pagingData.collectLatest { adapter.submitData(it) }
        }
    }


    /**
     * Only the refresh part of the combined load state is forwarded, so loads appended at the
     * list's ends never drive the full-screen loading or error views.
     */
    override fun observeState(lifecycleOwner: LifecycleOwner) {
        super.observeState(lifecycleOwner)
        adapter.loadStateFlow.collectLatestOnResume(lifecycleOwner) {
            pagingListener?.onStateChanged(it.refresh)
        }
        // Each value from pendingActionState is treated by the observer as the image count.
        viewModel.pendingActionState.collectLatestOnCreated(lifecycleOwner) {
            pagingListener?.onPositionChanged(it)
        }

        viewModel.events.collectLatestOnCreated(lifecycleOwner) { event ->
            when (event) {
                is GalleryImageViewModel.UiEvent.UpdatedClickedItem -> {
                    // The preview is resized to the clicked item's proportions inside the square
                    // box; a missing width or height is read as 0.
                    binding!!.photoView.apply {
                        val item = event.item
                        val width = item.width ?: 0
                        val proportion = item.height ?: 0
                        // desiredRatio is always the longer side over the shorter, so 1200 × 800
                        // and 800 × 1200 both give 1.5.
                        val desiredRatio = (if (width >= proportion) {
                            width.toFloat() / proportion.toFloat()
                        } else {
                            proportion.toFloat() / width.toFloat()
                        })
                        // The box width becomes the longer side: in a 900 px box, 1200 × 800
                        // becomes 900 × 600, and 800 × 1200 becomes 600 wide and 900 tall.
                        val paddingTotal = binding!!.layoutImage.width
                        if (width >= proportion) {
                            val measuredWidth = paddingTotal
                            val calculatedWidth = measuredWidth
                            val calculatedHeight = (measuredWidth / desiredRatio).toInt()
                            setLayoutWidth(calculatedWidth)
                            setLayoutHeight(calculatedHeight)
                        } else {
                            val measuredHeight = paddingTotal
                            val calculatedHeight = measuredHeight
                            val calculatedWidth = (measuredHeight / desiredRatio).toInt()
                            setLayoutWidth(calculatedWidth)
                            setLayoutHeight(calculatedHeight)
                        }
                        // Locked images cannot be zoomed.
                        binding!!.photoView.isZoomable = item.type != TriggerImages.Type.LOCK
                        // A locked item shows the localized "locked" string in the regular face
                        // instead of its name; an unlocked item or one with no type shows its name
                        // in bold. Both use the same color.
                        when (item.type) {
                            TriggerImages.Type.LOCK -> {
                                binding!!.name.text =
                                    this@GalleryImageFragment.resources.getString(R.string.locked)
                                binding!!.name.setColorRes(R.color.ic_cyber_cyan)
                                binding!!.name.setTypefaceResource(R.font.lexend_regular)
                            }

                            TriggerImages.Type.UNLOCK, null -> {
                                binding!!.name.text = item.name
                                binding!!.name.setColorRes(R.color.ic_cyber_cyan)
                                binding!!.name.setTypefaceResource(R.font.lexend_bold)
                            }
                        }
                    }
                }

                is GalleryImageViewModel.UiEvent.ShowUnLockTriggerImages -> {
                    // The trigger images are wrapped in MyTriggerImages and stored under that
                    // class's simple name as the argument key.
                    val frag: Fragment = CyreRelFragment().also {
                        it.arguments = bundleOf().apply {
                            putSerializable(
                                MyTriggerImages::class.simpleName,
                                MyTriggerImages(event.triggerImages)
                            )
                        }

                    }

                    // Because addToBackStack is false, the swap is not recorded for back
                    // navigation.
                    replaceFragment(
                        frag,
                        addToBackStack = false
                    )
                }
            }
        }

        // When the launcher reports ExitTopup, the purchase sheet is offered again for the clicked
        // item.
        launcherEvents.collectOnCreated(lifecycleOwner) {
            if (it == LauncherFragment.LauncherAction.ExitTopup) {
                showUnlockDialog()
            }
        }
    }

    /**
     * The result goes out only while isLoading holds true, carrying imageUrl under
     * "KEY_LAST_TRIGGER_IMAGE_ID" with request key "KEY_GALLERY_IMAGE"; the activity finishes in
     * either case.
     */
    fun sendResultAndClose() {
        if (viewModel.isLoading.value) {
            sendFragmentResult(
                bundleOf(
                    "KEY_LAST_TRIGGER_IMAGE_ID" to viewModel.imageUrl.value
                ), this, "KEY_GALLERY_IMAGE"
            )
        }
        finishActivity()
    }

    /**
     * Inner, so it can reach the fragment's binding; both methods are only called from the flows
     * set up in observeState.
     */
    inner class GalleryImageObserver : ViewStateListener {

        /**
         * Each of the three views is toggled separately from the same state, rather than one view
         * being chosen among them.
         */
        override fun onStateChanged(state: LoadState) {
            binding!!.let {
                it.stateLayout.loadingState.root.isVisible = state is LoadState.Loading
                it.stateLayout.noConnectionState.root.isVisible = state.isUnknownHostError()
                it.stateLayout.errorState.root.isVisible = state.isNetworkError()
            }
        }

        override fun onPositionChanged(count: Int?) {
            // A null count is ignored. Zero (no images) opens UiClickHandler 26's dialog, whose OK goes back
            // from the gallery. Any other value shows the list only when count is positive.
            if (count == null) return
            if (count == 0) {
                createDialog {
                    UiClickHandler(this@GalleryImageFragment, 26)(this)
                }
            } else {
                binding!!.recyclerView.isVisible = count > 0
            }
        }
    }

    /**
     * Nothing happens unless the clicked item's unlockType is ABLE and its price and all four
     * view-model states are non-null. The sheet is created before that check but shown only inside
     * it.
     */
    fun showUnlockDialog() {
        val clickedItem = viewModel.clickedItem.value
        if (clickedItem?.unlockType == TriggerImages.UnlockType.ABLE) {
            val imgId = clickedItem.id
            val price = clickedItem.price
            val dialog: ImagePurchaseBottomSheet = ImagePurchaseBottomSheet()
            if (price != null && viewModel.descriptionState.value != null && viewModel.unlockTypeState.value != null && viewModel.imageUrlState.value != null && viewModel.titleState.value != null) {
                val bundle: Bundle = Bundle()
                val item = ImagePurchase(
                    selectedId = imgId,
                    price = price,
                    unlockableImageIds = viewModel.triggerImagesState.value,
                    totalPrice = viewModel.descriptionState.value!!,
                    completedUnlockImageCount = viewModel.unlockTypeState.value!!,
                    unlockableImageCount = viewModel.imageUrlState.value!!,
                    blockUnlockImageCount = viewModel.titleState.value!!
                )
                // The ImagePurchase is stored under its class's simple name, the same keying used
                // for CyreRelFragment's arguments.
                bundle.putSerializable(ImagePurchase::class.simpleName, item)
                dialog.arguments = bundle
                // UnlockDialogCallback gives the sheet this fragment and the sheet's own dialog.
                dialog.fragmentHolder = UnlockDialogCallback(this@GalleryImageFragment, dialog)
                showDialogSafely(dialog)
            }
        }
    }


    /**
     * Registered on attach, so every back press goes through sendResultAndClose instead of plain
     * back navigation.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        handleBackPress {
            sendResultAndClose()
        }
    }
}

// The screen's names for the views of the binding the mapper builds for layout/fragment_gallery_image
// (app.databinding.ChatGalleryBinding, base ChatbotGalleryBinding), by the roles its executeBindings gives them:
// the toolbar include, the root, the one inner ConstraintLayout as the image box, the text shown over a locked
// image as the name, the tinted, labelled text as the unlock button.
private val app.databinding.ToolbarChatBotBinding.backArrow get() = iconView
private val ChatbotGalleryBinding.container get() = contentLayout
private val ChatbotGalleryBinding.layoutImage get() = emptyLayout
private val ChatbotGalleryBinding.name get() = titleView
private val ChatbotGalleryBinding.unlock get() = subtitleView
// The load-state include (layout/layout_state, TopupFragmentBinding: the base's slot-5 field) in the roles
// LoadStateBinder gives its rows: loading = layout_progress, no connection = layout_no_connection (retry =
// its action button), error = the icon row.
private val ChatbotGalleryBinding.stateLayout get() = toolbar
private val app.databinding.TopupFragmentBinding.loadingState get() = bottomBarBinding
private val app.databinding.TopupFragmentBinding.noConnectionState get() = listBinding
private val app.databinding.TopupFragmentBinding.errorState get() = iconRowBinding
private val app.databinding.ButtonBinding.retry get() = actionButton
/**
 * observeState's launcherEvents call resolves through this property, so this fragment's own
 * results flow carries the ExitTopup action.
 */
private val LauncherFragment.launcherEvents get() = results
