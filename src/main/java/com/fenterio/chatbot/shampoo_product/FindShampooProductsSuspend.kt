/*
 * Loads the shampoo products for the chat bot and hands them to the view model as a success event.
 * findShampooProducts asks the use case for plans ordered by display order, descending, with the
 * call wrapped in withProgress. It then turns each returned item into a chat list row and posts
 * the whole list through FindShampooProductEvent. Only the success branch is handled here.
 */
package com.fenterio.chatbot.shampoo_product

import androidx.lifecycle.viewModelScope
import com.fenterio.core.model.common.ShampooProductPlan
import app.transaction.ui.ShopHistoryItem as TopupItem
import kotlinx.coroutines.launch
import app.bundle2.DisplayOrderType

data class FindShampooProductsSuspend(
    private val viewModel: ChatBotShampooProductViewModel
){
    /**
     * Must be called from a coroutine. When shampooType is NEWBIE the plan argument is null; for
     * any other type it is SUBSCRIPTION.
     */
    suspend fun findShampooProducts() {
        val purchaseShampooPlan = viewModel.withProgress {
            viewModel.shampooUseCase.purchaseShampooPlan(
                orderBy = "displayOrder",
                descending = true,
                plan = if (viewModel.uiStateFlow.state.value.shampooType == DisplayOrderType.NEWBIE) null else ShampooProductPlan.SUBSCRIPTION
            )
        }
        purchaseShampooPlan.onSuccess { result ->
            val products = result.data.map { item ->
                when (item.plan) {
                    ShampooProductPlan.REFILL -> {
                        TopupItem.ChatRefillShampooProduct(
                            itemId = item.id,
                            productName = item.name,
                            price = item.price,
                            discountedPrice = item.discountedPrice,
                            durationHours = item.durationHours,
                            promotionDurationHours = item.promotionDurationHours,
                            isNewBie = item.isNewBie,
                            isFirstPaymentOnly = item.isFirstPaymentOnly,
                            plan = item.plan,
                            refillRate = item.refillRate
                        )
                    }

                    ShampooProductPlan.SUBSCRIPTION, null -> {
                        TopupItem.ChatShampooProduct(
                            itemId = item.id,
                            productName = item.name,
                            price = item.price,
                            discountedPrice = item.discountedPrice,
                            durationHours = item.durationHours,
                            promotionDurationHours = item.promotionDurationHours,
                            isNewBie = item.isNewBie,
                            isFirstPaymentOnly = item.isFirstPaymentOnly,
                            plan = item.plan,
                            refillRate = item.refillRate
                        )
                    }
                }
            }

            val findResult = ChatBotShampooProductViewModel.FindProductResult.SuccessFindProduct(
                products
            )
            // The event runs in its own coroutine on viewModelScope, so this method can return
            // before the event is handled.
            viewModel.viewModelScope.launch {
                FindShampooProductEvent(
                    viewModel,
                    findResult
                )
            }
        }
    }
}
