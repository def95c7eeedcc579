/*
 * Shows a list of shampoo products and opens a purchase sheet for the tapped row. When the binding
 * is created, it starts the product lookup on the view model and wires the close icon.
 * observeState then pushes each uiState into the adapter, and a fragment result from verification
 * closes the screen. Tapping a row goes through showPurchase, which builds a one-item
 * ShampooPurchase for ShampooPurchaseBottomSheet. When the view is destroyed, the fragment reports
 * its closing under KEY_SHAMPOO_REFILL.
 */
package com.fenterio.chatbot.super_shampoo

import app.chatbot.fragments.RefillAlertActions
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.fenterio.R
import com.fenterio.common.autoCleared
import adapter.DiffListAdapter as BaseListAdapter
import com.fenterio.common.model.ShampooPurchase
import app.transaction.ui.ShopHistoryItem as TopupItem
import com.fenterio.topup.shampoo.ShampooPurchaseBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CommonListBinding
import app.extension.bindViewModel
import app.extension.collectLatestOnResume
import app.extension.setDebouncedClickListener
import app.extension.showDialogSafely
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import app.extension.dismiss
import kotlinx.coroutines.launch
import app.chatbot.fragments.findShampooProducts
import app.chatbot.fragments.ShampooRefillAlertViewModel
import app.adapter.ShampooProductAdapter
import app.bundle2.LoadResult

@AndroidEntryPoint
class ShampooRefillAlertFragment : Hilt_ShampooRefillAlertFragment<CommonListBinding>(){

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.fragment_shampoo_refill_alert

    override fun getViewModel2() = viewModel
    val viewModel: ShampooRefillAlertViewModel by viewModels()

    override fun CommonListBinding.onBindingCreated() {
        // The binding's own viewModel variable (its title reads the percentage) would shadow this
        // fragment's here.
        val viewModel = this@ShampooRefillAlertFragment.viewModel
        this.viewModel = viewModel
        bindViewModel(viewModel)

        // Launched on viewModelScope, so the lookup is tied to the view model rather than to this
        // view.
        viewModel.viewModelScope.launch {
            viewModel.findShampooProducts()
        }

        iconView.setDebouncedClickListener{
            dismiss()
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        viewModel.uiState.collectLatestOnResume(owner){ result ->
            val items = if(result is LoadResult.Success){
                result.items
            }else{
                listOf()
            }
            (binding!! as CommonListBinding).recyclerView.adapter = adapter
            adapter.submitList(items)
        }

        // A result under this verification key closes the screen.
        setFragmentResultListener("success_identify_verification_request_code") { _, _ ->
            dismiss()
        }
    }

    private val adapter: BaseListAdapter<TopupItem> by autoCleared {
        // Selecting a row opens the purchase sheet for that item (ShampooProductAdapter lays the
        // rows out).
        ShampooProductAdapter { showPurchase(it) }
    }

    fun showPurchase(miUserPurchase: TopupItem) {
        val config = ShampooPurchaseBottomSheet().apply {
            // Refill rows are converted from the chat type to RefillShampooProduct with all ten
            // fields copied. For example, a ChatRefillShampooProduct becomes a
            // RefillShampooProduct with the same itemId and price, while any other row is passed
            // on unchanged.
            val item = if (miUserPurchase is TopupItem.ChatRefillShampooProduct) {
                TopupItem.RefillShampooProduct(
                    itemId = miUserPurchase.itemId,
                    productName = miUserPurchase.productName,
                    price = miUserPurchase.price,
                    discountedPrice = miUserPurchase.discountedPrice,
                    durationHours = miUserPurchase.durationHours,
                    promotionDurationHours = miUserPurchase.promotionDurationHours,
                    isNewBie = miUserPurchase.isNewBie,
                    isFirstPaymentOnly = miUserPurchase.isFirstPaymentOnly,
                    plan = miUserPurchase.plan,
                    refillRate = miUserPurchase.refillRate
                )
            } else {
                miUserPurchase
            }
            withPurchase(ShampooPurchase(listOf(item)))
            // The sheet's results go to RefillAlertActions, this fragment's PurchaseResultListener.
            listener = RefillAlertActions(item, this@ShampooRefillAlertFragment, this)
        }
        showDialogSafely(config)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Posted on every view destruction, whatever the reason, so a listener on
        // KEY_SHAMPOO_REFILL learns that this screen has closed.
        setFragmentResult(
            "KEY_SHAMPOO_REFILL",
            bundleOf(
                "KEY_SHAMPOO_REFILL_CLOSE" to true
            )
        )
    }
}
