/*
 * Suspends the calling coroutine for timeout milliseconds without blocking its thread.
 */
package app.shampoo

import kotlinx.coroutines.delay

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun fetchShampooDelayAction(timeout: Long) = delay(timeout)
