/*
 * Turns each purchase outcome reported by the shampoo purchase bottom sheet into a dialog on the
 * alert fragment. Every callback builds its dialog with createDialog, stores it in
 * fragment.dialog, shows it if one was made, and then dismisses the bottom sheet. The product item
 * passed in decides which success dialog and which not-enough-balance heading appear.
 */
package app.chatbot.fragments

import androidx.databinding.DataBindingUtil
import app.databinding.EmptyBinding
import app.databinding.FourTextBinding
import app.databinding.currentBubbles
import app.databinding.lackBubbles
import app.databinding.needBubbles
import app.extension.createDialog
import app.extension.setFormattedIntegerWithUnit
import app.transaction.ui.ShopHistoryItem
import com.fenterio.chatbot.super_shampoo.ShampooRefillAlertFragment
import com.fenterio.topup.shampoo.ShampooPurchaseBottomSheet
import com.fenterio.R

/**
 * showMessageDialog is read only for its type; fragment supplies the inflater, strings, resources
 * and dialog slot; dialog is the sheet closed at the end of each callback.
 */
class RefillAlertActions(
    private val showMessageDialog: ShopHistoryItem,
    private val fragment: ShampooRefillAlertFragment,
    private val dialog: ShampooPurchaseBottomSheet
) : ShampooPurchaseBottomSheet.PurchaseResultListener {
    override fun showFailedPurchase(message: String?) {
        // The dialog is stored on the fragment before it is shown, and the safe call skips show
        // when createDialog yields null, while the sheet is dismissed regardless.
        fragment.dialog = fragment.createDialog {
            setMessage(message)
            setTitle(R.string.not_enough_balance_title)
            setIcon(R.drawable.ic_shampoo_not_enough)
            setPositiveButton(R.string.action_charge_shampoo, null)
        }.also { it?.show() }
        dialog.dismiss()
    }

    override fun showNotIdentityVerified() {
        fragment.dialog = fragment.createDialog {
            setTitle(R.string.purchasing_cant_use_identity_verified)
            setIcon(R.drawable.ic_tab_creator)
            setMessage(R.string.action_process_identity_verified)
        }.also { it?.show() }
        dialog.dismiss()
    }

    override fun showExpiredSuperShampoo() {
        fragment.dialog = fragment.createDialog {
            setTitle(R.string.purchasing_renew_required_title)
            setIcon(R.drawable.ic_apps_super_shampoo)
            setPositiveButton(R.string.purchasing_renew_required_button, null)
        }.also { it?.show() }
        dialog.dismiss()
    }

    override fun showSuccessPurchase(message: String?) {
        // Refill products get a dialog with an inflated success layout and a fixed message, other
        // shampoo products show the message argument instead, and any other item type shows no
        // dialog, though the sheet below is still dismissed.
        when (showMessageDialog) {
            is ShopHistoryItem.RefillShampooProduct -> {
                val binding = DataBindingUtil.inflate<EmptyBinding>(
                    fragment.layoutInflater,
                    R.layout.dialog_success_refill_shampoo,
                    null, false
                )
                fragment.dialog = fragment.createDialog {
                    setTitle(R.string.purchasing_success_title)
                    setMessage(R.string.super_shampoo_in_usage_title)
                    setIcon(R.drawable.ic_shampoo_success)
                    setPositiveButton(R.string.action_done, null)
                    setView(binding.root)
                }.also { it?.show() }
            }

            is ShopHistoryItem.ShampooProduct -> {
                fragment.dialog = fragment.createDialog {
                    setTitle(R.string.purchasing_success_title)
                    // The message passed in becomes the subtitle.
                    setMessage(message)
                    setIcon(R.drawable.ic_shampoo_success)
                    setPositiveButton(R.string.action_shop_done, null)
                }.also { it?.show() }
            }

            else -> {

            }
        }
        dialog.dismiss()
    }

    override fun showNotEnoughBalance(current: Double, required: Double) {
        val binding = DataBindingUtil.inflate<FourTextBinding>(
            fragment.layoutInflater,
            R.layout.dialog_shampoo_purchase_not_enough_balance,
            null, false
        ).apply {
            // The heading depends on whether a refill product is being bought, and uses the same
            // refill wording as the success dialog.
            actionView.text = if (showMessageDialog is ShopHistoryItem.RefillShampooProduct) {
                fragment.getString(R.string.super_shampoo_in_usage_title)
            } else {
                fragment.getString(R.string.shopping_purchase_not_enough_balance_title)
            }
            // toInt truncates toward zero, so 2.7 shows as 2, and that same whole count chooses
            // the plural form of the unit, keeping number and word in agreement.
            val currentCount = current.toInt()
            currentBubbles.setFormattedIntegerWithUnit(
                currentCount,
                fragment.resources.getQuantityString(R.plurals.shampoo, currentCount)
            )
            val requiredCount = required.toInt()
            needBubbles.setFormattedIntegerWithUnit(
                requiredCount,
                fragment.resources.getQuantityString(R.plurals.shampoo, requiredCount)
            )
            // The shortfall is taken from the two shown counts, so it agrees with them. Current 2.7
            // and required 5.2 show 2 and 5 and a lack of 3. If current exceeds required, the lack
            // is shown as zero.
            val lackCount = (requiredCount - currentCount).coerceAtLeast(0)
            lackBubbles.setFormattedIntegerWithUnit(
                lackCount,
                fragment.resources.getQuantityString(R.plurals.shampoo, lackCount)
            )
        }
        // The filled balance layout becomes the dialog's custom view under a fixed title, icon and
        // purchase button.
        fragment.dialog = fragment.createDialog {
            setTitle(R.string.not_enough_balance_title)
            setIcon(R.drawable.ic_shampoo_not_enough)
            setPositiveButton(R.string.action_purchase, null)
            setView(binding.root)
        }.also { it?.show() }
        dialog.dismiss()
    }
}
