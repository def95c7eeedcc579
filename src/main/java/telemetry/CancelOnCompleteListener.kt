/*
 * Serves three unrelated roles, chosen by which constructor built it. From a registry, key and
 * scheduled future it is a task-completion listener that removes the key from the registry's
 * pending collection under that collection's lock, then cancels the future without interrupting
 * it. From masks it builds two lists parallel to them, path animations in holder and opacity
 * animations in key. From two replay strategies it is a read-only delegate yielding an
 * AtomicReference that starts null.
 */
package telemetry

import app.animation.ShapeAnimation
import app.mask.MaskSpec
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.ArrayList
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Shared holder type: each constructor gives the three fields its own meaning
class CancelOnCompleteListener : OnCompleteListener<Any?>, ReadOnlyProperty<Any?, Any?> {

    val holder: Any?
    val key: Any?
    val future: Any?

    constructor(holder: RequestRegistry, key: String, future: ScheduledFuture<*>) {
        this.holder = holder
        this.key = key
        this.future = future
    }

    constructor(masks: List<*>) {
        future = masks
        holder = ArrayList<Any?>(masks.size)
        key = ArrayList<Any?>(masks.size)
        for (i in masks.indices) {
            (holder as ArrayList<Any?>).add(ShapeAnimation((masks[i] as MaskSpec).path.keyframes as List<*>))
            (key as ArrayList<Any?>).add((masks[i] as MaskSpec).opacity.createAnimation())
        }
    }

    constructor(
        strategy: io.sentry.android.replay.capture.a_2,
        otherStrategy: io.sentry.android.replay.capture.a_2,
    ) {
        key = strategy
        future = otherStrategy
        holder = AtomicReference<Any?>(null)
    }

    /**
     * Instances built by the other constructors fail this cast.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? =
        (holder as AtomicReference<*>).get()

    override fun onComplete(task: Task<Any?>) {
        holder as RequestRegistry
        key as String
        future as ScheduledFuture<*>
        synchronized(holder.pending) { holder.pending.remove(key) }
        future.cancel(false)
    }
}
