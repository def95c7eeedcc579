/*
 * Bundles unrelated helpers: the instance side gives a wall-clock timestamp and fresh
 * insertion-ordered maps, while the stateless companion scans bits, scores runs in a byte grid,
 * searches sorted arrays, measures a view on screen, draws random numbers from closed ranges,
 * packs durations into tagged longs, wires Android system services into one dependency object and
 * dispatches coroutine failures. Only toDurationOf, durationOfNanos and encodeInline call one
 * another.
 */
package app.device

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.graphics.Rect
import android.hardware.SensorManager
import android.hardware.input.InputManager
import android.media.MediaCodecList
import android.media.RingtoneManager
import android.os.Environment
import android.os.StatFs
import android.view.View
import com.google.gson.internal.ObjectConstructor
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlin.time.DurationUnit

class DeviceInfo : ObjectConstructor<Any?>, J8.a_2
{
    override fun a(): Long
    {
        return System.currentTimeMillis()
    }

    override fun construct(): Any? {
        return LinkedHashMap<Any?, Any?>()
    }

    fun matches(first: Any?, second: Any?): Boolean
    {
        throw NullPointerException()
    }

    fun accept(value: Any?)
    {
        throw NullPointerException()
    }

    companion object
    {
        // Returns -1 when no bit is set.
        fun numberOfTrailingZeros(rv: Long): Int
        {
            // Halves toward the lowest set bit: if the low 32, 16, 8 or 4 bits are all zero, their
            // width is added and they are shifted out. For 256 only the 8-bit check fires, adding
            // 8 and leaving 1, so the result is 8.
            var iVar0: Int
            var uVar0 = rv
            if ((uVar0 and 4294967295L) == 0L)
            {
                iVar0 = 32
                uVar0 = uVar0 shr 32
            }
            else
                iVar0 = 0
            if ((uVar0 and 65535L) == 0L)
            {
                iVar0 += 16
                uVar0 = uVar0 shr 16
            }
            if ((uVar0 and 255L) == 0L)
            {
                iVar0 += 8
                uVar0 = uVar0 shr 8
            }
            if ((uVar0 and 15L) == 0L)
            {
                iVar0 += 4
                uVar0 = uVar0 shr 4
            }
            // Only the low nibble is left: a set bit 1, 2 or 3 adds its position, and an all-zero
            // nibble means the input was 0, since every earlier shift dropped only zero bits.
            if ((uVar0 and 1L) == 0L)
            {
                if ((uVar0 and 2L) != 0L)
                {
                    iVar0++
                }
                else if ((uVar0 and 4L) != 0L)
                {
                    iVar0 += 2
                }
                else if ((uVar0 and 8L) != 0L)
                {
                    iVar0 += 3
                }
                else
                    iVar0 = -1
            }
            return iVar0
        }

        // Sums the penalty for runs of five or more equal cells, row-wise or column-wise.
        fun penaltyRuns(input: Wa.b, A: Boolean): Int {
            // A picks rows or columns: the outer loop runs to c when A is true and to b otherwise,
            // but the first index into v always runs to c and the second to b.
            val W = if (A) input.c else input.b
            val H = if (A) input.b else input.c
            var int5: Int = 0
            for (long3 in 0 until W)
            {
                // Starting at -1 with length 0, the first cell yields a run of 1 whether or not it
                // equals the sentinel.
                var food: Byte = -1
                var long5 = 0
                for (long6 in 0 until H)
                {
                    val v = input.d as Array<ByteArray>
                    val long8: Byte = if (A) v[long3][long6] else v[long6][long3]
                    if (long8 == food)
                    {
                        long5 += 1
                    }
                    else
                    {
                        // A finished run of n equal cells adds n - 2 when n is at least 5, so 5
                        // adds 3 and 7 adds 5; the check after the inner loop scores a run that
                        // reaches the end of the line.
                        if (long5 >= 5)
                        {
                            int5 += long5 - 2
                        }
                        long5 = 1
                        food = long8
                    }
                }
                if (long5 >= 5)
                {
                    int5 += long5 - 2
                }
            }
            return int5
        }

        // Requires ascending order. Returns an index of key, or -(insertion point + 1): for [1, 3,
        // 5] and key 4, low ends at 2, giving -3; an empty array gives -1.
        fun binarySearch(array: IntArray, key: Int): Int {
            var low = 0
            var high = array.size - 1

            while (low <= high) {
                val mid = (low + high).ushr(1) // Avoid overflow
                val midVal = array[mid]
                when {
                    key > midVal -> low = mid + 1
                    key < midVal -> high = mid - 1
                    else -> return mid
                }
            }
            return -(low + 1)
        }

        // Built from measured size, so before measurement right and bottom equal left and top.
        fun screenBounds(view: View): Rect
        {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = view.measuredWidth + left
            val bottom = view.measuredHeight + location[1]
            return Rect(left, top, right, bottom)
        }

        fun Random.nextIntInRange(range: IntRange): Int
        {
            if (range.isEmpty())
            {
                val message: String
                message = "Cannot get random in empty range: $range"
                throw java.lang.IllegalArgumentException(message)
            }
            val component1: Int = range.first
            val component2: Int = range.last
            val nextInt: Int
            // nextInt(from, until) excludes until, so last + 1 is used when it cannot overflow;
            // otherwise the window is shifted down one and the result back up, and the full Int
            // range uses plain nextInt(). For 1..6 this calls nextInt(1, 7).
            if (component2 < Int.MAX_VALUE)
            {
                nextInt = nextInt(component1, component2 + 1)
            }
            else if (component1 > Int.MIN_VALUE)
            {
                nextInt = nextInt(component1 - 1, component2) + 1
            }
            else
                nextInt = nextInt()
            return nextInt
        }

        fun toDurationOf(value: Int, unit: DurationUnit): Long
        {
            // DurationUnit is ordered from NANOSECONDS upward, so units up to SECONDS take the
            // first branch, whose left shift leaves the lowest bit clear; larger units go through
            // durationOfNanos.
            if (unit.compareTo(DurationUnit.SECONDS) <= 0)
                return kotlin.jvm.internal.j.e(value.toLong(), unit, DurationUnit.NANOSECONDS) shl 1
            else
                return durationOfNanos(value.toLong(), unit)
        }

        fun durationOfNanos(normalValue: Long, unit: DurationUnit): Long
        {
            val long1: Long = kotlin.jvm.internal.j.e(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
            // Values within plus or minus long1 keep the clear-low-bit form; others go through
            // j.d, are clamped and are tagged by encodeInline with a set low bit, so the lowest
            // bit shows which form a result has.
            if (-long1 <= normalValue && normalValue <= long1)
                return kotlin.jvm.internal.j.e(normalValue, unit, DurationUnit.NANOSECONDS) shl 1
            return encodeInline(kotlin.jvm.internal.j.d(normalValue, unit, DurationUnit.MILLISECONDS).coerceIn(-4611686018427387903L, 4611686018427387903L))
        }

        // Converts the value as an unsigned 64-bit number.
        fun toDouble(rv: Long): Double
        {
            // ushr 11 gives a non-negative value of at most 53 bits, which a Double holds exactly;
            // scaling by 2048 and adding the low 11 bits rebuilds the number. For -1L the sum 2^64
            // - 1 rounds to 2^64.
            return (rv ushr 11).toDouble() * 2048 + (rv and 0x7ffL)
        }

        fun encodeInline(value: Long): Long {
            // 5 becomes 11; the top bit of value is shifted out, and durationOfNanos clamps before
            // calling.
            return (value shl 1) + 1L
        }

        fun createDependencies(context: ViewComponentManager.FragmentContextWrapper): m8.a_2
        {
            val baseSource = Cf.a_2(12)
            // The activity, sensor and input services are cast with as, so a missing one throws;
            // device_policy and keyguard use as? and can reach Ta.c_2 as null.
            val activityManager = context.getSystemService("activity") as ActivityManager
            val rootStatFs = StatFs(Environment.getRootDirectory().absolutePath)
            val externalFilesDir = context.getExternalFilesDir(null)
            val externalPath = externalFilesDir?.absolutePath
            if (externalFilesDir != null && externalPath != null && externalFilesDir.canRead())
            {
                StatFs(externalPath)
            }
            val memorySource = q8.q_2(activityManager, rootStatFs)
            val sensorManager = context.getSystemService("sensor") as SensorManager
            val sensorSource = G4.d_2(sensorManager)
            val inputManager = context.getSystemService("input") as InputManager
            val inputSource = q8.n_2(inputManager)
            val contextSource = X.a_2(context)
            val defaultSource = q8.c_2()
            val activityManager2 = context.getSystemService("activity") as ActivityManager
            val activitySource = A8.f_2(activityManager2)
            val fixedSource = Ce.d_2(13)
            val codecList = MediaCodecList(MediaCodecList.ALL_CODECS)
            val codecSource = N1.c_2(codecList)
            val devicePolicyManager = context.getSystemService("device_policy") as? DevicePolicyManager
            val keyguardManager = context.getSystemService("keyguard") as? KeyguardManager
            val securitySource = Ta.c_2(devicePolicyManager, keyguardManager)
            val packageSource = R9.o_2(context.packageManager)
            val contentSource = q8.y_2(context.contentResolver)
            val ringtoneManager = RingtoneManager(context)
            val ringtoneSource = q8.i_2(ringtoneManager, context.assets, context.resources.configuration)
            val contextHolder = D0.a_2(context)
            val wrappedSource = L.c_2(contextHolder, 4)
            // The fourteen values above go into one T_2, the next three into one o8.b, and m8.a_2
            // takes both.
            val sources = app.device.providers.T_2(baseSource, memorySource, sensorSource, inputSource, contextSource, defaultSource,
                activitySource, fixedSource, codecSource, securitySource, packageSource, contentSource, ringtoneSource,
                wrappedSource)
            val resolverSource = Qe.b(context.contentResolver)
            val resolverSource2 = Dd.C_2(context.contentResolver, 5)
            val extraSource = n8.c_2()
            val combinedSource = o8.b(resolverSource, resolverSource2, extraSource)
            return m8.a_2(sources, combinedSource)
        }

        fun handleCoroutineException(context: CoroutineContext, e: Throwable) {
            // A handler that throws is reported to the current thread's uncaught-exception
            // handler, wrapped with e suppressed unless it rethrew e, and the loop moves on to the
            // next handler.
            for (handler in Le.g_2.a) {
                try {
                    handler.handleException(context, e)
                } catch (t2: Throwable) {
                    val cause = if (e === t2) e else {
                        val cause = RuntimeException("Exception while trying to handle coroutine exception", t2)
                        cause.addSuppressed(e)
                        cause
                    }
                    Thread.currentThread().let { it.uncaughtExceptionHandler.uncaughtException(it, cause) }
                }
            }
            // Failures here are swallowed so that e still reaches the thread's uncaught-exception
            // handler after all handlers ran.
            try {
                e.addSuppressed(Le.h_2(context))
            } catch (t: Throwable) {
            }
            Thread.currentThread().let { thread ->
                thread.uncaughtExceptionHandler.uncaughtException(thread, e)
            }
        }
    }

}
