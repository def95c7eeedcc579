/*
 * Handles a billing result for a purchase token: OK passes the token to onSuccess, and any other
 * code logs an aos_in_app_purchase_failed analytics event instead.
 */
package app.topup

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

class PurchaseResultHandler(
    val onSuccess: (String) -> Unit,
    val billing: BillingClientManager,
    val paymentId: String
) {
    fun handleResult(result: BillingResult, token: String) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            onSuccess(token)
        } else {
            val instance = FirebaseAnalytics.getInstance(billing.context)
            // A null user id is logged as an empty string.
            val userId = billing.userId ?: ""
            // The code is logged as its decimal text, so USER_CANCELED gives "1".
            val responseCode = result.responseCode.toString()
            val builder = ParametersBuilder()
            builder.param("payment_id", paymentId)
            builder.param("user_id", userId)
            builder.param("response_code", responseCode)
            instance.logEvent("aos_in_app_purchase_failed", builder.bundle)
        }
    }
}
