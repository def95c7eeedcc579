/*
 * Runs a bottom sheet for buying gallery images and sends the outcome back to the gallery screen.
 * When the binding is created, it wires the view model, starts a balance fetch and hooks up the
 * three buttons; tapping the total price asks the view model to buy. Results come back as
 * PurchaseEvent values collected in onViewLifecycleCreated. Each handled branch works on the
 * fragment and dialog held by fragmentHolder, so an event that arrives while it is unset is
 * dropped. The private extensions below give readable names to binding views and build the
 * follow-up alert dialogs.
 */
package app.chatbot.purchase

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import app.topup.RequiredTopupContract
import com.fenterio.common.model.TopupType
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.fenterio.R
import app.databinding.ProfileCardBinding8
import app.databinding.FormBinding
import androidx.databinding.DataBindingUtil
import dialog.ErrorDialog as failedImagePurchaseDialog
import app.extension.collectOnStart
import app.extension.createDialog
import app.extension.setDebouncedClickListener
import app.extension.setCountLabel as setQuantityAndString
import app.chatbot.purchase.submitPageCoroutine as submitPage
import com.fenterio.chatbot.gallery.GalleryImageFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import logging.AppLogger

@AndroidEntryPoint
class ImagePurchaseBottomSheet : Hilt_ImagePurchaseBottomSheet<ProfileCardBinding8>(R.layout.bottom_sheet_image_purchase) {

    /**
     * Pairs the gallery fragment that receives the follow-up work with a dialog; every event
     * branch that reaches fragmentHolder ends by dismissing that dialog.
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

    /**
     * requireView means this can run only after the sheet's view exists; it binds the layout that
     * is already inflated instead of inflating a new one.
     */
    override fun createBinding(): ProfileCardBinding8? =
        DataBindingUtil.bind(requireView())

    override fun ProfileCardBinding8.onBindingCreated() {
        setViewModel(this@ImagePurchaseBottomSheet.viewModel)
        val purchaseViewModel = this@ImagePurchaseBottomSheet.viewModel
        // The fetch runs in viewModelScope, so it is tied to the view model rather than to this
        // binding.
        purchaseViewModel.viewModelScope.launch {
            purchaseViewModel.fetchCurrentUserBalance()
        }

        cancel.setDebouncedClickListener(null) {
            dismiss()
        }

        // The individual price button only closes the sheet; it starts no purchase.
        individualPurchase.setDebouncedClickListener(1000) {
            dismiss()
        }

        // buyImage gives nothing back here; its result arrives later as a PurchaseEvent handled in
        // onViewLifecycleCreated.
        totalPurchase.setDebouncedClickListener(1000) {
            this@ImagePurchaseBottomSheet.viewModel.buyImage()
        }

    }

    override fun onViewLifecycleCreated(lifecycleOwner: LifecycleOwner) {
        viewModel.events.collectOnStart(lifecycleOwner) { event ->
            when (event) {
                is ImagePurchaseViewModel.PurchaseEvent.SuccessPurchase -> {
                    // The success path runs only when labelFlow holds a value and fragmentHolder
                    // is set; otherwise the event has no visible effect.
                    viewModel.labelFlow.value?.let { selectedImageId ->
                        fragmentHolder?.let {
                            val imageId = event.cyreRelIds
                            AppLogger.d("selectedId:: $selectedImageId")
                            // submitPage runs in the gallery fragment's own scope, so it is
                            // cancelled with that fragment, not with this sheet; the state values
                            // below are set without waiting for it.
                            it.fragment.lifecycleScope.launch {
                                it.fragment.submitPage(imageId)
                            }
                            it.fragment.viewModel.isLoadingState.value = true
                            // errorMessageState receives the selected id from labelFlow, while
                            // submitPage gets the ids carried by the event.
                            it.fragment.viewModel.errorMessageState.value = selectedImageId
                            it.dialog.dismiss()
                        }
                    }
                }

                is ImagePurchaseViewModel.PurchaseEvent.NotEnoughBalance -> {
                    fragmentHolder?.let { galleryImageFragmentHolder ->
                        val quantityBinding = DataBindingUtil.inflate<FormBinding>(
                            galleryImageFragmentHolder.fragment.layoutInflater, R.layout.dialog_image_purchase_not_enough_balance, null, false
                        )
                        // Each count gets a plural label chosen by that same count; the shortfall
                        // is total minus balance, so a total of 30 and a balance of 12 shows 18.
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
                            lackBubbles.setQuantityAndString(
                                event.totalPrice.toInt() - event.currentBalance.toInt(),
                                galleryImageFragmentHolder.fragment.resources.getQuantityString(
                                    R.plurals.bubbles_plural,
                                    event.totalPrice.toInt() - event.currentBalance.toInt()
                                )
                            )
                        }
                        // The new dialog is stored on the fragment and then shown; show is skipped
                        // if createDialog returns null, but the holder's dialog is still
                        // dismissed.
                        val purchaseDialog =
                            galleryImageFragmentHolder.fragment.createDialog {
                                quantityDialogClick(quantityBinding, galleryImageFragmentHolder.fragment)
                            }
                        galleryImageFragmentHolder.fragment.dialog = purchaseDialog
                        purchaseDialog?.show()
                        galleryImageFragmentHolder.dialog.dismiss()
                    }
                }

                is ImagePurchaseViewModel.PurchaseEvent.AlreadyPurchase -> {
                    fragmentHolder?.let {
                        // This branch and the failed-purchase branch share one shape: a new dialog
                        // is stored on the fragment, the page is resubmitted with null instead of
                        // ids, and the holder's dialog is closed.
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

// The sheet's names for the views of the binding the mapper builds for layout/bottom_sheet_image_purchase
// (BalanceSummaryBinding, base ProfileCardBinding8), by slot: 8 the close image, 6 the individual price, 7 the total price.
private val ProfileCardBinding8.cancel get() = avatarView
private val ProfileCardBinding8.individualPurchase get() = ageView
private val ProfileCardBinding8.totalPurchase get() = bioView
// layout/dialog_image_purchase_not_enough_balance (FormBinding, base FormBaseBinding): the three counts, in the order the
// mapper hands the views (no telling names).
private val FormBinding.currentBubbles get() = balance
private val FormBinding.needBubbles get() = balanceUnit
private val FormBinding.lackBubbles get() = currencyUnit

// The sheet's callers name them: the not-enough-balance dialog shows the three counts and opens the paid top-up
// (LauncherFragment.topupLauncher); coming back from it reopens the sheet (GalleryImageFragment, ExitTopup).
private fun AlertDialog.Builder.quantityDialogClick(binding: FormBinding, fragment: GalleryImageFragment) {
    setTitle(R.string.not_enough_balance_title)
    // The root was inflated with no parent and not attached, so it can be handed to the dialog as
    // its content view.
    setView(binding.root)
    setPositiveButton(R.string.confirm) { _, _ -> fragment.topupLauncher.launch(RequiredTopupContract.TopupInput(TopupType.PAID)) }
    // A null listener keeps the default behaviour, so Cancel only closes the dialog.
    setNegativeButton(R.string.cancel, null)
}

// The purchase was made before: a message and a confirm button that only dismisses.
private fun AlertDialog.Builder.alreadyImagePurchaseDialog(): AlertDialog.Builder =
    setMessage(R.string.image_already_purchased).setPositiveButton(R.string.confirm, null)
