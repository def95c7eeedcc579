package app.ui.callbacks

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import com.google.android.gms.common.api.internal.l0
import `j$`.util.concurrent.ConcurrentHashMap
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import P1.w_2
import X1.p_2

/**
 * Pair of values whose meaning depends on the constructor used: a file channel and its lock,
 * a token store and the monitor guarding it, or a function and its cache.
 */
class CrossProcessLock(
    val guard: Any,
    val fileLock: Any
) {

    constructor(
        fileLock: l0,
        guard: AlertDialog
    ) : this(guard, fileLock)

    constructor(guard: (Any?) -> Any?) : this(guard, ConcurrentHashMap<Any, Any>())

    constructor(guard: c2.c_2) : this(guard, Any())

    fun containsId(prerequisiteId: p_2): Boolean {
        synchronized(fileLock) { return (guard as c2.c_2).c.containsKey(prerequisiteId) }
    }

    fun close2() {
        try {
            (fileLock as FileLock).release()
            (guard as FileChannel).close()
        } catch (ex: IOException) {
            Log.e(
                "CrossProcessLock",
                "encountered error while releasing, ignoring",
                ex
            )
        }
    }

    fun getWorkSpec(id: p_2): w_2? {
        synchronized(fileLock) { return (guard as c2.c_2).b(id) }
    }

    fun getWorkSpecsFor(workSpecId: String): kotlin.collections.List<w_2?> {
        synchronized(fileLock) { return (guard as c2.c_2).c(workSpecId) }
    }

    fun removeWorkSpec(id: p_2): w_2? {
        synchronized(fileLock) { return (guard as c2.c_2).d(id) }
    }

    companion object {

        /*
         * Opens the lock file and takes an exclusive lock on it; returns null if either step fails.
         */
        @JvmStatic
        fun acquire(context: Context): CrossProcessLock? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            var failure: Throwable? = null
            try {
                val lockFile = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(
                    lockFile,
                    "rw"
                )
                    .channel
                lock = channel.lock()
                return CrossProcessLock(channel, lock)
            } catch (t: IOException) {
                failure = t
            } catch (t: Error) {
                failure = t
            } catch (t: OverlappingFileLockException) {
                failure = t
            }
            Log.e(
                "CrossProcessLock",
                "encountered error while creating and acquiring the lock, ignoring",
                failure
            )
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }
    }
}
