/*
 * Collects unrelated helpers behind one class: sRGB/linear color conversion and blending, typeface
 * creation, Koin scope lookup, coroutine job joining and cleanup, and type-projection
 * substitution. interpolateColor relies on toLinear and toSrgb being inverse curves, and
 * substituteTypeArguments runs each argument/parameter pair through projectType. The instance
 * overrides mostly delegate to these helpers; createNamed and createDefault both go through
 * createTypeface. Only zza reads instance state, and that state is the constructor's kind.
 */
package app.fonts

import coroutines.CoroutineFlowKt
import math.MapUtils
import descriptors.TypeParameterDescriptor
import app.scope.ScopeOwner
import jobs.AwaitAll
import jobs.CancellableContinuationImpl
import jobs.Deferred
import jobs.Incomplete
import jobs.Job
import jobs.JobImpl
import component.KoinComponent
import component.ScopeComponent
import context.GlobalContext
import registry.ScopeRegistry
import exceptions.ExceptionUtils
import scope.Scope2
import updates.CleanupCollector
import updates.DataUpdater
import tuples.Pair
import collections.CollectionSlicer
import collections.EmptyAdList
import continuations.Continuation
import android.content.ComponentCallbacks
import android.graphics.Typeface
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.StatusExceptionMapper
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzot
import com.google.android.gms.internal.measurement.zzpf
import font.FontWeight
import font.GenericFontFamily
import font.PlatformTypefaces
import fontstyle.FontStyleCompare
import app.types.captured.LazyValueSupplier
import capture.CapturedType
import app.types.captured.CapturedTypeConstructor
import app.types.captured.DelegatingTypeSubstitution
import errors.Logger2
import storage.LockBasedStorageManager
import time.DurationBounds
import values.ValueProvider
import values.ValueSource
import highlight.Highlighter
import types.IndexedParametersSubstitution
import types.LazyWrappedType
import types.TypeAttributes
import types.TypeProjection
import types.TypeProjectionImpl
import types.TypeSubstitution
import types.Variance
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

/**
 * kind is fixed at construction and is read only by zza to pick which value to return.
 */
open class CompatUtils(val kind: Int) : StatusExceptionMapper, PlatformTypefaces, ValueSource, ValueProvider, Highlighter {

    companion object {
        @JvmStatic
        fun toLinear(value: Float): Float {
            // Standard sRGB decoding curve: inputs at or below 0.04045 use the linear segment, so
            // 0.04 becomes about 0.0031. Inputs above it use the 2.4 power curve.
            return if (value <= 0.04045f) value / 12.92f else Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        @JvmStatic
        fun toSrgb(value: Float): Float {
            // Inverse of toLinear, since 0.41666 is 1/2.4. For example, 0.0031 is at or below
            // 0.0031308, so it goes back through the linear segment to about 0.04.
            return if (value <= 0.0031308f) value * 12.92f else (((Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126) - 0.054999999701976776).toFloat())
        }

        @JvmStatic
        fun copyEventProcessors(list: CopyOnWriteArrayList<io.sentry.internal.eventprocessor.a_2>?): CopyOnWriteArrayList<Any?> {
            // A null or empty input yields an empty list. Otherwise the result is a new list
            // holding each element's eventProcessor, not the wrapper elements themselves.
            val arrayList = ArrayList<Any?>()
            if (list != null) {
                for (processor in list) {
                    arrayList.add(processor.eventProcessor)
                }
            }
            return CopyOnWriteArrayList<Any?>(arrayList)
        }

        @JvmStatic
        fun createDefaultHandle(): JobImpl =
            JobImpl(null)

        @JvmStatic
        fun createTypeface(familyName: String?, fontWeight: FontWeight, fontStyle: Int): Typeface {
            // Typeface.DEFAULT is returned only when style is 0, weight is Normal and the name is
            // null or empty. In every other case the base is DEFAULT for a null name or the named
            // family, then it is re-created with the exact weight and an italic flag that is true
            // when fontStyle equals 1.
            return if (FontStyleCompare.isEqual(fontStyle, 0) && fontWeight == FontWeight.Normal && (familyName == null || familyName.length == 0)) Typeface.DEFAULT else Typeface.create(if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0), fontWeight.weight, FontStyleCompare.isEqual(fontStyle, 1))
        }

        // Blends two ARGB colors; the color channels are mixed in linear RGB space.
        @JvmStatic
        fun interpolateColor(startColor: Int, fraction: Float, endColor: Int): Int {
            // Identical colors skip the conversion round trip, which could otherwise shift
            // channels by rounding.
            if (startColor == endColor) {
                return startColor
            }
            // Alpha stays in its plain 0..1 range and is never passed through toLinear; only the
            // red, green and blue channels are linearized.
            val startAlpha = ((startColor shr 24) and 0xFF) / 255.0f
            val startRed = toLinear(((startColor shr 16) and 0xFF) / 255.0f)
            val startGreen = toLinear(((startColor shr 8) and 0xFF) / 255.0f)
            val startBlue = toLinear((startColor and 0xFF) / 255.0f)
            val endRed = toLinear(((endColor shr 16) and 0xFF) / 255.0f)
            val endGreen = toLinear(((endColor shr 8) and 0xFF) / 255.0f)
            val endBlue = toLinear((endColor and 0xFF) / 255.0f)
            // Each channel is blended with the same fraction and start value, so all four channels
            // move together.
            val alpha = MapUtils.lerp(((endColor shr 24) and 0xFF) / 255.0f, startAlpha, fraction, startAlpha)
            val red = MapUtils.lerp(endRed, startRed, fraction, startRed)
            val green = MapUtils.lerp(endGreen, startGreen, fraction, startGreen)
            val blue = MapUtils.lerp(endBlue, startBlue, fraction, startBlue)
            // Blended channels are converted back to sRGB before being scaled to 0..255.
            val redChannel = toSrgb(red) * 255.0f
            val greenChannel = toSrgb(green) * 255.0f
            val blueChannel = toSrgb(blue) * 255.0f
            // Channels are rounded and repacked as alpha<<24 | red<<16 | green<<8 | blue. An alpha
            // of 255 therefore makes the result a negative Int.
            val alphaBits = Math.round(alpha * 255.0f) shl 24
            val colorBits = (Math.round(redChannel) shl 16) or alphaBits or (Math.round(greenChannel) shl 8)
            return Math.round(blueChannel) or colorBits
        }

        @JvmStatic
        fun resolveScope(callbacks: ComponentCallbacks): Scope2 {
            // The checks run in a fixed order, so a callback that is both a ScopeOwner and a
            // KoinComponent gets its own scope rather than the root scope.
            return if (callbacks is ScopeOwner) {
                (callbacks as ScopeOwner).getScope()
            } else if (callbacks is ScopeComponent) {
                (callbacks as ScopeComponent).getScope()
            } else if (callbacks is KoinComponent) {
                ((callbacks as KoinComponent).getKoin().scopeRegistry as ScopeRegistry).rootScope
            } else {
                // With no matching interface, the root scope of the global Koin instance is used;
                // this throws if Koin was never started.
                val koin = GlobalContext.koin
                    ?: throw IllegalStateException("KoinApplication has not been started")
                (koin.scopeRegistry as ScopeRegistry).rootScope
            }
        }

        @JvmStatic
        fun requireNonNullReturn(obj: Any?) {
            // Returns normally for any non-null value; only null throws.
            if (obj == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        // Runs every collected cleanup; the first failure is rethrown with later ones suppressed into it.
        @JvmStatic
        suspend fun runAllSuspending(
            list: List<*>,
            updater: DataUpdater
        ) {
            val cleanups = ArrayList<suspend () -> Any?>()
            // cleanups is filled only through the CleanupCollector handed to updater.update, so
            // the loop runs whatever the updater registered, in registration order.
            updater.update(CleanupCollector(list, cleanups, null))
            var failure: Throwable? = null
            for (cleanup in cleanups) {
                try {
                    cleanup()
                } catch (th: Throwable) {
                    // The first failure is kept as the thrown error, and every later one is
                    // attached to it. No cleanup is skipped because an earlier one failed.
                    val first: Throwable? = failure
                    if (first == null) {
                        failure = th
                    } else {
                        ExceptionUtils.addSuppressed(first, th)
                    }
                }
            }
            val error: Throwable? = failure
            if (error != null) {
                throw error
            }
        }

        @JvmStatic
        suspend fun joinAll(collection: Collection<Job>) {
            // Jobs are joined one after another in iteration order, so this resumes only after the
            // slowest job finishes. An empty collection returns at once.
            val iterator = collection.iterator()
            while (iterator.hasNext()) {
                iterator.next().join()
            }
        }

        @JvmStatic
        fun signedLimit(value: Long): Long {
            // Zero counts as non-negative and maps to POSITIVE.
            return if (value < 0L) DurationBounds.NEGATIVE else DurationBounds.POSITIVE
        }

        @JvmStatic
        suspend fun joinEach(jobs: Array<Job>) {
            // Same sequential join as joinAll, but over an array.
            for (job in jobs) {
                job.join()
            }
        }

        // Each value packs a float in the high 32 bits and a flag in the low 32 bits; flagged values sort first.
        @JvmStatic
        fun compareFloatPairs(first: Long, second: Long): Int {
            // Any non-zero low word counts as flagged, not just 1.
            val firstFlagged = (first and 0xFFFFFFFFL).toInt() != 0
            val secondFlagged = (second and 0xFFFFFFFFL).toInt() != 0
            return if (firstFlagged == secondFlagged) {
                // The high words are read back as float bits. For example, 1.5 versus 2.0 gives
                // signum(-0.5), which is -1. A NaN difference becomes 0.
                Math.signum(
                    java.lang.Float.intBitsToFloat((first shr 32).toInt()) - java.lang.Float.intBitsToFloat((second shr 32).toInt())
                ).toInt()
            } else if (firstFlagged) {
                -1
            } else {
                1
            }
        }

        @JvmStatic
        fun substituteTypeArguments(substitution: TypeSubstitution): TypeSubstitution {
            return if (substitution is IndexedParametersSubstitution) {
                val arguments = substitution.arguments
                val parameters = substitution.parameters
                // Extra arguments or parameters beyond the shorter list are dropped. With 3
                // arguments and 2 parameters, only 2 pairs are built.
                val min = Math.min(arguments.size, parameters.size)
                val pairs = ArrayList<Pair>(min)
                for (i in 0 until min) {
                    pairs.add(Pair(arguments[i], parameters[i]))
                }
                val projected = ArrayList<TypeProjection>(CollectionSlicer.collectionSizeOrDefault(pairs))
                for (pair in pairs) {
                    projected.add(
                        projectType(
                            pair.first as TypeProjection,
                            pair.second as TypeParameterDescriptor
                        )
                    )
                }
                val array: Array<TypeProjection> = projected.toTypedArray()
                // The new substitution keeps the full original parameter array but uses the
                // projected arguments, which may be fewer.
                IndexedParametersSubstitution(parameters, array, true)
            } else {
                // Substitutions that are not indexed are wrapped rather than rewritten argument by
                // argument.
                DelegatingTypeSubstitution(substitution, true)
            }
        }

        @JvmStatic
        fun projectType(
            projection: TypeProjection,
            parameter: TypeParameterDescriptor?
        ): TypeProjection {
            // With no parameter to compare against, or with an invariant projection, nothing needs
            // capturing, so the input is returned unchanged.
            if (parameter == null || projection.getProjectionKind() == Variance.INVARIANT) {
                return projection
            }
            return if (parameter.getVariance() == projection.getProjectionKind()) {
                // A star projection whose kind matches the parameter's variance gets a lazily
                // computed type, built without locking.
                if (projection.isStarProjection()) {
                    TypeProjectionImpl(
                        LazyWrappedType(
                            LockBasedStorageManager.NO_LOCKS,
                            LazyValueSupplier(projection, 0)
                        )
                    )
                } else {
                    // When the variances match and it is not a star projection, a new projection
                    // is built from the type alone.
                    TypeProjectionImpl(projection.getType())
                }
            } else {
                // Any mismatch between parameter variance and projection kind wraps the projection
                // in a captured type.
                TypeProjectionImpl(CapturedType(projection, CapturedTypeConstructor(projection), false, TypeAttributes.Empty))
            }
        }

        @JvmStatic
        fun joinAllJobs(deferreds: Array<Deferred>, continuation: Continuation): Any? {
            // An empty input returns immediately without suspending.
            if (deferreds.isEmpty()) {
                return EmptyAdList.INSTANCE
            }
            val awaitAll = AwaitAll(deferreds)
            // The continuation must be made cancellable before handlers are registered, so a
            // cancellation can reach the disposer.
            val cancellable = CancellableContinuationImpl(1, CoroutineFlowKt.intercepted(continuation))
            cancellable.initCancellability()
            val length = deferreds.size
            val nodes = arrayOfNulls<AwaitAll.AwaitAllNode>(length)
            for (i in 0 until length) {
                val deferred = deferreds[i]
                // Each deferred is started and gets its own completion node linked to the shared
                // continuation; its handle is kept so it can be disposed later.
                deferred.start()
                val node = awaitAll.AwaitAllNode(cancellable)
                node.handle = deferred.invokeOnCompletion(node)
                nodes[i] = node
            }
            // The disposer needs the complete node array, so it is attached only after every node
            // has been registered.
            val disposer = AwaitAll.DisposeHandlersOnCancel(nodes)
            for (node in nodes) {
                AwaitAll.AwaitAllNode.disposerUpdater.set(node, disposer)
            }
            // If the continuation already finished while handlers were being registered, they are
            // disposed now; otherwise they are disposed only on cancellation.
            if (CancellableContinuationImpl.stateUpdater.get(cancellable) !is Incomplete) {
                disposer.disposeAll()
            } else {
                cancellable.invokeOnCancellation(disposer)
            }
            // Either the finished result or the suspension marker from the cancellable
            // continuation is returned.
            return cancellable.getResult()
        }
    }

    override fun highlight(info: String?, code: String?): CharSequence? {
        // info is ignored and the code comes back unchanged, with no highlighting.
        return code
    }

    override fun resolve(first: String?, second: String?): String? {
        // Returns null for every pair of inputs.
        return null;
    }

    override fun createNamed(name: GenericFontFamily, fontWeight: FontWeight, fontStyle: Int): Typeface {
        // The generic family's name is used as the family name passed to createTypeface.
        return createTypeface(name.name, fontWeight, fontStyle)
    }

    override fun getException(status: Status): Exception {
        return Logger2.toException(status)
    }

    override fun createDefault(fontWeight: FontWeight, fontStyle: Int): Typeface {
        // A null family makes createTypeface build from Typeface.DEFAULT with only weight and
        // style applied.
        return createTypeface(null, fontWeight, fontStyle)
    }

    open fun syncNoOp(value: Int) {
        synchronized(this) {
        }
    }

    override fun zza(): Any? {
        // kind values 14 to 17 each select their own source, and every other kind falls through to
        // the last branch. Kind 14's result is converted to Int.
        return when (kind) {
            14 -> zznu.zzar().toInt()
            15 -> zznu.zzt()
            16 -> zzot.zzd()
            17 -> zznu.zzbj()
            else -> zzpf.zzb()
        }
    }

    open fun readPlaceholder(): Int {
        throw NullPointerException()
    }

    open fun writePlaceholder(value: Int) {
        throw NullPointerException()
    }
}
