package concurrency

import functions.UnaryFunction

/**
 * A generic interface that handle typed requests.
 */
interface TypedRequestHandler<T, V> : UnaryFunction<T, V>
