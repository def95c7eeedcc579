/*
 * Wraps a Play Billing client and reports connection state and completed in-app purchases to a
 * BillingListener. The client is built lazily, with this object as its purchase listener. Setup
 * results reach the listener as onBillingReady or onBillingError. Each updated purchase in the
 * PURCHASED state is paired with its product details before onPurchaseCompleted is called.
 */
package app.topup

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.fenterio.App

class BillingClientManager(
    val context: App, val userId: String?, val listener: BillingListener
): BillingClientStateListener, PurchasesUpdatedListener {

    interface BillingListener {
        fun onBillingReady(client: BillingClientManager)
        fun onPurchaseCompleted(client: BillingClientManager, purchase: Purchase, details: ProductDetails?)
        fun onBillingError(client: BillingClientManager, message: String)
        fun onBillingConnected(client: BillingClientManager)
    }

    /**
     * Built on first access, through either this property or getBillingClientClient, with this
     * object receiving purchase updates.
     */
    val billingClient by lazy {
        BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
    }

    fun getBillingClientClient(): BillingClient {
        return billingClient
    }

    /**
     * A null id answers at once with null and sends no query. Otherwise one INAPP product is
     * queried, and the first result, or null for an empty list, is passed on; the result code is
     * not checked.
     */
    fun queryProductDetails(productId: String?, listen: (ProductDetails?) -> Unit) {
        if (productId == null) {
            listen(null)
            return
        }
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(product))
            .build()

        getBillingClientClient().queryProductDetailsAsync(queryProductDetailsParams) { _, productDetailsList ->
            listen(productDetailsList.firstOrNull())
        }
    }

    override fun onBillingServiceDisconnected() {
        listener.onBillingError(this, "disconnected")
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            // The connection is up: the listener loads the store products now (TopupPaidViewModel.onBillingReady).
            listener.onBillingReady(this)
        } else {
            listener.onBillingError(this, "connectionFailed")
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchase: List<Purchase>?) {
        // Any non-OK code, or a null list, is dropped without calling the listener.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchase != null) {
            for (p in purchase) {
                handlePurchases(p)
            }
        }
    }

    /**
     * Product details are looked up once per product id, so a purchase covering two products calls
     * onPurchaseCompleted twice with the same purchase.
     */
    fun handlePurchases(purchase: Purchase) {
        // Pending and any other non-purchased states are ignored.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return

        // 收集可能的商品 id
        purchase.products.forEach { id ->
            queryProductDetails(id) { details ->
                listener.onPurchaseCompleted(this, purchase, details)
            }
        }
    }
}
