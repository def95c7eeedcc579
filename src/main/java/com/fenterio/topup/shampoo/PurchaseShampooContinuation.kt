/*
 * Starts a shampoo purchase for the given view model and turns its outcome into exactly one
 * ShampooPurchaseEvent. The purchase call runs inside the view model's progress flow, and the
 * result is collected with one callback per outcome. Success sends SuccessPurchase with the
 * purchase type. A server error is mapped by its error code. I/O errors and other failures both
 * send FailedPurchase.
 */
package com.fenterio.topup.shampoo

import com.fenterio.core.model.network.ErrorCode

internal object PurchaseShampooContinuation {
    suspend fun execute(
        shampooProductId: String?,
        viewModel: ShampooPurchaseViewModel,
        shampooPurchaseType: String
    ) {
        // With no product id the purchase is skipped entirely, so no progress is shown and no
        // event is sent.
        if (shampooProductId == null) return
        with(viewModel) {
            viewModel.withProgressFlow {
                viewModel.shampooUseCase.purchaseShampoo(shampooProductId)
            }.collectWithOptionalSteps(
                onSuccess = {
                    viewModel.sendEvent(ShampooPurchaseViewModel.ShampooPurchaseEvent.SuccessPurchase(shampooPurchaseType))
                },
                onServerError = {
                    when (it.errorCode) {
                        ErrorCode.NOT_ENOUGH_BALANCE -> {
                            // If the error carries no data map or lacks the key, the balance falls
                            // back to 0.0, so the dialog still opens with zeros.
                            val currentBalance = (it.data?.getOrDefault("currentBalance", 0.0) ?: 0.0) as Double
                            val totalPrice = (it.data?.getOrDefault("totalPrice", 0.0) ?: 0.0) as Double
                            viewModel.sendEvent(
                                ShampooPurchaseViewModel.ShampooPurchaseEvent.NotEnoughBalance(
                                    currentBalance = currentBalance,
                                    totalPrice = totalPrice
                                )
                            )
                        }

                        ErrorCode.NOT_IDENTITY_VERIFIED -> viewModel.sendEvent(
                            (ShampooPurchaseViewModel.ShampooPurchaseEvent.NotIdentityVerified)
                        )

                        ErrorCode.SHAMPOO_EXPIRED -> viewModel.sendEvent(
                            ShampooPurchaseViewModel.ShampooPurchaseEvent.ExpiredSuperShampoo
                        )

                        else -> {
                            // Any server error code not matched above is reported the same way as
                            // an I/O error or failure.
                            viewModel.sendEvent(ShampooPurchaseViewModel.ShampooPurchaseEvent.FailedPurchase(shampooPurchaseType))
                        }
                    }
                },
                onIoError = {
                    viewModel.sendEvent(ShampooPurchaseViewModel.ShampooPurchaseEvent.FailedPurchase(shampooPurchaseType))
                },
                onFailure = {
                    viewModel.sendEvent(ShampooPurchaseViewModel.ShampooPurchaseEvent.FailedPurchase(shampooPurchaseType))
                }
            )
        }
    }
}
