/*
 * Loads top-up products and the balance for a paid top-up screen, and sends completed store
 * purchases to the backend. At construction it picks a path by store type. The OneStore path
 * fetches products from the use case and formats their prices locally. The other path connects a
 * billing client whose callbacks, with this class as listener, fetch backend products, query their
 * store details and publish priced items to productListState. One-shot outcomes go out through
 * events and the balance through productsFlow, while banner visibility combines visibleFlow, the
 * store type and the banner entry for the device language that refreshState loads.
 */
package com.fenterio.topup.paid

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.Product
import com.fenterio.core.model.common.Balance
import app.topup.flow.FindAppReviewStatusAction
import com.fenterio.topup.paid.state.TopupBannerParameters
import com.fenterio.topup.paid.state.TopupBannerUIState
import app.util.ExceptionUtils.storeType as currentProductType
import app.chatbot.flow.createEventFlow as eventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.bundle2.LoadResult
import app.bundle2.StoreType as ProductType
import app.topup.BillingClientManager
import app.topup.TopupUseCase
import app.transaction.ui.ShopHistoryItem
import app.extension.isTrue as orFalse
import java.text.NumberFormat
import java.util.Locale

class TopupPaidViewModel(
    val useCase: TopupUseCase,
) : BaseViewModel(null),
    BillingClientManager.BillingListener {

    val events = eventFlow<UiState>()
    /**
     * Built lazily, so only the non-OneStore path or a purchase callback creates it; this view
     * model is passed as the listener, so every billing callback below lands here.
     */
    private val billingManager by lazy { BillingClientManager(app, userState.userId, this) }
    private val numberFormat by lazy { NumberFormat.getInstance() }
    /**
     * Read once on first use, so bannerStateFlow keeps matching the language that was current at
     * that moment.
     */
    private val language: String by lazy {
        Locale.getDefault().language
    }

    @JvmField val productsFlow = MutableStateFlow<Balance?>(null)
    val productListState = createStateFlow<ShopHistoryItem.ProductItem>()
    val visibleFlow = MutableStateFlow(false)
    private val bannerParamsFlow = MutableStateFlow<TopupBannerParameters?>(null)

    /**
     * Keeps the first banner entry whose language equals the device language; missing parameters
     * or no match give null. Sharing stops five seconds after the last subscriber leaves, so a
     * quick configuration change does not restart the upstream.
     */
    @JvmField val bannerStateFlow: StateFlow<TopupBannerUIState?> = bannerParamsFlow
        .map { params -> params?.data?.firstOrNull { it.language == language } }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = null,
        )

    @JvmField val bannerVisibleFlow: StateFlow<Boolean> = run {
        // A null banner state, or one whose isVisible is not true, maps to false.
        val bannerVisibleFlow = bannerStateFlow
            .map { it?.isVisible().orFalse() }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = false,
            )

        // The banner is only shown on the Play Store build.
        combine(
            visibleFlow,
            userState.oneStoreFlow,
            bannerVisibleFlow,
        ) { visible, _, bannerVisible ->
            visible && currentProductType() == ProductType.PlayStore && bannerVisible
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = false,
        )
    }

    init {
        viewModelScope.launch {
            // Store type is checked once here. startConnection returns before billing is ready, so
            // refreshState runs without waiting for the product list.
            if (currentProductType() == ProductType.OneStore) {
                oneStoreProductList()
            } else {
                billingManager.billingClient.startConnection(billingManager)
            }
            refreshState()
        }
    }

    /**
     * Reloads the balance into productsFlow (the host checks a required amount against it); on
     * OneStore a product list that did not load is asked for again.
     */
    fun sync() {
        viewModelScope.launch {
            // Only a success updates productsFlow; a failure keeps the last balance shown.
            useCase.myBalance(true).onSuccess { productsFlow.value = it }
        }
        // This runs at once, not after the balance load, and refetches only when the list is not
        // already a Success, so repeated calls leave a loaded list alone.
        if (currentProductType() == ProductType.OneStore && productListState.value !is LoadResult.Success) {
            oneStoreProductList()
        }
    }

    /**
     * Shows the store banner only while the backend reports this app version as live; the
     * message is the screen's text for an unexpected failure.
     */
    suspend fun findReviewStatus(unexpectedErrText: String) {
        // A null versionName becomes an empty string before it reaches the action.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty()
        FindAppReviewStatusAction(this, version)()
    }

    fun refreshState() {
        viewModelScope.launch {
            bannerParamsFlow.value = useCase.getBannerParameters()
        }
    }

    private fun oneStoreProductList() {
        viewModelScope.launch {
            // Example: an amount of 12000 under an English or Korean default locale formats with
            // grouping as 12,000, so price reads ₩12,000.
            val result = useCase.products("OneStore")
            result
                .takeIf { it.isSuccess }
                ?.let {
                    val productItem: List<ShopHistoryItem.ProductItem> = it.getOrThrow().map { product: Product ->
                        val price = "₩${numberFormat.format(product.amount)}"
                        ShopHistoryItem.ProductItem(
                            itemId = product.id,
                            storeProductId = product.storeProductId,
                            amount = product.amount,
                            promotionAmount = product.promotionAmount,
                            price = price,
                            sku = product.storeProductId,
                        )
                    }
                    // Copied into an ArrayList, which is the collection type the Success value is
                    // given.
                    emitEvent(productListState, LoadResult.Success(ArrayList(productItem)))
                }
            result
                .takeIf { it.isFailure }
                ?.let {
                    // A failed Result always carries an exception, so the non-null assertion holds
                    // on this branch.
                    events.emit(UiState.Failure(it.exceptionOrNull()!!))
                }
        }
    }

    /**
     * One-shot outcomes sent through events, separate from the list state in productListState.
     */
    sealed class UiState {
        object Idle : UiState()

        class NotFound : UiState()

        class Ready(val count: Int) : UiState()

        class Failure(val error: Throwable) : UiState()
    }

    /**
     * Reports NotFound to observers as soon as the client is connected.
     */
    override fun onBillingConnected(client: BillingClientManager) {
        Throwable("notFoundProduct")
        emitEvent(events, UiState.NotFound())
    }

    override fun onBillingReady(client: BillingClientManager) {
        viewModelScope.launch {
            // Idle is emitted first so observers can show loading while backend products and store
            // details are fetched.
            productListState.emit(LoadResult.Idle())

            val result = useCase.products(null)
            if (result.isSuccess) {
                val products: List<Product> = result.getOrThrow()

                // Every backend product is queried as a one-time in-app product, keyed by its
                // storeProductId.
                val productList = products
                    .map { it.storeProductId }
                    .map { productId ->
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    }
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build()
                // The billing result code is ignored. Items keep backend order, and products
                // without matching store details are dropped. For example, backend A, B, C with
                // details for A and C yields A, C.
                billingManager.billingClient.queryProductDetailsAsync(params) { _, productDetailsList ->
                    val items = products.mapNotNull { product ->
                        productDetailsList
                            .firstOrNull { it.productId == product.storeProductId }
                            ?.let { details ->
                                ShopHistoryItem.ProductItem(
                                    itemId = product.id,
                                    storeProductId = product.storeProductId,
                                    amount = product.amount,
                                    promotionAmount = product.promotionAmount,
                                    price = details.oneTimePurchaseOfferDetails?.formattedPrice.orEmpty(),
                                    sku = product.storeProductId,
                                )
                            }
                    }
                    emitEvent(productListState, LoadResult.Success(ArrayList(items)))
                }
            }
            // Only the failure path emits here; on success the list is published later from the
            // details callback.
            result.exceptionOrNull()?.let { error ->
                events.emit(UiState.Failure(error))
            }
        }
    }

    override fun onBillingError(client: BillingClientManager, error: String) {
        // The error text is not passed on; observers only get Idle.
        emitEvent(events, UiState.Idle)
    }

    override fun onPurchaseCompleted(
        module: BillingClientManager,
        purchase: Purchase,
        productDetails: ProductDetails?,
    ) {
        val token = purchase.purchaseToken
        viewModelScope.launch {
            // The store's payment goes to the backend the way the order API takes it: channel,
            // paid amount and currency of the one-time offer, token, product.
            val offer = productDetails?.oneTimePurchaseOfferDetails
            useCase.submitPurchase(
                "IAP_AOS", offer?.priceAmountMicros?.div(1000000.0), offer?.priceCurrencyCode, token, productDetails?.productId
            )
        }
    }
}
