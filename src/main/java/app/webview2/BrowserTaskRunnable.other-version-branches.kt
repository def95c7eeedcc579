// Branches of BrowserTaskRunnable's id switch (kind) for another version's screens: no file of this tree builds BrowserTaskRunnable with these ids,
// and they name classes this tree lacks. Moved verbatim out of BrowserTaskRunnable.kt.
// Moved ids: else.
package app.webview2

import app.billing.BillingClientHelper
import app.billing.BillingResultListener
import java.util.ArrayList

            else -> {
                val billing = target as BillingClientHelper
                val result = com.android.billingclient.api.b.j
                billing.logResult(24, 7, result)
                // The list stays empty, so the listener receives no purchases.
                val list = ArrayList<com.android.billingclient.api.Purchase>()
                (extra as BillingResultListener).onResult(result, list)
            }
