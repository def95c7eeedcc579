/*
 * A Runnable that stores a kind, a target and an argument, and when run passes target and argument
 * to one call picked by kind. Every branch casts both values, so the kind must match the types
 * that were stored.
 */
package app.dispatch2

import api.ApiCallback
import api.ApiRequest
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.ImageDownload
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector
import com.google.firebase.perf.util.Timer
import com.tnkfactory.ad.basic.AdDetailNewsDialog
import com.tnkfactory.ad.basic.CpsDetailWebDialog
import java.io.IOException

class AsyncDispatcher(val kind: Int, val target: Any, val argument: Any) : Runnable {
    /**
     * The two-string form always builds kind 3. Its first parameter is stored as argument and its
     * second as target, and run passes them on in the order argument, target.
     */
    constructor(argument: String, target: String) : this(3, target, argument)

    override fun run() {
        when (kind) {
            0 -> AdDetailNewsDialog.a(target as AdDetailNewsDialog, argument as String)
            1 -> CpsDetailWebDialog.a(target as CpsDetailWebDialog, argument as String)
            2 -> MemoryGaugeCollector.b(target as MemoryGaugeCollector, argument as Timer)
            3 -> ViewOnClickListener.a(argument as String, target as String)
            4 -> ImageDownload.c(target as ImageDownload, argument as TaskCompletionSource<*>)
            else -> {
                val handle = (target as ApiCallback).handle
                val error = (argument as IOException).toString()
                val listener = (handle.owner as ApiRequest).listener
                listener?.onResponse(false, error, "")
            }
        }
    }
}
