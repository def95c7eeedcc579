package co.ab180.airbridge.internal.billing

import co.ab180.airbridge.AirbridgeInAppPurchase
import java.io.Closeable

/**
 * Closeable billing connection. Both startConnection callbacks default to null, so a caller can
 * start without hearing about setup completion or disconnection.
 */
interface BillingClient : Closeable {
    /**
     * Starts the billing connection.
     *
     * @param onBillingSetupFinished A callback that will be called when setup is finished.
     * @param onBillingServiceDisconnected A callback that will be called when billing service is disconnected.
     */
    fun startConnection(
        onBillingSetupFinished: ((BillingClientResult) -> Unit)? = null,
        onBillingServiceDisconnected: (() -> Unit)? = null
    )

    /**
     * Sets purchases updated listener.
     *
     * @param onPurchasesUpdatedListener A listener that will be called when purchases are updated.
     */
    fun setPurchasesUpdatedListener(onPurchasesUpdatedListener: (BillingClientResult?, List<AirbridgeInAppPurchase>?) -> Unit)

    /**
     * Ends the billing connection.
     */
    fun endConnection()

    /**
     * Whether the client is ready.
     */
    val isReady: Boolean
}
