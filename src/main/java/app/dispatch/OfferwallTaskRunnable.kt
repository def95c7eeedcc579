/*
 * Captures the arguments for one of two static calls and makes that call when run, with the
 * constructor used deciding which one. Both constructors store into the same untyped fields, and
 * run() casts them back to the types that constructor took.
 */
package app.dispatch

import android.content.Context
import com.tnkfactory.ad.ServiceCallback
import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.api.ServiceTask
import com.tnkfactory.framework.vo.ValueObject

/** Runs either an offerwall open (kind 0) or a service task (kind 1). */
class OfferwallTaskRunnable : Runnable {
    /**
     * Only the constructors set this field. run() sends any value other than 0 down the service
     * path.
     */
    @JvmField val kind: Int
    @JvmField val callback: Any?
    @JvmField val context: Context?
    @JvmField val source: Any?
    @JvmField val payload: Any?

    constructor(
        callback: ServiceCallback?,
        context: Context?,
        valueObject: ValueObject?,
        ref: kotlin.jvm.internal.A_2?,
    ) {
        kind = 1
        this.callback = callback
        this.context = context
        this.source = valueObject
        this.payload = ref
    }

    constructor(
        offerwall: TnkOfferwall?,
        context: Context?,
        callback: Function2<*, *, *>?,
        vo: AdListVo?,
    ) {
        kind = 0
        this.callback = callback
        // Here source holds the offerwall and payload the ad item, whereas the other constructor
        // puts the value object in source and its reference in payload.
        this.source = offerwall
        this.context = context
        this.payload = vo
    }

    override fun run() {
        when (kind) {
            0 -> {
                val vo = payload as AdListVo?
                val function = callback as Function2<*, *, *>?
                TnkOfferwall.g(source as TnkOfferwall?, context, function, vo)
            }
            else -> {
                val valueObject = source as ValueObject?
                val ref = payload as kotlin.jvm.internal.A_2?
                ServiceTask.a(callback as ServiceCallback?, context, valueObject, ref)
            }
        }
    }
}
