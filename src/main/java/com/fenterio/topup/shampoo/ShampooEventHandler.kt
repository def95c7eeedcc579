/*
 * Shows the result of a shampoo purchase as a dialog on the fragment, then closes the purchase
 * bottom sheet. Every listener method follows the same order: build the dialog, store it in
 * fragment.dialog, show it, then dismiss the sheet. The history item in state chooses between
 * refill wording and navigation and regular-product wording and navigation. Only the success path
 * also refreshes the fragment's product data.
 */
package com.fenterio.topup.shampoo

import androidx.databinding.DataBindingUtil
import app.databinding.EmptyBinding
import app.databinding.FourTextBinding
import app.extension.createDialog
import app.extension.setFormattedIntegerWithUnit
import app.transaction.ui.ShopHistoryItem
import com.fenterio.R

/**
 * Each instance is bound to one history item, fragment and sheet, so a new handler is needed for a
 * different item.
 */
class ShampooEventHandler(
    private val state: ShopHistoryItem,
    private val fragment: TopupShampooProductFragment,
    private val sheet: ShampooPurchaseBottomSheet
) : ShampooPurchaseBottomSheet.PurchaseResultListener {
    /**
     * Shows the current balance, the total price and the shortfall. Each value is truncated toward
     * zero after subtraction, so 30.7 and 100.2 show 30, 100 and 69 (from 69.5).
     */
    override fun showNotEnoughBalance(currentBalance: Double, totalPrice: Double) {
        val binding = DataBindingUtil.inflate<FourTextBinding>(fragment.layoutInflater, R.layout.dialog_shampoo_purchase_not_enough_balance, null, false)
        // Refill items point the user to adding refill; every other item points to charging.
        val actionMessage = when (state) {
            is ShopHistoryItem.RefillShampooProduct ->
                fragment.getString(R.string.go_to_add_refill_bubble)
            else ->
                fragment.getString(R.string.go_to_charge_bubble)
        }
        binding.actionView.text = actionMessage
        binding.titleView.setFormattedIntegerWithUnit(
            currentBalance.toInt(),
            fragment.resources.getQuantityString(R.plurals.bubble_unit, currentBalance.toInt())
        )
        binding.subtitleView.setFormattedIntegerWithUnit(
            totalPrice.toInt(),
            fragment.resources.getQuantityString(R.plurals.bubble_unit, totalPrice.toInt())
        )
        binding.valueView.setFormattedIntegerWithUnit(
            (totalPrice - currentBalance).toInt(),
            fragment.resources.getQuantityString(R.plurals.bubble_unit, (totalPrice - currentBalance).toInt())
        )
        // OK sends refill items to the chatbot top and chatbot deep links and all others to the
        // top link; Cancel only closes the dialog.
        fragment.dialog = fragment.createDialog(
            builder = {
                setView(binding.root)
                setPositiveButton(R.string.ok) { _, _ ->
                    if (state is ShopHistoryItem.RefillShampooProduct) {
                        fragment.moveAppNavigation(
                            DeepLinkConstants.CHATBOT_TOP_URI,
                            DeepLinkConstants.CHATBOT_URI
                        )
                    } else {
                        fragment.moveAppNavigation(DeepLinkConstants.TOP_URI)
                    }
                }
                setNegativeButton(R.string.cancel, null)
            }
        )
        fragment.dialog?.show()
        // The sheet is dismissed after the dialog is shown, so the result stays visible when the
        // sheet closes.
        sheet.dismiss()
    }

    /**
     * Refill items get their own success layout, and regular products get a title containing the
     * product name. Any other item shows no dialog, but the refresh and dismissal below still run.
     */
    override fun showSuccessPurchase(shampooPurchaseName: String?) {
        when (state) {
            is ShopHistoryItem.RefillShampooProduct -> {
                val binding = DataBindingUtil.inflate<EmptyBinding>(fragment.layoutInflater, R.layout.dialog_success_refill_shampoo, null, false)
                fragment.dialog = fragment.createDialog(
                    builder = {
                        setView(binding.root)
                        setPositiveButton(R.string.ok, null)
                    }
                )
                fragment.dialog?.show()
            }

            is ShopHistoryItem.ShampooProduct -> {
                fragment.dialog = fragment.createDialog(
                    builder = {
                        setTitle(
                            fragment.getString(
                                R.string.purchase_shampoo_success,
                                shampooPurchaseName
                            )
                        )
                        setPositiveButton(R.string.ok, null)
                    }
                )
                fragment.dialog?.show()
            }
            else -> { }
        }
        // Reloads the product data so the purchased shampoo is reflected. This runs for every item
        // type.
        fragment.productViewModel.refreshShampoo()
        sheet.dismiss()
    }

    /**
     * Used for I/O errors, failures and unmatched server codes, always with the same titled
     * dialog.
     */
    override fun showFailedPurchase(shampooPurchaseName: String?) {
        fragment.dialog = fragment.createDialog(
            builder = {
                setTitle(
                    fragment.getString(
                        R.string.purchase_shampoo_fail,
                        shampooPurchaseName
                    )
                )
                setPositiveButton(R.string.ok, null)
            }
        )
        fragment.dialog?.show()
        sheet.dismiss()
    }

    /**
     * The positive button opens the identity verification screen through its deep link.
     */
    override fun showNotIdentityVerified() {
        fragment.dialog = fragment.createDialog(
            builder = {
                setTitle(R.string.purchase_shampoo_fail_need_identity_verified)
                setPositiveButton(R.string.go_to_identity_verification_menu) { _, _ ->
                    val uri = DeepLinkConstants.IDENTITY_VERIFICATION_URI
                    fragment.moveAppNavigation(uri)
                }
                setNegativeButton(R.string.cancel, null)
            }
        )
        fragment.dialog?.show()
        sheet.dismiss()
    }

    /**
     * Reports that the super shampoo expired; the only option is to close the dialog.
     */
    override fun showExpiredSuperShampoo() {
        fragment.dialog = fragment.createDialog(
            builder = {
                setTitle(R.string.purchase_super_shampoo_fail_expired)
                setPositiveButton(R.string.ok, null)
            }
        )
        fragment.dialog?.show()
        sheet.dismiss()
    }
}
