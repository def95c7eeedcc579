/*
 * Stores three untyped values whose meaning depends on the constructor, and serves either as an
 * upload-result callback or as a read-only property. a() expects the first constructor's layout
 * (app id string, n3_2, f3_2) and reports the outcome of one upload back to the f3_2; getValue
 * expects the fourth layout, where first is an AtomicReference created holding -1. Calling either
 * on an object built another way fails its cast.
 */
package app.device

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import r9.J_2
import r9.f3_2
import r9.m0_2
import r9.n3_2

/**
 * Holds three values whose roles depend on the constructor used: an upload result
 * callback, a property reading an atomic reference, or plain value holders.
 */
class UploadCallback : ReadOnlyProperty<Any?, Any?>, m0_2
{
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(service: f3_2?, appId: String?, batch: n3_2?)
    {
        first = appId
        second = batch
        third = service
    }

    constructor(first: B7.d_2?, second: Any?, third: B7.h_2?)
    {
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(koin: Kf.b, scope: Vf.h_2, parameters: Sf.a_2?)
    {
        first = koin
        second = scope
        third = parameters
    }

    constructor(second: io.sentry.android.replay.capture.a_2?, third: io.sentry.android.replay.capture.a_2?)
    {
        this.second = second
        this.third = third
        first = AtomicReference<Int>(-1)
    }

    override fun a(tag: String?, statusCode: Int, exception: IOException?, body: ByteArray?, headers: Map<*, *>?)
    {
        val measurementService = third as f3_2
        measurementService.zzl().f()
        measurementService.f0()
        val typedc = second as n3_2
        val appId = first as String?
        try
        {
            val response = body ?: ByteArray(0)
            // Only 200 and 204 with no exception count as success; a 200 with an exception is a
            // failure.
            if ((statusCode != 200 && statusCode != 204) || exception != null)
            {
                // The error text is at most the first 32 characters of the body decoded as UTF-8,
                // a null body giving an empty string, and it is logged only when exception is
                // null.
                val substring = String(response, StandardCharsets.UTF_8)
                val errorMessage = substring.substring(0, 32.coerceAtMost(substring.length))
                measurementService.zzj().k.d("Network upload failed. Will retry later. appId, status, error", appId, statusCode,
                    if (exception == null) errorMessage else exception)
                val uploadQueue = measurementService.c
                f3_2.v(uploadQueue)
                uploadQueue.Y(typedc.a)
                measurementService.G()
            }
            else
            {
                val uploadQueue = measurementService.c
                f3_2.v(uploadQueue)
                uploadQueue.D(typedc.a)
                measurementService.zzj().n.c("Successfully uploaded batch from upload queue. appId, status", appId, statusCode)
                // U(appId) runs only when this check, b.o() and c.s0(appId) all pass; every other
                // success or failure path calls G() instead.
                if (measurementService.T().o(null, J_2.I0))
                {
                    val networkMonitor = measurementService.b
                    f3_2.v(networkMonitor)
                    if (networkMonitor.o())
                    {
                        val queue = measurementService.c
                        f3_2.v(queue)
                        if (queue.s0(appId))
                            measurementService.U(appId)
                        else
                            measurementService.G()
                    }
                    else
                        measurementService.G()
                }
                else
                    measurementService.G()
            }
        }
        finally
        {
            // Once the try block is entered, this runs on every path, even when a call inside
            // throws.
            measurementService.u = false
            measurementService.D()
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any?
    {
        return (first as AtomicReference<*>).get()
    }
}
