package functions

// Class accepts single argument
interface UnaryFunction<in P1, out R> : (P1) -> R {
    /** Calls this function with [p1] as its argument and returns its result. */
    override operator fun invoke(p1: P1): R
}
