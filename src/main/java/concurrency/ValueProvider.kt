package concurrency

import functions.NullaryFunction

/**
 * Provides a value.
 * Alternative to [ValueFunction]
 *
 * @see [ValueFunction]
 * @see [NullaryFunction]
 */
interface ValueProvider<T> : NullaryFunction<T>
