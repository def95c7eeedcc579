package com.fenterio.chatbot.super_shampoo

// Another version's pieces of ShampooRefillAlertFragment, moved verbatim; not compiled.
// - The adapter built over ShampooRefillAlertLayout/findAnyProduct (exist nowhere); the live
//   fragment lists the rows through app.adapter.ShampooProductAdapter.
// - The purchase sheet's Listener (onPurchaseAccepted/onPurchaseFailed/onPurchaseCompleted with
//   findShampooProductPurchaseCoroutine): the live ShampooPurchaseBottomSheet buys by itself and
//   reports through PurchaseResultListener, which RefillAlertActions implements for this fragment.
/*
    private val adapter: BaseListAdapter<TopupItem> by autoCleared(this) {
        BaseListAdapter<TopupItem>(
            builder = {
                ShampooRefillAlertLayout(
                    miItem = findAnyProduct(),
                    onClick = {
                        // do nothing
                    },
                    onSelected = {
                        showPurchase(getItem())
                    }
                )
            },
            diffCallback = object : DiffUtil.ItemCallback<TopupItem>() {
                // Rows match by id, so an item whose fields change under the same id is redrawn in
                // place rather than replaced.
                override fun areItemsTheSame(
                    oldItem: TopupItem,
                    newItem: TopupItem
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: TopupItem,
                    newItem: TopupItem
                ): Boolean {
                    // Any difference reported by TopupItem equality redraws the row.
                    return oldItem == newItem
                }
            }
        )
    }

            listener = object : ShampooPurchaseBottomSheet.Listener {
                override fun onPurchaseAccepted(
                    item: ShampooPurchase,
                    platform: ShampooPurchaseBottomSheet.Platform,
                    paymentMethod: String,
                    promotionCode: String?
                ) {
                    // The weekly-plan flag of the chosen item is sent as the pricing plan.
                    findShampooProductPurchaseCoroutine(
                        viewModel = viewModel,
                        productId = item.item.productId,
                        currencyCode = item.item.currencyCode,
                        price = item.item.price,
                        pricingPlan = item.item.isWeeklyPlan(),
                        paymentMethod = paymentMethod
                    )
                }

                override fun onPurchaseFailed(errorMessage: String) {
                }

                override fun onPurchaseCompleted(shampooUrl: String?) {
                    dismiss()
                }
            }
*/
