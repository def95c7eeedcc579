package app.chatbot.purchase

import android.app.Dialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.fenterio.R
import app.databinding.ProfileCardBinding
import app.databinding.QuantityDialogLayoutBinding
import app.extension.collectOnStart
import app.extension.createDialog
import app.extension.setDebouncedClickListener
import app.extension.setQuantityAndString
import com.fenterio.chatbot.gallery.GalleryImageFragment
import com.fenterio.common.component.Base2Fragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import logging.AppLogger

@AndroidEntryPoint
class ImagePurchaseBottomSheet : Base2Fragment<ProfileCardBinding>() {

    /**
     * Pairs the gallery fragment that gets the purchase outcome with the dialog that hosts this
     * sheet. Every handled purchase event dismisses that dialog.
     */
    interface UnlockDialogCallback {
        val fragment: GalleryImageFragment
        val dialog: Dialog
    }

    // Set by the gallery screen; receives the purchase results.
    var fragmentHolder: UnlockDialogCallback? = null

    val viewModel: ImagePurchaseViewModel by viewModels()

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun inflateBinding(): ProfileCardBinding =
        ProfileCardBinding.bind(requireView())

    override fun ProfileCardBinding.onBindingCreated() {
        viewModel = this@ImagePurchaseBottomSheet.viewModel
        val purchaseViewModel = this@ImagePurchaseBottomSheet.viewModel
        // Launched in the view model's scope, so the balance fetch is tied to the view model's
        // lifetime rather than to this view.
        purchaseViewModel.viewModelScope.launch {
            purchaseViewModel.fetchCurrentUserBalance()
        }

        cancel.setDebouncedClickListener(null) {
            dismiss()
        }

        // Both purchase buttons pass a debounce value of 1000, while cancel passes null. Only the
        // total purchase starts buyImage.
        individualPurchase.setDebouncedClickListener(1000) {
            dismiss()
        }

        totalPurchase.setDebouncedClickListener(1000) {
            this@ImagePurchaseBottomSheet.viewModel.buyImage()
        }

    }

    override fun observeViewModel(lifecycleOwner: LifecycleOwner) {
        viewModel.events.collectOnStart(lifecycleOwner) { event ->
            when (event) {
                is ImagePurchaseViewModel.PurchaseEvent.SuccessPurchase -> {
                    // A success is acted on only when labelFlow holds a selected id and
                    // fragmentHolder is set. Otherwise the event passes without any UI change.
                    viewModel.labelFlow.flow.value?.let { selectedImageId ->
                        fragmentHolder?.let {
                            val imageId = event.imageId
                            AppLogger.d("selectedId:: $selectedImageId")
                            // Runs in the gallery fragment's scope, so submitPage keeps going
                            // after the hosting dialog is dismissed below.
                            it.fragment.lifecycleScope.launch {
                                it.fragment.submitPage(imageId)
                            }
                            it.fragment.viewModel.isLoadingState.value = true
                            it.fragment.viewModel.errorMessageState.value = selectedImageId
                            it.dialog.dismiss()
                        }
                    }
                }

                is ImagePurchaseViewModel.PurchaseEvent.NotEnoughBalance -> {
                    fragmentHolder?.let { galleryImageFragmentHolder ->
                        val quantityBinding = QuantityDialogLayoutBinding.inflate(
                            galleryImageFragmentHolder.fragment.layoutInflater
                        )
                        quantityBinding.apply {
                            currentBubbles.setQuantityAndString(
                                event.currentBalance.toInt(),
                                galleryImageFragmentHolder.fragment.resources.getQuantityString(
                                    R.plurals.bubbles_plural,
                                    event.currentBalance.toInt()
                                )
                            )
                            needBubbles.setQuantityAndString(
                                event.totalPrice.toInt(),
                                galleryImageFragmentHolder.fragment.resources.getQuantityString(
                                    R.plurals.bubbles_plural,
                                    event.totalPrice.toInt()
                                )
                            )
                            // The shortfall is total minus balance. For example, a price of 30
                            // with a balance of 12 shows 18, and that same value picks the plural
                            // form.
                            lackBubbles.setQuantityAndString(
                                (event.totalPrice - event.currentBalance).toInt(),
                                galleryImageFragmentHolder.fragment.resources.getQuantityString(
                                    R.plurals.bubbles_plural,
                                    (event.totalPrice - event.currentBalance).toInt()
                                )
                            )
                        }
                        val purchaseDialog =
                            galleryImageFragmentHolder.fragment.createDialog {
                                quantityDialogClick(quantityBinding, galleryImageFragmentHolder.fragment)
                            }
                        // createDialog can return null. Then nothing is shown, but the hosting
                        // dialog is still dismissed.
                        galleryImageFragmentHolder.fragment.dialog = purchaseDialog
                        purchaseDialog?.show()
                        galleryImageFragmentHolder.dialog.dismiss()
                    }
                }

                is ImagePurchaseViewModel.PurchaseEvent.AlreadyPurchase -> {
                    fragmentHolder?.let {
                        // The already-purchased and failed outcomes both swap in a message dialog
                        // and resubmit the page with null.
                        it.fragment.dialog = it.fragment.createDialog { alreadyImagePurchaseDialog() }
                        it.fragment.lifecycleScope.launch {
                            it.fragment.submitPage(null)
                        }
                        it.dialog.dismiss()
                    }
                }

                is ImagePurchaseViewModel.PurchaseEvent.FailedPurchase -> {
                    fragmentHolder?.let {
                        it.fragment.dialog = it.fragment.createDialog { failedImagePurchaseDialog() }
                        it.fragment.lifecycleScope.launch {
                            it.fragment.submitPage(null)
                        }
                        it.dialog.dismiss()
                    }
                }
            }
        }
    }
}
