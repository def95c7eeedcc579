/*
 * Adapts six callback interfaces onto one target object. Each override casts target to the type
 * its interface needs and forwards the call, so an instance works only through the interface
 * matching its target. Any other call throws ClassCastException.
 */
package app.callbacks3

import C1.d_2

import M.i_2
import M.q_2

import android.content.Context

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.perf.config.RemoteConfigManager
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler

import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.util.f_2

import java.io.File

class StorageCallbacks(private val target: Any?) :
    OnFailureListener,
    I8.b.a_2,
    i_2,
    B1.c_2.c_3,
    SuccessContinuation<Any?, Any?>,
    f_2.a_2 {
    override fun a(configuration: B1.c_2.b): B1.c_2 {
        val context = target as Context
        val callback = configuration.c
        val name = configuration.b
        // A null or empty name throws before anything is built. A valid name yields d_2 with the
        // context target, the name, the configuration's callback, and both flags true.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return d_2(context, name, callback, true, true)
    }

    // Reports whether the startup crash marker existed, deleting it if so
    override fun d(): Any? {
        var exists = false
        val options = target as SentryAndroidOptions
        val outboxPath = options.outboxPath
        if (outboxPath == null) {
            options.logger.log(SentryLevel.DEBUG, "Outbox path is null, the startup crash marker file does not exist")
        } else {
            val file = File(outboxPath, "startup_crash")
            try {
                val fileExists = file.exists()
                // A failed delete is logged, but the method still returns true because exists
                // comes from fileExists. A null outbox path or any Throwable returns false.
                if (fileExists && !file.delete()) {
                    options.logger.log(
                        SentryLevel.ERROR,
                        "Failed to delete the startup crash marker file. %s.",
                        file.absolutePath
                    )
                }
                exists = fileExists
            } catch (e: Throwable) {
                options.logger.log(SentryLevel.ERROR, "Error reading/deleting the startup crash marker file on the disk", e)
            }
        }
        return exists
    }

    override fun h(d: Double): Double {
        val spec = target as q_2
        // The inner result is clamped to the range spec.e to spec.f. For example, with 0.0 and
        // 1.0, an inner 1.5 gives 1.0. coerceIn throws IllegalArgumentException if spec.e exceeds
        // spec.f.
        return spec.k.h(d).coerceIn(spec.e, spec.f)
    }

    override fun onFailure(exc: Exception) {
        RemoteConfigManager.a(target as RemoteConfigManager, exc)
    }

    override fun s(): Any? {
        (target as G8.q_2).i.h()
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(obj: Any?): Task<Any?> {
        val fetchResponse = target as ConfigFetchHandler.FetchResponse
        // The argument must be a ConfigContainer. The returned task is cast to Task<Any?> without
        // a check.
        return ConfigFetchHandler.b(fetchResponse, obj as ConfigContainer) as Task<Any?>
    }
}
