/*
 * Carries a paid top-up from purchase to verification: verifyContinuation shows progress, submits
 * the purchase through createPayment and, on success, passes the server reply to a
 * PurchaseCallback holding the product id, progress state and matched product. consumeProduct
 * fetches refreshed details, stores them in productsFlow and emits Ready or NotFound.
 * handleVerifyError maps known server error codes to user events, and each path ends with a toast
 * carrying the progress value captured at the start.
 */
package com.fenterio.topup.paid

import app.bundle2.LoadResult
import app.topup.flow.PurchaseCallback
import app.transaction.ui.ShopHistoryItem
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.component.ComponentState.LoadState
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import w2.PurchaseDetails

internal suspend fun TopupPaidViewModel.verifyContinuation(
    request: PurchaseDetails,
    productId: String,
) {
    val progressStart = LoadState(3, null, false)
    // Only a loaded product list can yield a match, so a list still loading or an unknown sku
    // leaves selectedPurchase null and productSku null in the request.
    val selectedPurchase = (productListState.value as? LoadResult.Success)
        ?.items?.firstOrNull { it.sku == request.sku }
    val response = createPayment(progressStart, request, productId, selectedPurchase)
    val callback = PurchaseCallback(this, productId, progressStart, selectedPurchase)
    if (response.isSuccess) {
        consumeVerified(callback, response.getOrNull())
    }
    // On failure the error is mapped to a user event first, then NotFound is emitted and the toast
    // shown.
    response.exceptionOrNull()?.let { handleVerifyError(it) }
    response.exceptionOrNull()?.let {
        Throwable(it)
        emitAsync(events, TopupPaidViewModel.UiState.NotFound())
        showToast(progressStart.progress)
    }
}

private suspend fun TopupPaidViewModel.createPayment(
    progressStart: LoadState,
    request: PurchaseDetails,
    productId: String,
    selectedPurchase: ShopHistoryItem.ProductItem?,
): Result<Any> {
    updateProgress(progressStart)
    return useCase.submitPurchase(
        channelName = "IAP_AOS",
        amount = request.price?.priceMicros?.div(1000000.0),
        currency = request.price?.currencyCode,
        transactionId = productId,
        productSku = selectedPurchase?.productCode,
    )
}

private fun consumeVerified(
    callback: PurchaseCallback,
    value: Any?,
) {
    callback.invoke(value)
}

/** Refreshes the balance after a payment and reports the outcome. */
internal suspend fun TopupPaidViewModel.consumeProduct(
    productId: String,
    progressStart: LoadState,
    selectedPurchase: ShopHistoryItem.ProductItem?,
) {
    val result = useCase.fetchDetails(productId)
    val exception = result.exceptionOrNull()
    // A failure leaves productsFlow holding its previous value.
    if (exception != null) {
        handleVerifyError(exception)
        events.emit(TopupPaidViewModel.UiState.NotFound())
    } else {
        result.getOrThrow().also {
            productsFlow.value = it
            events.emit(TopupPaidViewModel.UiState.Ready(it.total))
            selectedPurchase?.also {
                trackAnalyticsEvent(BaseViewModel.AnalyticsEvent.OrderCompleted(it))
            }
        }
    }
    showToast(progressStart.progress)
}

private suspend fun TopupPaidViewModel.handleVerifyError(error: Throwable) {
    // Errors that are not ServerError have no code, fall to the else branch and raise no event.
    val errorCode = (error as? ServerError)?.errorCode
    when (errorCode) {
        ErrorCode.INVALID_USER -> sendEvent(BaseViewModel.Event.NonExistentUser)
        ErrorCode.NO_PARENT_USER -> sendEvent(BaseViewModel.Event.NonExistUser)
        else -> (error as? ServerError)?.errorCode?.isKeywordCensorshipDetected()
    }
}
