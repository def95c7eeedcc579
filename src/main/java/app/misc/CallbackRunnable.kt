/*
 * Runs one action picked by kind against target, casting target to the type that branch needs; any
 * kind other than 0 to 3 goes to SentryOptions.loadLazyFields.
 */
package app.misc

import androidx.activity.ComponentActivity
import com.tnkfactory.ad.basic.AdListPopupAdlist
import com.tnkfactory.ad.basic.TnkCpsSearchWithFilterDialog
import io.sentry.SentryOptions

class CallbackRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as com.tbuonomo.viewpagerdotsindicator.a_2).d()
            1 -> AdListPopupAdlist.a(target as AdListPopupAdlist)
            2 -> TnkCpsSearchWithFilterDialog.a(target as TnkCpsSearchWithFilterDialog)
            3 -> (target as ComponentActivity.e_2).run {
                // Clearing b after running it makes a repeated run a no-op.
                if (this.b != null) {
                    this.b!!.run()
                    this.b = null
                }
            }
            else -> (target as SentryOptions).loadLazyFields()
        }
    }
}
