/*
 * Shows the shop's shampoo products in a list and lets the user buy one through a bottom sheet. On
 * each resume, and after a successful purchase or a verification result, the view model is asked
 * to reload. Each SuccessFindProduct event it sends replaces the adapter's list. Tapping an item
 * opens ShampooPurchaseBottomSheet holding that single item. Its listener callbacks each store any
 * dialog they create in the inherited `dialog` field, show it and dismiss the sheet.
 */
package com.fenterio.chatbot.shampoo_product

import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.fenterio.R
import com.fenterio.common.autoCleared
import com.fenterio.common.component.Base2Fragment
import adapter.DiffListAdapter as BaseListAdapter
import com.fenterio.common.model.ShampooPurchase
import app.transaction.ui.ShopHistoryItem as TopupItem
import com.fenterio.topup.shampoo.ShampooPurchaseBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerBinding12 as ChatBotShampooProductBinding
import androidx.databinding.DataBindingUtil
import app.databinding.EmptyBinding
import app.databinding.FourTextBinding
import app.databinding.currentBubbles
import app.databinding.lackBubbles
import app.databinding.needBubbles
import app.databinding.value
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.createDialog
import app.extension.setDebouncedClickListener
import app.extension.setQuantityText
import app.extension.showDialogSafely
import androidx.fragment.app.setFragmentResultListener
import app.adapter.ShampooProductAdapter

@AndroidEntryPoint
class ChatBotShampooProductFragment :
    Hilt_ChatBotShampooProductFragment<ChatBotShampooProductBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_chat_bot_shampoo_product
    val viewModel: ChatBotShampooProductViewModel by viewModels()
    override fun getViewModel2() = viewModel

    /**
     * The adapter's click callback hands the tapped item to showPurchaseSheet, so every purchase
     * starts from a list tap.
     */
    private val shampooProductAdapter by autoCleared {
        ShampooProductAdapter { item -> showPurchaseSheet(item) }
    }

    /**
     * The binding's viewModel variable is set before bindViewModel so layout expressions can read
     * it. The back icon goes through the activity's back dispatcher, so it acts like the system
     * back button.
     */
    override fun ChatBotShampooProductBinding.onBindingCreated() {
        viewModel = this@ChatBotShampooProductFragment.viewModel
        this@ChatBotShampooProductFragment.bindViewModel(this@ChatBotShampooProductFragment.viewModel)

        icon.setDebouncedClickListener(null) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        // eventFlow comes from a Channel through receiveAsFlow, so each event goes to one
        // collector only once, and events sent while nothing collects wait in the buffer.
        viewModel.eventFlow.collectOnStart(owner) { event ->
            when (event) {
                is ChatBotShampooProductViewModel.FindProductResult.SuccessFindProduct -> {
                    val shampooProducts = event.list
                    // The adapter is attached here, not when the binding is created, so the list
                    // has no adapter until the first result arrives; binding!! requires the view
                    // to still exist when an event is handled.
                    binding!!.list.adapter = shampooProductAdapter
                    // The scroll runs in the commit callback, after the diff is applied, so the
                    // list lands on the first item in display order.
                    shampooProductAdapter.submitList(shampooProducts) {
                        binding!!.list.scrollToPosition(0)
                    }
                }
            }
        }

        // A result under this key means verification finished, so the product list is reloaded.
        this.setFragmentResultListener("success_identify_verification_request_code") { _, _ ->
            viewModel.refreshShampoo()
        }
    }

    fun showPurchaseSheet(item: TopupItem) {
        // Chat refill items are purchased as regular refill items
        val it = if (item is TopupItem.ChatRefillShampooProduct) {
            TopupItem.RefillShampooProduct(
                itemId = item.itemId,
                productName = item.productName,
                price = item.price,
                discountedPrice = item.discountedPrice,
                durationHours = item.durationHours,
                promotionDurationHours = item.promotionDurationHours,
                isNewBie = item.isNewBie,
                isFirstPaymentOnly = item.isFirstPaymentOnly,
                plan = item.plan,
                refillRate = item.refillRate
            )
        } else {
            item
        }

        val sheet = ShampooPurchaseBottomSheet()
        // The purchase always wraps a one-element list.
        val shampooItem = listOf(it)
        sheet.withPurchase(ShampooPurchase(shampooItem))
        sheet.listener = object : ShampooPurchaseBottomSheet.PurchaseResultListener {
            override fun showNotEnoughBalance(userBubble: Double, price: Double) {
                val binding = DataBindingUtil.inflate<FourTextBinding>(layoutInflater, R.layout.dialog_shampoo_purchase_not_enough_balance, null, false)
                // This checks the tapped `item`, not the converted `it`, so both refill kinds get
                // the refill title and other items get the bubble-chat subtitle.
                val text = if (item is TopupItem.ChatRefillShampooProduct || item is TopupItem.RefillShampooProduct) {
                    getString(R.string.super_shampoo_refill_popup_not_enough_diamond_text_title)
                } else {
                    getString(R.string.bubble_chat_not_enough_diamond_subtitle)
                }
                binding.value.text = text
                // toInt truncates the balance and the price, e.g. 45.9 shows as 45, and the plural
                // form is chosen from the same truncated count.
                binding.currentBubbles.setQuantityText(
                    userBubble.toInt(),
                    resources.getQuantityString(R.plurals.bubbles, userBubble.toInt())
                )
                binding.needBubbles.setQuantityText(
                    price.toInt(),
                    resources.getQuantityString(R.plurals.bubbles, price.toInt())
                )
                // The difference of the two shown counts, e.g. 120.0 and 45.5 show 120 and 45 and a lack of 75.
                binding.lackBubbles.setQuantityText(
                    price.toInt() - userBubble.toInt(),
                    resources.getQuantityString(
                        R.plurals.bubbles,
                        price.toInt() - userBubble.toInt()
                    )
                )
                // createDialog can return null, hence ?.show(); the sheet is dismissed even then.
                val balanceDialog = createDialog {
                    setView(binding.root)
                }
                dialog = balanceDialog
                balanceDialog?.show()
                sheet.dismiss()
            }

            override fun showExpiredSuperShampoo() {
                // This dialog has only an OK button with no listener, so closing it does nothing
                // further; showNotIdentityVerified builds the same kind of dialog.
                val expiredDialog = createDialog {
                    setPositiveButton(android.R.string.ok, null)
                }
                dialog = expiredDialog
                expiredDialog?.show()
                sheet.dismiss()
            }

            override fun showFailedPurchase(message: String?) {
                // The server message is shown as is and may be null.
                val failedDialog = createDialog {
                    setMessage(message)
                }
                dialog = failedDialog
                failedDialog?.show()
                sheet.dismiss()
            }

            override fun showNotIdentityVerified() {
                val verificationDialog = createDialog {
                    setPositiveButton(android.R.string.ok, null)
                }
                dialog = verificationDialog
                verificationDialog?.show()
                sheet.dismiss()
            }

            override fun showSuccessPurchase(message: String?) {
                // A refill item gets a custom layout, and a plain product item gets the message.
                // Any other item type shows no dialog, but the sheet is still dismissed and the
                // list reloaded.
                if (item is TopupItem.ChatRefillShampooProduct || item is TopupItem.RefillShampooProduct) {
                    val binding = DataBindingUtil.inflate<EmptyBinding>(layoutInflater, R.layout.dialog_success_refill_shampoo, null, false)
                    val successDialog = createDialog {
                        setView(binding.root)
                    }
                    dialog = successDialog
                    successDialog?.show()
                } else if (item is TopupItem.ChatShampooProduct || item is TopupItem.ShampooProduct) {
                    val successDialog = createDialog {
                        setMessage(message)
                    }
                    dialog = successDialog
                    successDialog?.show()
                }
                sheet.dismiss()
                // Reloading after a purchase lets the list reflect the new state.
                viewModel.refreshShampoo()
            }
        }

        showDialogSafely(sheet)
    }


    /**
     * The charge ticker and expiry timer are cancelled on every pause, and onResume reloads the list.
     */
    override fun onPause() {
        super.onPause()
        viewModel.chargeTicker.cancel()
        viewModel.expiryTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        // This also does the first load; a call made while a load is still running is dropped by
        // refreshShampoo.
        viewModel.refreshShampoo()
    }
}
