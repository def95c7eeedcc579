package functions

// Class accepts no arguments
interface NullaryFunction<out R> : Zc.a_2<R> {
    /** Calls this function and returns its result. */
    operator fun invoke(): R
}
