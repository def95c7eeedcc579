package app.chatbot.fragments

import androidx.databinding.DataBindingUtil
import app.chatbot.callbacks2.UiActionHandler
import app.databinding.EmptyBinding
import app.databinding.FourTextBinding
import app.dispatch.DispatchFunction
import app.extension.createDialog
import app.extension.setFormattedIntegerWithUnit
import app.transaction.ui.ShopHistoryItem
import app.ui.callbacks.FragmentActionHandler
import com.fenterio.chatbot.super_shampoo.ShampooRefillAlertFragment
import com.fenterio.topup.shampoo.ShampooPurchaseBottomSheet
import com.fenterio.R

/**
 * Turns each purchase result from the bottom sheet into a dialog on the fragment. Every handler
 * stores its new dialog in fragment.dialog, replacing the previous one, and then dismisses the
 * bottom sheet.
 */
class RefillAlertActions(
    private val showMessageDialog: ShopHistoryItem,
    private val fragment: ShampooRefillAlertFragment,
    private val dialog: ShampooPurchaseBottomSheet
) : ShampooPurchaseBottomSheet.PurchaseResultListener {
    override fun showFailedPurchase(message: String) {
        // createDialog may return null. The result is stored either way, and show is called only
        // on a non-null dialog.
        fragment.dialog = createDialog(fragment) {
            message(message) {
                fieldModel<FragmentActionHandler> {
                    titleRes = R.string.not_enough_balance_title
                    iconRes = R.drawable.ic_shampoo_not_enough
                    allowLowRes = true
                    actionRes = R.string.action_charge_shampoo
                    subtitleRes = null
                }
            }
        }.also { it?.show() }
        // The sheet is dismissed only after the result dialog has been created and shown. The
        // other handlers keep the same order.
        dialog.dismiss()
    }

    override fun showNotIdentityVerified() {
        fragment.dialog = createDialog(fragment) {
            liveAction {
                titleRes = R.string.purchasing_cant_use_identity_verified
                iconRes = R.drawable.ic_tab_creator
                allowLowRes = true
                actionRes = null
                subtitleRes = R.string.action_process_identity_verified
                actionId = R.id.go_verify_identity
            }
        }.also { it?.show() }
        dialog.dismiss()
    }

    override fun showExpiredSuperShampoo() {
        fragment.dialog = createDialog(fragment) {
            intentAction {
                titleRes = R.string.purchasing_renew_required_title
                iconRes = R.drawable.ic_apps_super_shampoo
                allowLowRes = true
                actionRes = R.string.purchasing_renew_required_button
                subtitleRes = null
                actionId = R.id.go_verify_identity
            }
        }.also { it?.show() }
        dialog.dismiss()
    }

    override fun showSuccessPurchase(message: String) {
        // Only the two product types get a success dialog. Any other item shows nothing and leaves
        // fragment.dialog as it was, but the sheet is still dismissed below.
        when (showMessageDialog) {
            is ShopHistoryItem.RefillShampooProduct -> {
                val binding = DataBindingUtil.inflate<EmptyBinding>(
                    fragment.layoutInflater,
                    R.layout.empty,
                    null, false
                )
                fragment.dialog = createDialog(fragment) {
                    UiActionHandler(
                        titleRes = R.string.purchasing_success_title,
                        subtitleRes = R.string.super_shampoo_in_usage_title,
                        iconRes = R.drawable.ic_shampoo_success,
                        allowLowRes = false,
                        actionRes = R.string.action_done,
                        extend = false,
                        view = binding.root,
                        action = null
                    )
                }.also { it?.show() }
            }

            is ShopHistoryItem.ShampooProduct -> {
                fragment.dialog = createDialog(fragment) {
                    liveAction {
                        titleRes = R.string.purchasing_success_title
                        // The message passed in becomes the subtitle, so subtitleRes stays null.
                        subtitle(message)
                        iconRes = R.drawable.ic_shampoo_success
                        allowLowRes = false
                        actionRes = R.string.action_shop_done
                        subtitleRes = null
                        actionId = R.id.go_shop_history
                    }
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
            R.layout.four_text,
            null, false
        ).apply {
            // The header text depends on whether the item being bought is a refill product.
            actionView.text = if (showMessageDialog is ShopHistoryItem.RefillShampooProduct) {
                fragment.getString(R.string.super_shampoo_in_usage_title)
            } else {
                fragment.getString(R.string.shopping_purchase_not_enough_balance_title)
            }
            // Balances arrive as Double and are truncated toward zero for display. Each plural
            // form is picked from the same truncated count, so the unit agrees with the number
            // shown.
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
            // The shortfall is truncated from the exact difference, not from the two shown counts,
            // so it can disagree with them. Current 2.7 and required 5.2 show 2 and 5 but a lack
            // of 2 (2.5 truncated). If current exceeds required, the lack is negative.
            val lackCount = (required - current).toInt()
            lackBubbles.setFormattedIntegerWithUnit(
                lackCount,
                fragment.resources.getQuantityString(R.plurals.shampoo, lackCount)
            )
        }
        fragment.dialog = createDialog(fragment) {
            DispatchFunction(
                titleRes = R.string.not_enough_balance_title,
                iconRes = R.drawable.ic_shampoo_not_enough,
                allowLowRes = false,
                actionRes = R.string.action_purchase,
                subtitleRes = 0,

                view = binding.root,
                action = {
                    showMessageDialog.dispatchAddToCartBuySuperShampooEvent(
                        dispatchBuySuperShampooEvent = { name, parentId ->
                            fragment.dispatch<ShopResultFragment>(
                                KEY_FRAGMENT_RESULT,
                                fragment.bundleOf(
                                    "results" to Event.BuyShampoo(
                                        id = it,
                                        name = name,
                                        amount = 1,
                                        parentId = parentId
                                    )
                                )
                            )
                        },
                        dispatchAddToCartEvent = { name, amount, parentId ->
                            fragment.dispatch<ShopResultFragment>(
                                KEY_FRAGMENT_RESULT,
                                fragment.bundleOf("results" to Event.BuyShampoo(it, name, amount, parentId))
                            )
                        },
                    )
                }
            )
        }.also { it?.show() }
        dialog.dismiss()
    }
}
