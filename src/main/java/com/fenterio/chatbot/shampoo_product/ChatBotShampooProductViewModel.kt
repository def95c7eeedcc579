/*
 * Loads the shop's shampoo products through ShampooUseCase and maps each to a chat list item. It
 * sends the resulting list to the screen as a one-shot SuccessFindProduct event over a buffered
 * channel. refreshShampoo launches the load in viewModelScope, and loadingStateFlow mirrors the
 * loading flag while it runs. products, refillStateFlow and uiStateFlow are never written by this
 * class after their initial values.
 */
package com.fenterio.chatbot.shampoo_product

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.RefillThreshold
import app.transaction.ui.ShopHistoryItem as TopupItem
import dagger.hilt.android.lifecycle.HiltViewModel
import clock.Ticker
import clock.Timer
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.flow
import com.fenterio.core.model.common.ShampooProduct
import com.fenterio.core.model.common.ShampooProductPlan
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.chatbot.model2.ShampooTimerState as ShampooProductUiState
import app.chatbot.model2.SuperShampooTimerState
import app.bundle2.LoadStatus
import app.bundle2.DisplayOrderType
import app.bundle2.ShampooUiState
import app.usecase.ShampooUseCase

@HiltViewModel
class ChatBotShampooProductViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val shampooUseCase: ShampooUseCase,
    val chargeTicker: Ticker,
    val expiryTimer: Timer,
) : BaseViewModel(null) {

    private val _products = MutableStateFlow(ShampooProductUiState())
    val products = _products.asStateFlow()

    private val _refillStateFlow = MutableStateFlow(SuperShampooTimerState())
    val refillStateFlow = _refillStateFlow.asStateFlow()

    /**
     * The initial UI state is LOADING in both its order type and its load status.
     */
    private val _uiStateFlow = MutableStateFlow(
        ShampooUiState(
            DisplayOrderType.LOADING,
            LoadStatus.LOADING,
            999,
            999,
            "",
            RefillThreshold(0, "")
        )
    )
    val uiStateFlow = _uiStateFlow.asStateFlow()

    private val _selectedItem = MutableStateFlow<Any?>(null)

    private val _loadingStateFlow = MutableStateFlow(false)
    @JvmField val loadingStateFlow = _loadingStateFlow.asStateFlow()

    /**
     * With BUFFERED capacity, send suspends only once the buffer is full, so results produced
     * while the screen is stopped stay queued until collection resumes.
     */
    private val _eventFlow = Channel<FindProductResult>(capacity = Channel.BUFFERED)
    val eventFlow = _eventFlow.receiveAsFlow()

    sealed interface FindProductResult {
        data class SuccessFindProduct(val list: ArrayList<TopupItem>) : FindProductResult
    }

    private var refreshJob: Job? = null

    fun refreshShampoo() {
        // A call made while the previous launch is still active returns at once, so repeated
        // resumes or purchases do not start parallel loads.
        if (refreshJob != null && refreshJob?.isActive == true) return

        refreshJob = viewModelScope.launch {
            purchaseBubbles(0L)
        }
    }

    /**
     * quantity is the delay in milliseconds applied through onStart before the request runs;
     * refreshShampoo passes 0, and for example 500 would wait half a second first.
     */
    suspend fun purchaseBubbles(quantity: Long) {
        refreshJob?.cancel()
        // The shop's shampoo products in display order (descending), as the chat screens list them.
        val items = flow {
            emit(
                shampooUseCase.purchaseShampooPlan("displayOrder", true, null)
                    .map { page -> ArrayList(page.data.map { it.toChatItem() }) }
            )
        }

        // collectWithOptionalSteps from BaseViewModel receives the delayed flow, a success handler
        // that wraps the list in SuccessFindProduct, and onLoading, which copies the loading flag
        // into _loadingStateFlow.
        collectWithOptionalSteps(
            items.onStart { delay(quantity) },
            { result -> emitEventFlow(FindProductResult.SuccessFindProduct(result)) },
            onLoading = { isLoading -> _loadingStateFlow.value = isLoading },
        )
    }

    private fun emitEventFlow(event: FindProductResult.SuccessFindProduct) {
        // Sending happens in its own coroutine, so a full buffer suspends that coroutine instead
        // of the collector's success handler.
        viewModelScope.launch {
            _eventFlow.send(event)
        }
    }
}

/**
 * A shop product as the chat screens show it (FindShampooProductsCoroutine's mapping): a REFILL
 * plan is the refill item, SUBSCRIPTION and no plan the plain product item.
 */
private fun ShampooProduct.toChatItem(): TopupItem = when (plan) {
    // Both branches copy the same fields, and plan is kept as well, so a REFILL item still carries
    // plan REFILL; only the resulting item type differs.
    ShampooProductPlan.REFILL -> TopupItem.ChatRefillShampooProduct(
        itemId = id, productName = name, price = price, discountedPrice = discountedPrice,
        durationHours = durationHours, promotionDurationHours = promotionDurationHours, isNewBie = isNewBie,
        isFirstPaymentOnly = isFirstPaymentOnly, plan = plan, refillRate = refillRate,
    )
    ShampooProductPlan.SUBSCRIPTION, null -> TopupItem.ChatShampooProduct(
        itemId = id, productName = name, price = price, discountedPrice = discountedPrice,
        durationHours = durationHours, promotionDurationHours = promotionDurationHours, isNewBie = isNewBie,
        isFirstPaymentOnly = isFirstPaymentOnly, plan = plan, refillRate = refillRate,
    )
}
