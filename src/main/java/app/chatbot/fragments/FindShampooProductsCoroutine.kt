/*
 * Fetches refill-plan shampoo products through the view model's use case, sorted by display order
 * descending, and publishes them on its scope flow as chat product rows; a failed fetch ends the
 * function early.
 */
package app.chatbot.fragments

import app.bundle2.LoadResult
import app.transaction.ui.ShopHistoryItem
import com.fenterio.core.model.common.ShampooProductPlan

suspend fun ShampooRefillAlertViewModel.findShampooProducts() {
    val items =
        run {
            useCase.purchaseShampooPlan(
                orderBy = "displayOrder",
                descending = true,
                plan = ShampooProductPlan.REFILL
            )
        }.onFailure {
            // The inline onFailure lets this return leave findShampooProducts itself, so nothing
            // is posted to scope when the fetch fails.
            return
        }.getOrThrow()
    scope.value = LoadResult.Idle()
    scope.value = LoadResult.Success(ArrayList(items.data.map {
        // Each item's plan picks the row type: REFILL makes a refill row, and SUBSCRIPTION or a
        // missing plan makes a plain one, with the same fields copied either way.
        when (it.plan) {
            ShampooProductPlan.REFILL -> ShopHistoryItem.ChatRefillShampooProduct(
                itemId = it.id,
                productName = it.name,
                price = it.price,
                discountedPrice = it.discountedPrice,
                durationHours = it.durationHours,
                promotionDurationHours = it.promotionDurationHours,
                isNewBie = it.isNewBie,
                isFirstPaymentOnly = it.isFirstPaymentOnly,
                plan = it.plan,
                refillRate = it.refillRate,
            )

            ShampooProductPlan.SUBSCRIPTION, null -> ShopHistoryItem.ChatShampooProduct(
                itemId = it.id,
                productName = it.name,
                price = it.price,
                discountedPrice = it.discountedPrice,
                durationHours = it.durationHours,
                promotionDurationHours = it.promotionDurationHours,
                isNewBie = it.isNewBie,
                isFirstPaymentOnly = it.isFirstPaymentOnly,
                plan = it.plan,
                refillRate = it.refillRate,
            )
        }
    }))
}
