/*
 * Shows a list of shampoo products in a bottom sheet and passes the ViewModel's one-shot purchase
 * events on to an optional listener. The caller supplies the purchase through withPurchase before
 * the sheet is shown, and the ViewModel reads it back from its saved state under the same key.
 * Once the binding exists, the sheet fills the list, starts the plan fetch and
 * ShampooBalanceCoroutine, and wires the close icon. Events are collected for each view lifecycle,
 * and the refill-alert event opens a second dialog.
 */
package com.fenterio.topup.shampoo

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.adapter.ShampooProductAdapter
import app.databinding.ProductListBinding
import app.extension.collectOnStart
import app.extension.setDebouncedClickListener
import app.extension.showDialogSafely
import app.shampoo.ShampooBalanceCoroutine
import app.shampoo.SuperShampooRefillAlertFragment
import app.transaction.ui.ShopHistoryItem as TopupItem
import com.fenterio.R
import com.fenterio.common.autoCleared
import adapter.DiffListAdapter as BaseListAdapter
import com.fenterio.common.model.ShampooPurchase
import com.fenterio.core.model.common.Shampoo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShampooPurchaseBottomSheet : Hilt_ShampooPurchaseBottomSheet<ProductListBinding>(R.layout.bottom_sheet_shampoo_purchase) {

    private val shampooProductAdapter: BaseListAdapter<TopupItem> by autoCleared { ShampooProductAdapter(this) }
    val viewModel: ShampooPurchaseViewModel by viewModels()
    override fun createBinding(): ProductListBinding = ProductListBinding.bind(requireView())
    override fun ProductListBinding.onBindingCreated() {
        setViewModel(this@ShampooPurchaseBottomSheet.viewModel)
        this.itemList.adapter = shampooProductAdapter
        // Only the first item decides: a refill or regular shampoo product starts the plan fetch
        // with no delay, while a null purchase or an empty item list skips the fetch.
        this@ShampooPurchaseBottomSheet.viewModel.shampooPurchase.value?.topupItems?.firstOrNull()?.let { firstItem ->
            if (firstItem is TopupItem.RefillShampooProduct || firstItem is TopupItem.ShampooProduct) {
                this@ShampooPurchaseBottomSheet.viewModel.fetchShampoo(0L)
            }
        }
        // This runs in the ViewModel's scope rather than the view's, so it continues across view
        // recreation until the ViewModel is cleared.
        this@ShampooPurchaseBottomSheet.viewModel.viewModelScope.launch {
            ShampooBalanceCoroutine(this@ShampooPurchaseBottomSheet.viewModel)()
        }
        shampooProductAdapter.submitList(this@ShampooPurchaseBottomSheet.viewModel.shampooPurchase.value?.topupItems)
        setDebouncedClickListener(this.iconImage, null) {
            dismiss()
        }
    }

    /**
     * This is set by the host; while it is null, events are still taken from the channel and are
     * lost.
     */
    var listener: PurchaseResultListener? = null
    interface PurchaseResultListener {
        fun showSuccessPurchase(shampooPurchaseName: String?)
        fun showNotEnoughBalance(currentBalance: Double, totalPrice: Double)

        fun showNotIdentityVerified()

        fun showFailedPurchase(shampooPurchaseName: String?)

        fun showExpiredSuperShampoo()

    }

    /**
     * This replaces any existing arguments. The key is the simple class name "ShampooPurchase",
     * which the ViewModel's saved state reads, so call this before the fragment is added.
     */
    fun withPurchase(purchase: ShampooPurchase?) {
        arguments = Bundle().apply {
            putSerializable(ShampooPurchase::class.simpleName, purchase)
        }
    }

    override fun onViewLifecycleCreated(lifecycleOwner: LifecycleOwner) {
        // Events sent while nothing is collecting stay in the ViewModel's buffered channel until
        // collection resumes.
        viewModel.events.collectOnStart(lifecycleOwner) { event ->
            when (event) {
                is ShampooPurchaseViewModel.ShampooPurchaseEvent.NotEnoughBalance -> {
                    listener?.showNotEnoughBalance(
                        currentBalance = event.currentBalance,
                        totalPrice = event.totalPrice,
                    )
                }

                is ShampooPurchaseViewModel.ShampooPurchaseEvent.NotIdentityVerified -> {
                    listener?.showNotIdentityVerified()
                }

                is ShampooPurchaseViewModel.ShampooPurchaseEvent.SuccessPurchase -> {
                    listener?.showSuccessPurchase(event.shampooPurchaseName)
                }

                is ShampooPurchaseViewModel.ShampooPurchaseEvent.FailedPurchase -> {
                    listener?.showFailedPurchase(event.shampooPurchaseName)
                }

                is ShampooPurchaseViewModel.ShampooPurchaseEvent.ExpiredSuperShampoo -> {
                    listener?.showExpiredSuperShampoo()
                }

                // The sheet handles this event itself instead of the listener: the alert receives
                // the latest plan, and dismissing the alert also closes this sheet.
                ShampooPurchaseViewModel.ShampooPurchaseEvent.ShowSuperShampooRefillAlert -> {
                    SuperShampooRefillAlertFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable(Shampoo::class.simpleName, viewModel.shampoo.value)
                        }
                        dismissListener = app.listener.DismissListener { this@ShampooPurchaseBottomSheet.dismiss() }
                        this@ShampooPurchaseBottomSheet.showDialogSafely(this)
                    }
                }
            }

        }
    }
}
