/*
 * Each helper launches once in the owner's lifecycleScope and hands the block to
 * repeatOnLifecycle. That call starts the block when the lifecycle reaches the given state,
 * cancels it when the lifecycle falls below that state, and restarts it on the next return.
 * Calling a helper again adds another independent loop.
 */
package app.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LifecycleOwner.repeatOnCreated(
    block: suspend CoroutineScope.() -> Unit
)
{
    lifecycleScope.launch {
        // Suspends until the lifecycle is destroyed, so the outer launch ends together with the
        // owner.
        lifecycle.repeatOnLifecycle(
            state = Lifecycle.State.CREATED,
            block = block
        )
    }
}

fun LifecycleOwner.repeatOnResumed(
    block: suspend CoroutineScope.() -> Unit
)
{
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(
            state = Lifecycle.State.RESUMED,
            block = block
        )
    }
}

fun LifecycleOwner.repeatOnStarted(
    block: suspend CoroutineScope.() -> Unit
)
{
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = block
        )
    }
}

/**
 * Returns the simple class name of this fragment
 */
fun Fragment.classNameOf() = this::class.simpleName
