package functions

// Class accepts no arguments
interface NullaryFunction<out R> : Function<R> {
    /** Calls this function and returns its result. */
    operator fun invoke(): R
}
