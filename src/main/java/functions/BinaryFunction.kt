package functions

// Class accepts two arguments
interface BinaryFunction<in P1, in P2, out R> : Function<R> {
    /** Calls this function with `p1` and `p2` as its arguments and returns its result. */
    operator fun invoke(p1: P1, p2: P2): R
}
