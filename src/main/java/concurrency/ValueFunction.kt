package concurrency

import functions.NullaryFunction

/**
 * A specialized [NullaryFunction] that produces a value.
 * Alternative to [ValueProvider]
 *
 * @see [ValueProvider]
 * @see [NullaryFunction]
 */
interface ValueFunction<T> : NullaryFunction<T>
