package concurrency

import functions.UnaryFunction

/**
 * A typed [UnaryFunction].
 */
interface TypedRequestFunction<T, V> : UnaryFunction<T, V>
