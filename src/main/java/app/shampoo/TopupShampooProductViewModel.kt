/*
 * Loads purchasable shampoo products and publishes them as shop items. findShampooProducts reads
 * the display type from uiState to pick a plan filter. It then asks ShampooUseCase for products
 * sorted by displayOrder descending and maps each one to a refill or regular item by its plan. It
 * emits Idle, then Success with the list, on the events flow.
 */
package app.shampoo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bundle2.DisplayOrderType
import app.bundle2.LoadResult
import app.bundle2.LoadStatus
import app.bundle2.ShampooUiState
import app.transaction.ui.ShopHistoryItem
import app.usecase.ShampooUseCase
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.RefillThreshold
import com.fenterio.core.model.common.ShampooProductPlan
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TopupShampooProductViewModel(
    savedStateHandle: SavedStateHandle,
    private val shampooUseCase: ShampooUseCase
) : BaseViewModel(null) {
    /**
     * Starts as a loading placeholder: both gauges are 999, the percentage is empty and the
     * threshold is zero with an empty duration.
     */
    val mutableUiState = MutableStateFlow(
        ShampooUiState(
            shampooType = DisplayOrderType.LOADING,
            shampooWithGaugeType = LoadStatus.LOADING,
            maxGage = 999,
            remainGage = 999,
            percentage = "",
            refillThresHold = RefillThreshold(
                refillPercentageThreshold = 0,
                refillRemainDurationThreshold = ""
            )
        )
    )
    val uiState = mutableUiState.asStateFlow()

    private val mutableEvents = createStateFlow<ShopHistoryItem>()
    val events = mutableEvents.asStateFlow()

    init {
        MutableStateFlow<Any?>(null)
    }

    /**
     * Runs in viewModelScope, so the request is cancelled when the view model is cleared. Only the
     * success path emits, so a failed request leaves events unchanged.
     */
    fun findShampooProducts() {
        viewModelScope.launch {
            run {
                // With the initial LOADING type this is not NEWBIE, so the request is filtered to
                // SUBSCRIPTION. Only NEWBIE sends a null plan.
                val shampooState = uiState.value.shampooType

                // Newbies get every plan, everyone else only subscriptions
                val shampooPlan = if (shampooState != DisplayOrderType.NEWBIE) {
                    ShampooProductPlan.SUBSCRIPTION
                } else {
                    null
                }

                // The result of this call is what run returns and what onSuccess is attached to,
                // so it must stay the block's last expression.
                shampooUseCase.purchaseShampooPlan(
                    orderBy = "displayOrder",
                    descending = true,
                    plan = shampooPlan
                )
            }.onSuccess { response ->
                mutableEvents.emit(LoadResult.Idle())
                // Idle was emitted first, so events moves to Idle and then to Success. Each
                // product becomes exactly one item, and the displayOrder-descending order is kept.
                val shopItems =
                    response.data.map {
                        // Both branches copy the same fields; only the item class differs.
                        when(it.plan){
                            ShampooProductPlan.REFILL -> ShopHistoryItem.RefillShampooProduct(
                                itemId = it.id,
                                productName = it.name,
                                price = it.price,
                                discountedPrice = it.discountedPrice,
                                durationHours = it.durationHours,
                                promotionDurationHours = it.promotionDurationHours,
                                isNewBie = it.isNewBie,
                                isFirstPaymentOnly = it.isFirstPaymentOnly,
                                plan = it.plan,
                                refillRate = it.refillRate
                            )
                            // A product with no plan is shown as a regular product, the same as a
                            // subscription.
                            ShampooProductPlan.SUBSCRIPTION, null -> ShopHistoryItem.ShampooProduct(
                                itemId = it.id,
                                productName = it.name,
                                price = it.price,
                                discountedPrice = it.discountedPrice,
                                durationHours = it.durationHours,
                                promotionDurationHours = it.promotionDurationHours,
                                isNewBie = it.isNewBie,
                                isFirstPaymentOnly = it.isFirstPaymentOnly,
                                plan = it.plan,
                                refillRate = it.refillRate
                            )

                        }

                    }

                // ArrayList copies the mapped list into a new list before it is wrapped in
                // Success.
                mutableEvents.emit(LoadResult.Success(ArrayList(shopItems)))
            }
        }
    }
}
